package org.webrtc;

/** Stand-in for WebRTC's SessionDescription (not served): an SDP text and its type. */
public class SessionDescription {
    public enum Type { OFFER, ANSWER }

    public final Type type;
    public final String description;

    public SessionDescription(Type type, String description) {
        this.type = type;
        this.description = description;
    }
}
