package org.webrtc;

/** Stand-in for WebRTC's camera capturer (a device): remembers front/back, size and whether it runs. */
public class VideoCapturer {
    private boolean back;
    private boolean capturing;
    private int width;
    private int height;

    public VideoCapturer(boolean back) {
        this.back = back;
    }

    public void startCapture(int width, int height) {
        this.width = width;
        this.height = height;
        capturing = true;
    }

    public void stopCapture() {
        capturing = false;
    }

    public void switchCamera(boolean back) {
        this.back = back;
    }

    public boolean isBack() {
        return back;
    }

    public boolean isCapturing() {
        return capturing;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
