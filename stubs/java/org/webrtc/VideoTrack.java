package org.webrtc;

import java.util.LinkedList;

/** Stand-in for WebRTC's VideoTrack (not served): a video track and the renderers it feeds. */
public class VideoTrack extends MediaStreamTrack {
    public final LinkedList<VideoRenderer> renderers = new LinkedList<>();

    VideoTrack() {
    }

    public void addRenderer(VideoRenderer renderer) {
        renderers.add(renderer);
    }
}
