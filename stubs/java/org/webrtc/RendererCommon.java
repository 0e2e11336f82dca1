package org.webrtc;

/** Stand-in for WebRTC's RendererCommon (not served): how a frame fills its area. */
public class RendererCommon {
    public enum ScalingType { SCALE_ASPECT_FILL, SCALE_ASPECT_BALANCED }
}
