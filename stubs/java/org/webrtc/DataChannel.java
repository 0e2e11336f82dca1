package org.webrtc;

/** Stand-in for WebRTC's DataChannel (not served): the type of a callback that the app leaves empty. */
public class DataChannel {
    private DataChannel() {
    }
}
