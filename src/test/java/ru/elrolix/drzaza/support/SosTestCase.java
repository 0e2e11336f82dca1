package ru.elrolix.drzaza.support;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.koushikdutta.async.http.AsyncHttpClient;
import com.koushikdutta.async.http.socketio.SocketIOClient;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import ru.elrolix.drzaza.BuildConfig;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the SOS, in-trouble and stream tests: a second user "elsewhere", location, relay. */
public abstract class SosTestCase extends AppTestCase {

    /** A new user with this profile, in trouble at lat, lon; its Token (the room of its stream). */
    protected static String inTroubleElsewhere(String email, JSONObject profile, double lat, double lon)
            throws Exception {
        String token = session(email);
        api("POST", "users/profile", profile, token);
        api("POST", "users/in_trouble", new JSONObject().put("latitude", lat).put("longitude", lon), token);
        return token;
    }

    /** Permissions granted and a GPS fix at lat, lon (the last known location, and to listeners). */
    protected static void simulateLocation(double lat, double lon) {
        grantPermissions();
        Application app = RuntimeEnvironment.getApplication();
        ShadowLocationManager manager = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Fixes come no faster than the apps' request intervals (Robolectric drops closer ones).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        manager.simulateLocation(location);
    }

    /** A presenter of the stream of room, registered on the signalling server. */
    protected static Socket presenter(String room) throws Exception {
        JSONObject offer = new JSONObject().put("id", room).put("sdpOffer", "v=0");
        List<String> responses = new CopyOnWriteArrayList<>();
        Socket presenter = IO.socket(BuildConfig.KURENTO_SERVER);
        presenter.on("presenterResponse", args -> responses.add(((JSONObject) args[0]).optString("response")))
                .on(Socket.EVENT_CONNECT, args -> presenter.emit("presenter", offer));
        presenter.connect();
        waitUntil("the presenter registered", () -> responses.contains("accepted"));
        return presenter;
    }

    /** A socket of the position relay, joined as join says ({room} or {token}). */
    protected static SocketIOClient relay(JSONObject join) throws Exception {
        SocketIOClient socket = SocketIOClient.connect(AsyncHttpClient.getDefaultInstance(),
                BuildConfig.POSITION_SERVER, null).get(10, TimeUnit.SECONDS);
        socket.emit("join", new JSONArray().put(join));
        return socket;
    }
}
