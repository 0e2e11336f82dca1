package org.webrtc;

/** Stand-in for WebRTC's VideoSource (not served; no frames): the source a capturer feeds. */
public class VideoSource {
    VideoSource() {
    }

    /** In the library this releases the source and the camera it owns; here there is none. */
    public void dispose() {
    }
}
