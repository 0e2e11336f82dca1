package org.webrtc;

/** Stand-in for WebRTC's VideoCapturer (a device): a frame source that a VideoSource runs. */
public class VideoCapturer {
    VideoCapturer() {
    }
}
