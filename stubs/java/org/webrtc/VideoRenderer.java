package org.webrtc;

/** Stand-in for WebRTC's VideoRenderer (not served): ties a video track to a renderer. */
public class VideoRenderer {
    /** A place frames are drawn to; no frames exist in this stand-in. */
    public interface Callbacks {
    }

    public final Callbacks callbacks;

    public VideoRenderer(Callbacks callbacks) {
        this.callbacks = callbacks;
    }
}
