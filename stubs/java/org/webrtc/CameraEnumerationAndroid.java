package org.webrtc;

/**
 * Stand-in for WebRTC's CameraEnumerationAndroid (a device): names the two cameras of a phone, the
 * back one at index 0 and the front one at index 1, in the library's name form.
 */
public class CameraEnumerationAndroid {
    public static String getNameOfFrontFacingDevice() {
        return "Camera 1, Facing front, Orientation 270";
    }

    public static String getNameOfBackFacingDevice() {
        return "Camera 0, Facing back, Orientation 90";
    }
}
