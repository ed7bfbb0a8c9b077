// Stand-in for NetEase NERtc SDK RendererCommon: only the members the app calls or overrides.
package com.netease.lava.webrtc;

import android.graphics.Point;


public class RendererCommon {
    public interface RendererEvents {
        void onFirstFrameRendered();
        void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation);
        void onReceivedFps(int fps);
        void onRendererFps(int fps);
        void onRenderError(String errorMsg);
    }
    public static class VideoLayoutMeasure {
        public void setScalingType(ScalingType p0) {}
        public void setScalingType(ScalingType p0, ScalingType p1) {}
        public Point measure(int p0, int p1, int p2, int p3) { return null; }
    }
    public interface GlDrawer {
    }
    public enum ScalingType {
        SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_ASPECT_BALANCED
    }
}
