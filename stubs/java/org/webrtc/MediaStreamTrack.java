package org.webrtc;

/** Stand-in for WebRTC's MediaStreamTrack (not served): a track that can be switched off. */
public class MediaStreamTrack {
    private boolean enabled = true;

    MediaStreamTrack() {
    }

    public boolean enabled() {
        return enabled;
    }

    public boolean setEnabled(boolean enable) {
        enabled = enable;
        return true;
    }
}
