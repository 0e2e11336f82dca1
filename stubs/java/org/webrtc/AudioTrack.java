package org.webrtc;

/** Stand-in for WebRTC's AudioTrack (not served): a microphone or remote sound track. */
public class AudioTrack extends MediaStreamTrack {
    AudioTrack() {
    }
}
