package org.webrtc;

import java.util.LinkedList;

/** Stand-in for WebRTC's MediaStream (not served): a labelled set of audio and video tracks. */
public class MediaStream {
    public final String label;
    public final LinkedList<AudioTrack> audioTracks = new LinkedList<>();
    public final LinkedList<VideoTrack> videoTracks = new LinkedList<>();

    MediaStream(String label) {
        this.label = label;
    }

    public void addTrack(AudioTrack track) {
        audioTracks.add(track);
    }

    public void addTrack(VideoTrack track) {
        videoTracks.add(track);
    }
}
