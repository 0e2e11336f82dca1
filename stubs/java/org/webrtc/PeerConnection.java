package org.webrtc;

import java.util.LinkedList;
import java.util.List;

/**
 * Stand-in for WebRTC's PeerConnection (not served; no media flows): writes an SDP offer from its
 * local tracks and constraints, reads the answer, and reports one local ICE candidate.
 * All callbacks run synchronously on the caller's thread, before the call returns.
 */
public class PeerConnection {
    /** The states of the Observer's callbacks; their values are not used here. */
    public enum SignalingState { }

    public enum IceConnectionState { }

    public enum IceGatheringState { }

    /** A STUN or TURN server; no ICE agent runs here, so none is read. */
    public static class IceServer {
    }

    /** This stand-in calls onIceCandidate, onAddStream and onRemoveStream. */
    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();
    }

    private final Observer observer;
    private final List<MediaStream> localStreams = new LinkedList<>();
    private SessionDescription localDescription;
    private MediaStream remoteStream;

    PeerConnection(Observer observer) {
        this.observer = observer;
    }

    public boolean addStream(MediaStream stream) {
        return localStreams.add(stream);
    }

    /** One m= section per kind that is sent (a local track) or received (OfferToReceive...). */
    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        boolean audio = false;
        boolean video = false;
        for (MediaStream stream : localStreams) {
            audio |= !stream.audioTracks.isEmpty();
            video |= !stream.videoTracks.isEmpty();
        }
        StringBuilder sdp = new StringBuilder("v=0\r\no=- " + System.currentTimeMillis()
                + " 2 IN IP4 127.0.0.1\r\ns=-\r\nc=IN IP4 0.0.0.0\r\nt=0 0\r\n");
        section(sdp, "audio", "111 opus/48000/2", audio, wants(constraints, "OfferToReceiveAudio"));
        section(sdp, "video", "96 VP8/90000", video, wants(constraints, "OfferToReceiveVideo"));
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, sdp.toString()));
    }

    /** Then reports a host candidate for the first section. */
    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        localDescription = sdp;
        sdpObserver.onSetSuccess();
        int mid = sdp.description.indexOf("a=mid:");
        if (mid >= 0) {
            String name = sdp.description.substring(mid + 6, sdp.description.indexOf('\r', mid));
            observer.onIceCandidate(new IceCandidate(name, 0,
                    "candidate:1 1 udp 2122260223 127.0.0.1 9 typ host"));
        }
    }

    /** A remote stream is announced once, with a track per kind we receive and the answer sends. */
    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        if (!sdp.description.startsWith("v=0")) {
            sdpObserver.onSetFailure("not an SDP text");
            return;
        }
        MediaStream stream = new MediaStream();
        if (flowsToUs(sdp, "audio")) {
            stream.addTrack(new AudioTrack());
        }
        if (flowsToUs(sdp, "video")) {
            stream.addTrack(new VideoTrack());
        }
        sdpObserver.onSetSuccess();
        if (remoteStream == null && !(stream.audioTracks.isEmpty() && stream.videoTracks.isEmpty())) {
            remoteStream = stream;
            observer.onAddStream(stream);
        }
    }

    /** No ICE agent here: every candidate is accepted. */
    public boolean addIceCandidate(IceCandidate candidate) {
        return true;
    }

    public void close() {
        localStreams.clear();
        if (remoteStream != null) {
            MediaStream stream = remoteStream;
            remoteStream = null;
            observer.onRemoveStream(stream);
        }
    }

    private boolean flowsToUs(SessionDescription answer, String kind) {
        String ours = direction(localDescription, kind);
        String theirs = direction(answer, kind);
        return ("sendrecv".equals(ours) || "recvonly".equals(ours))
                && ("sendrecv".equals(theirs) || "sendonly".equals(theirs));
    }

    /** The direction of the m=kind section, sendrecv if it names none; null without such a section. */
    private static String direction(SessionDescription sdp, String kind) {
        if (sdp == null) {
            return null;
        }
        String direction = null;
        for (String line : sdp.description.split("\r?\n")) {
            if (line.startsWith("m=")) {
                if (direction != null) {
                    break;
                }
                if (line.startsWith("m=" + kind + " ")) {
                    direction = "sendrecv";
                }
            } else if (direction != null && line.matches("a=(sendrecv|sendonly|recvonly|inactive)")) {
                direction = line.substring(2);
            }
        }
        return direction;
    }

    private static boolean wants(MediaConstraints constraints, String key) {
        List<MediaConstraints.KeyValuePair> pairs = new LinkedList<>(constraints.mandatory);
        pairs.addAll(constraints.optional);
        for (MediaConstraints.KeyValuePair pair : pairs) {
            if (pair.getKey().equals(key)) {
                return "true".equalsIgnoreCase(pair.getValue());
            }
        }
        return false;
    }

    /** codec is "payloadType encoding/clockRate[/channels]". */
    private static void section(StringBuilder sdp, String kind, String codec, boolean send, boolean receive) {
        if (!send && !receive) {
            return;
        }
        String payload = codec.substring(0, codec.indexOf(' '));
        sdp.append("m=").append(kind).append(" 9 UDP/TLS/RTP/SAVPF ").append(payload).append("\r\n")
                .append("a=mid:").append(kind).append("\r\n")
                .append(send ? (receive ? "a=sendrecv" : "a=sendonly") : "a=recvonly").append("\r\n")
                .append("a=rtpmap:").append(codec).append("\r\n");
    }
}
