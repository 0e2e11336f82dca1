package org.webrtc;

/** Stand-in for WebRTC's Android camera capturer (a device; no frames): a camera that CameraEnumerationAndroid names. */
public class VideoCapturerAndroid extends VideoCapturer {
    /** Camera events; this stand-in has none to report. */
    public interface CameraEventsHandler {
    }

    /** The result of switchCamera; this stand-in reports none. */
    public interface CameraSwitchHandler {
    }

    private VideoCapturerAndroid() {
    }

    /** null when no camera has that name, as in the library. */
    public static VideoCapturerAndroid create(String name, CameraEventsHandler eventsHandler) {
        return name == null ? null : new VideoCapturerAndroid();
    }

    /** In the library this moves to the other camera; here there is no camera to move. */
    public void switchCamera(CameraSwitchHandler handler) {
    }
}
