// Stands in for the three servers the app talks to, all on 127.0.0.1, state kept in memory:
//  - the REST API under /api/v1/ (paths of api/ApiWebService.java; session = cookie "Token"),
//  - the position relay (socket.io 0.9 protocol, spoken by androidasync's SocketIOClient),
//  - the stream signalling server (socket.io 2 protocol, spoken by io.socket 1.0), whose media
//    server part is plain: it answers an SDP offer with the offer turned around.
// Usage: node server.js [API_PORT [POSITION_PORT [KURENTO_PORT]]]; environment variables of the
// same names otherwise; defaults 8080, 9000, 8443. Port 0 picks a free port (the printed line tells).
'use strict';
const http = require('http');
const crypto = require('crypto');

const HOST = '127.0.0.1';
const port = (i, name, def) => Number(process.argv[i] || process.env[name] || def);
const API_PORT = port(2, 'API_PORT', 8080);
const POSITION_PORT = port(3, 'POSITION_PORT', 9000);
const KURENTO_PORT = port(4, 'KURENTO_PORT', 8443);

// ---------------------------------------------------------------- state
const users = new Map();     // id -> user record (deleted users stay, flagged)
const sessions = new Map();  // Token -> user id
const avatars = new Map();   // file name -> {type, data}
let nextUserId = 1, nextContactId = 1, nextAvatar = 1, apiBase = '';

const newCode = () => String(crypto.randomInt(10000, 100000));
const liveUser = (pred) => [...users.values()].find((u) => !u.deleted && pred(u));
const opt = (v) => (v === undefined || v === null ? undefined : v);

// The User entity: user_id, user_info, address, body_params (sex as "1"/"2", rh 1/0). Unset
// fields are left out, so the app keeps its own defaults for them.
function userJson(u) {
  const b = u.body;
  return {
    user_id: u.id,
    user_info: { email: u.email, firstName: u.info.firstName, lastName: u.info.lastName,
      fatherName: u.info.fatherName, avatar: u.info.avatar },
    address: { ...u.address },
    body_params: { height: b.height || 0, weight: b.weight || 0, age: b.age || 0,
      sex: b.sex ? String(b.sex) : undefined,
      bloodType: b.phenotype ? { phenotype: b.phenotype, rh: b.rh ? 1 : 0 } : undefined },
  };
}

function distance(lat1, lon1, lat2, lon2) { // metres, haversine
  const r = Math.PI / 180, a = Math.sin((lat2 - lat1) * r / 2) ** 2 +
    Math.cos(lat1 * r) * Math.cos(lat2 * r) * Math.sin((lon2 - lon1) * r / 2) ** 2;
  return 2 * 6371000 * Math.asin(Math.sqrt(a));
}

function startSession(res, u) {
  const token = crypto.randomBytes(16).toString('hex');
  sessions.set(token, u.id);
  res.setHeader('Set-Cookie', `Token=${token}; Path=/`);
}

// Minimal multipart/form-data reader: returns {name: {filename, type, data}}.
function parseMultipart(buf, contentType) {
  const m = /boundary="?([^";]+)"?/i.exec(contentType || '');
  const parts = {};
  if (!m) return parts;
  const delim = Buffer.from('--' + m[1]);
  let pos = buf.indexOf(delim);
  while (pos >= 0) {
    const start = pos + delim.length;
    const next = buf.indexOf(delim, start);
    if (next < 0) break;
    const part = buf.subarray(start + 2, next - 2); // skip CRLF after delimiter, before next
    const sep = part.indexOf('\r\n\r\n');
    if (sep >= 0) {
      const head = part.subarray(0, sep).toString('utf8');
      const name = /name="([^"]*)"/i.exec(head), file = /filename="([^"]*)"/i.exec(head);
      const type = /content-type:\s*([^\r\n;]+)/i.exec(head);
      if (name) parts[name[1]] = { filename: file && file[1], type: type && type[1].trim(),
        data: Buffer.from(part.subarray(sep + 4)) };
    }
    pos = next;
  }
  return parts;
}

function imageType(part) {
  const d = part.data, ext = (/\.(\w+)$/.exec(part.filename || '') || [])[1];
  if (d[0] === 0x89 && d.toString('latin1', 1, 4) === 'PNG') return ['image/png', 'png'];
  if (d[0] === 0xff && d[1] === 0xd8) return ['image/jpeg', 'jpg'];
  if (d.toString('latin1', 0, 4) === 'GIF8') return ['image/gif', 'gif'];
  if (d.toString('latin1', 8, 12) === 'WEBP') return ['image/webp', 'webp'];
  if (part.type && part.type.startsWith('image/')) return [part.type, part.type.slice(6)];
  return ['application/octet-stream', ext || 'bin'];
}

// ---------------------------------------------------------------- REST API
// Each handler gets (req, body, query, user) and returns the answer object; status 0 is added
// when it sets none. Handlers of users/* run only with a valid Token cookie (else status 2).
const routes = {
  'POST login/reg': (req, b, q, _, res) => {
    if (!b.email || !b.password) return { status: 1 };
    if (liveUser((u) => u.email === b.email)) return { status: 4 };
    const u = { id: nextUserId++, email: b.email, password: b.password, confirmed: false,
      code: newCode(), info: {}, address: {}, body: {}, contacts: [], push: null,
      position: null, in_trouble: null, deleted: false };
    users.set(u.id, u);
    console.log(`confirmation code for ${u.email}: ${u.code}`);
    startSession(res, u);
    return { user: { user_id: u.id } };
  },
  'POST login/auth': (req, b, q, _, res) => {
    if (!b.email || !b.password) return { status: 1 };
    const u = liveUser((x) => x.email === b.email && x.password === b.password);
    if (!u) return { status: 3 };
    startSession(res, u);
    return { user: userJson(u) };
  },
  'POST login/passwd': (req, b) => {
    if (!b.email) return { status: 1 };
    const u = liveUser((x) => x.email === b.email);
    if (!u) return { status: 3 };
    console.log(`password recovery mail for ${u.email}: your password is ${u.password}`);
    return {};
  },
  'POST users/confirm': (req, b, q, u) => {
    if (b.confirmation_code === undefined || b.confirmation_code === null) return { status: 1 };
    const ok = String(b.confirmation_code).trim() === u.code;
    if (ok) u.confirmed = true;
    return { confirm: ok };
  },
  'DELETE users/logout': (req) => { sessions.delete(req.token); return {}; },
  'GET users/profile': (req, b, q, u) => ({ user: userJson(u) }),
  'GET users/user': (req, b, q) => {
    if (!q.get('user_id')) return { status: 1 };
    const u = users.get(Number(q.get('user_id')));
    return u && !u.deleted ? { user: userJson(u) } : { status: 3 };
  },
  'POST users/profile': (req, b, q, u) => {
    if (req.multipart) {
      const part = req.multipart.avatar;
      if (!part || !part.data.length) return { status: 1 };
      const [type, ext] = imageType(part);
      const file = `${u.id}-${nextAvatar++}.${ext}`;
      avatars.set(file, { type, data: part.data });
      u.info.avatar = `${apiBase}/avatars/${file}`;
      return { user: userJson(u) };
    }
    for (const k of ['firstName', 'lastName', 'fatherName']) if (k in b) u.info[k] = opt(b[k]);
    for (const k of ['street', 'house', 'housing', 'flat']) if (k in b) u.address[k] = opt(b[k]);
    for (const k of ['height', 'weight', 'age', 'sex', 'rh']) if (k in b) u.body[k] = opt(b[k]);
    if ('phenotype' in b) u.body.phenotype = opt(b.phenotype);
    return { user: userJson(u) };
  },
  'GET users/contacts': (req, b, q, u) => ({ contacts: u.contacts }),
  'POST users/contacts': (req, b, q, u) => {
    if (!b.phone) return { status: 1 };
    const c = { contact_id: String(nextContactId++), firstName: b.firstName,
      lastName: b.lastName, phone: b.phone };
    u.contacts.push(c);
    return { contact: c };
  },
  'DELETE users/contacts': (req, b, q, u) => {
    const id = q.get('contact_id');
    if (!id) return { status: 1 };
    const i = u.contacts.findIndex((c) => c.contact_id === id);
    if (i < 0) return { status: 6 };
    return { contact: u.contacts.splice(i, 1)[0] };
  },
  'PUT users/push': (req, b, q, u) => {
    if (!b.push) return { status: 1 };
    u.push = { platform: b.platform, push: b.push };
    return {};
  },
  'POST users/position': (req, b, q, u) => {
    if (b.latitude === undefined || b.longitude === undefined) return { status: 1 };
    u.position = { latitude: Number(b.latitude), longitude: Number(b.longitude) };
    return {};
  },
  'POST users/in_trouble': (req, b, q, u) => {
    if (b.latitude === undefined || b.longitude === undefined) return { status: 1 };
    u.position = { latitude: Number(b.latitude), longitude: Number(b.longitude) };
    u.in_trouble = { room: req.token, since: new Date().toISOString() };
    return {};
  },
  'DELETE users/in_trouble': (req, b, q, u) => { u.in_trouble = null; return {}; },
  'GET users/in_trouble': (req, b, q, me) => {
    const lat = Number(q.get('latitude')), lon = Number(q.get('longitude'));
    if (!q.get('latitude') || !q.get('longitude') || isNaN(lat) || isNaN(lon)) return { status: 1 };
    const list = [...users.values()].filter((u) => !u.deleted && u.in_trouble && u.id !== me.id)
      .map((u) => ({ user_id: u.id, position: u.position, room: u.in_trouble.room,
        user_info: { firstName: u.info.firstName,
          dist: String(Math.round(distance(lat, lon, u.position.latitude, u.position.longitude))) } }));
    return { users: list };
  },
};

function cookieToken(req) {
  const m = /(?:^|;\s*)Token=([^;]*)/.exec(req.headers.cookie || '');
  return m ? m[1] : null;
}

function sendJson(res, code, obj) {
  const data = Buffer.from(JSON.stringify(obj));
  res.writeHead(code, { 'Content-Type': 'application/json; charset=utf-8', 'Content-Length': data.length });
  res.end(data);
}

function handleApi(req, res, raw) {
  const url = new URL(req.url, 'http://x');
  const path = url.pathname;
  if (req.method === 'GET' && path.startsWith('/avatars/')) {
    const a = avatars.get(decodeURIComponent(path.slice(9)));
    if (!a) return sendJson(res, 404, { status: 3 });
    res.writeHead(200, { 'Content-Type': a.type, 'Content-Length': a.data.length });
    return res.end(a.data);
  }
  if (req.method === 'GET' && path === '/debug/users') {
    return sendJson(res, 200, [...users.values()].map((u) => ({ ...userJson(u), email: u.email,
      confirmed: u.confirmed, push: u.push, position: u.position, in_trouble: u.in_trouble,
      contacts: u.contacts, deleted: u.deleted })));
  }
  if (req.method === 'GET' && path === '/debug/codes') {
    const u = liveUser((x) => x.email === url.searchParams.get('email'));
    return sendJson(res, u ? 200 : 404, u ? { email: u.email, code: u.code } : { status: 3 });
  }
  if (!path.startsWith('/api/v1/')) return sendJson(res, 404, { status: 3 });
  const route = path.slice(8).replace(/\/+$/, '');
  const type = req.headers['content-type'] || '';
  let body = {};
  if (type.startsWith('multipart/')) req.multipart = parseMultipart(raw, type);
  else if (raw.length) {
    try { body = JSON.parse(raw.toString('utf8')) || {}; } catch (e) { return sendJson(res, 200, { status: 1 }); }
  }
  req.token = cookieToken(req);
  const user = req.token && sessions.has(req.token) ? users.get(sessions.get(req.token)) : null;
  let handler = routes[`${req.method} ${route}`];
  const del = /^users\/([^/]+)$/.exec(route);
  if (!handler && req.method === 'DELETE' && del) {
    handler = (rq, b, q, u) => {
      if (String(u.id) !== decodeURIComponent(del[1])) return { status: 6 };
      u.deleted = true; u.in_trouble = null;
      for (const [t, uid] of sessions) if (uid === u.id) sessions.delete(t);
      return {};
    };
  }
  if (!handler) return sendJson(res, 404, { status: 3 });
  if (!route.startsWith('login/') && !user) return sendJson(res, 200, { status: 2 });
  const answer = handler(req, body, url.searchParams, user, res);
  sendJson(res, 200, { status: 0, ...answer });
}

const apiServer = http.createServer((req, res) => {
  const chunks = [];
  req.on('data', (c) => chunks.push(c));
  req.on('end', () => {
    try { handleApi(req, res, Buffer.concat(chunks)); } catch (e) {
      console.error(e);
      sendJson(res, 500, { status: 5 });
    }
  });
});

// ---------------------------------------------------------------- position relay (socket.io 0.9)
// "join" {room} or {token} joins that room; "position" {user_id, token, user_position} goes to the
// others in room <token> as a "position" event whose argument is the JSON text.
const parse = (m) => { if (typeof m !== 'string') return m || {}; try { return JSON.parse(m); } catch (e) { return {}; } };

const positionServer = http.createServer((req, res) => { res.writeHead(404); res.end(); });
const relay = require('sio09').listen(positionServer, { log: false });
relay.sockets.on('connection', (socket) => {
  socket.on('join', (m) => {
    const p = parse(m), room = p.room || p.token;
    if (room) socket.join(String(room));
  });
  socket.on('position', (m) => {
    const p = parse(m);
    if (!p.token) return;
    const uid = sessions.get(String(p.token)), u = users.get(uid), pos = p.user_position;
    if (u && pos) u.position = { latitude: Number(pos.latitude), longitude: Number(pos.longitude) };
    socket.broadcast.to(String(p.token)).emit('position', JSON.stringify(p));
  });
});

// ---------------------------------------------------------------- stream signalling (socket.io 2)
// "presenter"/"viewer" {id, sdpOffer} -> "presenterResponse"/"viewerResponse" {response, sdpAnswer
// | message}; "onIceCandidate" {candidate} -> "iceCandidate" {candidate:{candidate, sdpMid,
// sdpMLineIndex}}; "stop" (or leaving) of a presenter sends "stopCommunication" to its viewers.
const streams = new Map(); // session id -> {presenter: socket, viewers: Set}

function sdpAnswer(offer, dir) { // the media side receives from a presenter, sends to a viewer
  return String(offer).split(/\r?\n/).filter((l) => l)
    .map((l) => (/^a=(sendrecv|sendonly|recvonly)$/.test(l) ? `a=${dir}`
      : l === 'a=setup:actpass' ? 'a=setup:active' : l)).join('\r\n') + '\r\n';
}

function leave(socket, tellViewers) {
  const s = socket.streamId !== undefined && streams.get(socket.streamId);
  if (s && s.presenter === socket) {
    for (const v of s.viewers) if (tellViewers) v.emit('stopCommunication', { id: 'stopCommunication' });
    streams.delete(socket.streamId);
  } else if (s) s.viewers.delete(socket);
  socket.streamId = undefined;
}

const kurentoServer = http.createServer((req, res) => { res.writeHead(404); res.end(); });
const signalling = require('sio2')(kurentoServer, { serveClient: false });
signalling.on('connection', (socket) => {
  let media = 0;
  socket.on('presenter', (m) => {
    const p = parse(m), id = String(p.id);
    const s = streams.get(id);
    if (p.id === undefined || !p.sdpOffer || (s && s.presenter !== socket)) {
      const message = s ? 'Another user is currently acting as presenter' : 'id and sdpOffer are required';
      return socket.emit('presenterResponse', { id: 'presenterResponse', response: 'rejected', message });
    }
    if (socket.streamId !== id) leave(socket, true);
    if (!s) streams.set(id, { presenter: socket, viewers: new Set() });
    socket.streamId = id;
    socket.emit('presenterResponse', { id: 'presenterResponse', response: 'accepted', sdpAnswer: sdpAnswer(p.sdpOffer, 'recvonly') });
  });
  socket.on('viewer', (m) => {
    const p = parse(m), id = String(p.id), s = streams.get(id);
    if (!s || !p.sdpOffer) {
      const message = s ? 'sdpOffer is required' : 'No active presenter. Try again later...';
      return socket.emit('viewerResponse', { id: 'viewerResponse', response: 'rejected', message });
    }
    if (socket.streamId !== id) leave(socket, true);
    s.viewers.add(socket);
    socket.streamId = id;
    socket.emit('viewerResponse', { id: 'viewerResponse', response: 'accepted', sdpAnswer: sdpAnswer(p.sdpOffer, 'sendonly') });
  });
  socket.on('onIceCandidate', (m) => {
    const c = parse(m).candidate || {};
    socket.emit('iceCandidate', { id: 'iceCandidate', candidate: {
      candidate: `candidate:${++media} 1 UDP 2122260223 127.0.0.1 ${40000 + media} typ host`,
      sdpMid: c.sdpMid !== undefined ? String(c.sdpMid) : '0',
      sdpMLineIndex: Number(c.sdpMLineIndex) || 0 } });
  });
  socket.on('stop', () => leave(socket, true));
  socket.on('disconnect', () => leave(socket, true));
});

// ---------------------------------------------------------------- start and stop
function listen(server, name, p) {
  return new Promise((resolve, reject) => {
    server.once('error', reject);
    server.listen(p, HOST, () => {
      console.log(`${name} listening on ${HOST}:${server.address().port}`);
      resolve(server.address().port);
    });
  });
}

(async () => {
  apiBase = `http://${HOST}:${await listen(apiServer, 'api', API_PORT)}`;
  await listen(positionServer, 'position', POSITION_PORT);
  await listen(kurentoServer, 'kurento', KURENTO_PORT);
  console.log('all servers ready');
})().catch((e) => { console.error(e.message); process.exit(1); });

for (const sig of ['SIGTERM', 'SIGINT']) {
  process.on(sig, () => {
    console.log(`${sig}: stopping`);
    signalling.close();
    for (const s of [apiServer, positionServer, kurentoServer]) s.close();
    process.exit(0);
  });
}
