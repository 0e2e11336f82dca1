/*
 * Mandatory and optional key/value options, read when PeerConnection writes an offer.
 */
package org.webrtc;

import java.util.LinkedList;
import java.util.List;

/** Stand-in for WebRTC's MediaConstraints (not served): key/value options of an offer. */
public class MediaConstraints {
    public static class KeyValuePair {
        private final String key;
        private final String value;

        public KeyValuePair(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }

    public final List<KeyValuePair> mandatory = new LinkedList<>();
    public final List<KeyValuePair> optional = new LinkedList<>();
}
