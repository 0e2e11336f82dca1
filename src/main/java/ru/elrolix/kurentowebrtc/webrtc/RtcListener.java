/*
 * Callbacks through which WebRtcClient reports socket connection changes, refused presenting or
 * viewing requests, a created stream and the end of a session.
 */
package ru.elrolix.kurentowebrtc.webrtc;

import org.webrtc.MediaStream;

public interface RtcListener {
    void onCreateFailed();
    void onViewFailed();
    void onStreamCreated();
    void onStopCommunication();
    void onAddRemoteStream(MediaStream stream);
    void onRemoveRemoteStream();
    void onSocketConnected();
    void onSocketDisconnected();
    void onSocketFailed();
}
