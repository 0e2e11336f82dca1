package org.webrtc;

import java.util.List;

/** Stand-in for WebRTC's PeerConnectionFactory (not served): makes connections, sources, streams, tracks. */
public class PeerConnectionFactory {
    private static boolean globalsInitialized;

    /** The library needs this before the first factory; here it only records the call. */
    public static boolean initializeAndroidGlobals(Object context, boolean initializeAudio,
                                                   boolean initializeVideo, boolean videoHwAcceleration) {
        globalsInitialized = true;
        return true;
    }

    public PeerConnectionFactory() {
        if (!globalsInitialized) {
            throw new RuntimeException("initializeAndroidGlobals was not called");
        }
    }

    /** No ICE agent here, so the servers are not used. */
    public PeerConnection createPeerConnection(List<PeerConnection.IceServer> iceServers,
                                               MediaConstraints constraints, PeerConnection.Observer observer) {
        return new PeerConnection(observer);
    }

    public MediaStream createLocalMediaStream(String label) {
        return new MediaStream();
    }

    public VideoSource createVideoSource(VideoCapturer capturer, MediaConstraints constraints) {
        return new VideoSource();
    }

    public VideoTrack createVideoTrack(String id, VideoSource source) {
        return new VideoTrack();
    }

    public AudioSource createAudioSource(MediaConstraints constraints) {
        return new AudioSource();
    }

    public AudioTrack createAudioTrack(String id, AudioSource source) {
        return new AudioTrack();
    }
}
