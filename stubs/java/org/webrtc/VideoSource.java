package org.webrtc;

/** Stand-in for WebRTC's VideoSource (not served; no frames): runs a capturer until disposed. */
public class VideoSource {
    private VideoCapturer capturer;

    VideoSource(VideoCapturer capturer) {
        this.capturer = capturer;
    }

    /** Releases the source and the camera it owns. */
    public void dispose() {
        capturer = null;
    }
}
