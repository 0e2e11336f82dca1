package org.webrtc;

/** Stand-in for WebRTC's AudioSource (not served; no sound): the microphone an audio track sends. */
public class AudioSource {
    AudioSource() {
    }
}
