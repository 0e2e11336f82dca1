package org.webrtc;

/**
 * Stand-in for WebRTC's Android camera capturer (a device; no frames): the camera named by
 * CameraEnumerationAndroid, which switchCamera swaps for the other one.
 */
public class VideoCapturerAndroid extends VideoCapturer {
    /** Camera events; this stand-in has none to report. */
    public interface CameraEventsHandler {
    }

    /** The result of switchCamera; this stand-in reports none. */
    public interface CameraSwitchHandler {
    }

    private String name;

    private VideoCapturerAndroid(String name) {
        this.name = name;
    }

    /** null when no camera has that name, as in the library. */
    public static VideoCapturerAndroid create(String name, CameraEventsHandler eventsHandler) {
        return name == null ? null : new VideoCapturerAndroid(name);
    }

    public void switchCamera(CameraSwitchHandler handler) {
        String front = CameraEnumerationAndroid.getNameOfFrontFacingDevice();
        name = front.equals(name) ? CameraEnumerationAndroid.getNameOfBackFacingDevice() : front;
    }
}
