/*
 * Connects to a socket.io server and runs one streaming session at a time over it, as presenter
 * (createStream) or as viewer (viewStream). The constructor registers event handlers and opens the
 * socket. Of the handled events, only presenterResponse, viewerResponse, iceCandidate and
 * stopCommunication act on the current MyWebRTCApp; the others are only logged. callState blocks
 * any new session until a stop or a failed response resets it to CALLSTATE_NONE. Results go to the
 * RtcListener.
 */
package ru.elrolix.kurentowebrtc.webrtc;

import android.content.Context;
import android.util.Log;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.IceCandidate;
import org.webrtc.VideoRenderer;

/**
 * WebRTCClient настраивает socket.io и управляет соединением.
 */

public class WebRtcClient {

    private static final String TAG = WebRtcClient.class.getCanonicalName();
    /**
     * Must be non-null: every callback is called without a null check, including from the
     * constructor when the socket cannot be created.
     */
    public RtcListener mListener;
    private Socket mSocket;
    /**
     * CALLSTATE_STREAM from the moment a start method builds webRTCApp until stopCommunication, or
     * a refused or unparsable response, sets it back to CALLSTATE_NONE.
     */
    private int callState = CALLSTATE_NONE;
    /**
     * Set by createStream and viewStream and never cleared, so after a stop it still holds the
     * last session id.
     */
    public String sessionId;


    Context mContext;
    /**
     * Null until a start method runs; stopCommunication stops it and sets it back to null.
     */
    public MyWebRTCApp webRTCApp;
    /**
     * Toggled by switchCamera and passed into each new MyWebRTCApp, so the camera choice carries
     * over from one session to the next.
     */
    boolean backCamera = false;
    /**
     * localRender, videoWidth and videoHeight are kept only so that each new MyWebRTCApp can be
     * built with them.
     */
    VideoRenderer.Callbacks localRender;
    int videoWidth;
    int videoHeight;

    private static final int CALLSTATE_NONE = 0;
    private static final int CALLSTATE_STREAM = 1;

    public WebRtcClient(Context context, RtcListener listener, String host, VideoRenderer.Callbacks localRender,
                        int videoWidth, int videoHeight) {
        mContext=context;
        mListener = listener;
        this.localRender = localRender;
        this.videoWidth=videoWidth;
        this.videoHeight=videoHeight;

        // Создать socket.io
        try {
            // If the host cannot be parsed, the listener gets onSocketFailed and mSocket stays
            // null.
            mSocket = IO.socket(host);

        } catch (Exception e) {
            e.printStackTrace();
            mListener.onSocketFailed();
        }

        // With no socket, no handlers are registered and isSocketOpen stays false, so createStream
        // and viewStream do nothing and sendMessage drops every message.
        if (mSocket==null) return;

        mSocket.on(Socket.EVENT_CONNECT, new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                mListener.onSocketConnected();
                Log.d(TAG, "Connect");
            }
        }).on(Socket.EVENT_DISCONNECT, new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                mListener.onSocketDisconnected();
                Log.d(TAG, "Disconnect");

            }
        }).on("viewer", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Log.d(TAG, "viewer");
            }
        }).on("onIceCandidate", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Log.d(TAG, "onIceCandidate");
            }
        }).on("stop", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Log.d(TAG, "stop");
            }
        }).on("tokenMismatch", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Log.d(TAG, "tokenMismatch");
            }
        }).on("presenterResponse", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Log.d(TAG, "presenterResponse");
                // The payload is cast to JSONObject, so the server must send an object as the
                // first argument.
                JSONObject data = (JSONObject) args[0];
                presenterResponse(data);
            }
        }).on("streamsList", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Log.d(TAG, "streamsList");
            }
        }).on("joinedRoom", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Log.d(TAG, "joinedRoom");
            }
        }).on("viewerResponse", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Log.d(TAG, "viewerResponse");
                JSONObject data = (JSONObject) args[0];
                viewerResponse(data);
            }
        }).on("stopCommunication", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Log.d(TAG, "stopCommunication");
                // A stop from the server goes through stopStream, which also sends stop back and
                // disconnects the socket before clearing the session.
                stopStream();
            }
        }).on("iceCandidate", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Log.d(TAG, "iceCandidate");
                JSONObject data = (JSONObject) args[0];
                iceCandidate(data);
            }
        }).on("streamStarted", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Log.d(TAG, "streamStarted");
            }
        }).on("streamDeleted", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Log.d(TAG, "streamDeleted");
            }
        });
        // open() connects in the background; onSocketConnected is called later, from the
        // EVENT_CONNECT handler.
        mSocket.open();

    }

    private void setCallState(int callstate){
        callState=callstate;
    };

    /**
     * Отправить сообщение по socket
     *
     * @param event   Имя эвента
     * @param message Сообщени
     */
    public void sendMessage(String event, Object... message) {

            // Sends only while connected; otherwise the message is dropped without queueing or
            // error. The varargs array is passed on as separate emit arguments, so
            // sendMessage("stop") emits the event with no arguments.
            if (mSocket != null && mSocket.connected())
            mSocket.emit(event, message);
    }

    public void stopStream() {
        try {
            // stop is sent while the socket is still connected, then the socket is closed. Any
            // exception here, including from a null socket, is caught, so stopCommunication still
            // runs.
            sendMessage("stop");
            // Nothing in this class reopens the socket, so after this call both start methods
            // return early.
            mSocket.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
        stopCommunication();
    }

    boolean isSocketOpen(){
        return mSocket!=null&&mSocket.connected();
    }

    /**
     * Начать трансляцию в указанной сессии. Если сокет не подключён
     * или вызов уже идёт, ничего не будет.
     *
     * @param id Id сессии
     */
    public void createStream(String id) {
        if (!isSocketOpen()) return;
        if (callState!=CALLSTATE_NONE) return;
        // Each session gets a new MyWebRTCApp that uses the current camera choice.
        webRTCApp = new MyWebRTCApp(this, mContext, localRender, videoWidth, videoHeight,backCamera);
        // The state is set before the offer, so a second start call during negotiation is turned
        // away by the check above.
        setCallState(CALLSTATE_STREAM);
        sessionId = id;
        webRTCApp.isCreator=true;

        // The flag separates presenting from viewing; viewStream passes false and leaves isCreator
        // unset.
        webRTCApp.generateOffer(id, true);


    }

    /**
     * Starts watching the session with the given id. It has the same guards as createStream: it
     * does nothing while the socket is closed or another session is running.
     */
    public void viewStream(String id) {
        if (!isSocketOpen()) return;
        if (callState!=CALLSTATE_NONE) return;
        webRTCApp = new MyWebRTCApp(this, mContext, localRender, videoWidth, videoHeight,backCamera);
        setCallState(CALLSTATE_STREAM);
        sessionId = id;
        webRTCApp.generateOffer(id, false);
    }

    /**
     * Обработать ответ от сервера, на наш запрос.
     *
     * @param data Объект, принесённый с сервера
     */
    private void presenterResponse(JSONObject data) {
        try {
            // The match is case-insensitive. A rejection stops the stream object and resets state
            // so createStream can be tried again on the same socket.
            if (data.getString("response").equalsIgnoreCase("accepted")) {
                webRTCApp.processAnswer(data.getString("sdpAnswer"));
                mListener.onStreamCreated();
            } else {
                mListener.onCreateFailed();
                stopCommunication();
            }
        } catch (JSONException e) {
            // A malformed reply only resets callState: webRTCApp stays in place and the listener
            // is not told.
            setCallState(CALLSTATE_NONE);
            e.printStackTrace();
        }
    }

    /**
     * Handles the viewer's reply like presenterResponse, but acceptance does not notify the
     * listener, and a refusal goes through stopStream, which also disconnects the socket.
     */
    private void viewerResponse(JSONObject data) {

        try {
            if (data.getString("response").equalsIgnoreCase("accepted")) {
                webRTCApp.processAnswer(data.getString("sdpAnswer"));
            } else {
                setCallState(CALLSTATE_NONE);
                mListener.onViewFailed();
                stopStream();
            }
        } catch (JSONException e) {
            // Unlike presenterResponse, a malformed reply here does notify the listener with
            // onViewFailed.
            mListener.onViewFailed();
            setCallState(CALLSTATE_NONE);
            e.printStackTrace();
        }

    }

    /**
     * Добавить удалённый ICE-кандидат, полученный с сервера.
     *
     * @param data json объект с кандидатом
     */
    private void iceCandidate(JSONObject data) {
        // A null payload is ignored, as is a candidate that arrives after a refusal stopped the
        // stream object. A candidate with missing fields is logged and dropped.
        if (data != null && webRTCApp != null) {
            try {
                // Expects a payload shaped like
                // {"candidate":{"sdpMid":"0","sdpMLineIndex":0,"candidate":"..."}}; the three
                // inner fields are read into a new IceCandidate.
                JSONObject candidate = data.getJSONObject("candidate");
                String sdpMid = candidate.getString("sdpMid");
                int sdpMLineIndex = candidate.getInt("sdpMLineIndex");
                String sdp = candidate.getString("candidate");
                IceCandidate iceCandidate = new IceCandidate(sdpMid, sdpMLineIndex, sdp);
                webRTCApp.addRemoteIceCandidate(iceCandidate);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each call fires onStopCommunication, even when no session is running; the null check only
     * keeps webRTCApp.stop() from being called twice.
     */
    private void stopCommunication() {
        setCallState(CALLSTATE_NONE);
        if (webRTCApp != null) {
            webRTCApp.stop();
            webRTCApp = null;
        }
        mListener.onStopCommunication();
    }

    /**
     * Flips the remembered camera and applies it to a running session; with none running, the new
     * choice is used at the next start. Returns the new value, where true means the back camera.
     */
    public boolean switchCamera(){
        backCamera = !backCamera;
        if (webRTCApp!=null) webRTCApp.setCamera(backCamera);
        return backCamera;
    }

    public void onDestroy() {
        // Stops a stream object if one exists, which disconnects the socket; else only disconnects.
        if (webRTCApp != null) stopStream();
        else if (mSocket != null) mSocket.disconnect();
    }


}
