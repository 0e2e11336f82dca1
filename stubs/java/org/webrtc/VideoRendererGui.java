package org.webrtc;

import android.opengl.GLSurfaceView;

/**
 * Stand-in for WebRTC's VideoRendererGui (not served; an OpenGL renderer): keeps each renderer's
 * layout on the surface, draws nothing.
 */
public class VideoRendererGui {
    /** A renderer's area in percent of the surface. */
    public static class YuvImageRenderer implements VideoRenderer.Callbacks {
        public int x;
        public int y;
        public int width;
        public int height;
        public RendererCommon.ScalingType scalingType;
        public boolean mirror;
    }

    /** Posts onReady to the view, so it runs after the caller's renderers are created. */
    public static void setView(GLSurfaceView view, Runnable onReady) {
        view.post(onReady);
    }

    public static YuvImageRenderer create(int x, int y, int width, int height,
                                          RendererCommon.ScalingType scalingType, boolean mirror) {
        YuvImageRenderer renderer = new YuvImageRenderer();
        update(renderer, x, y, width, height, scalingType, mirror);
        return renderer;
    }

    public static void update(VideoRenderer.Callbacks callbacks, int x, int y, int width, int height,
                              RendererCommon.ScalingType scalingType, boolean mirror) {
        YuvImageRenderer renderer = (YuvImageRenderer) callbacks;
        renderer.x = x;
        renderer.y = y;
        renderer.width = width;
        renderer.height = height;
        renderer.scalingType = scalingType;
        renderer.mirror = mirror;
    }
}
