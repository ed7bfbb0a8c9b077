// Stand-in for NetEase NERtc SDK RendererCommon: only the members the app calls or overrides.
package com.netease.lava.webrtc;

import android.graphics.Point;
import android.view.View;


public class RendererCommon {
    public interface RendererEvents {
        void onFirstFrameRendered();
        void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation);
        void onReceivedFps(int fps);
        void onRendererFps(int fps);
        void onRenderError(String errorMsg);
    }
    /** A video view's size: the space its parent gives, narrowed to the frame's shape as far as the scaling type asks. */
    public static class VideoLayoutMeasure {
        // The share of the frame that must stay visible when the frame and the view have the same
        // orientation (both landscape or both portrait), and when they differ.
        private float visibleMatch = visibleShare(ScalingType.SCALE_ASPECT_BALANCED);
        private float visibleMismatch = visibleMatch;
        public void setScalingType(ScalingType p0) { setScalingType(p0, p0); }
        public void setScalingType(ScalingType p0, ScalingType p1) { visibleMatch = visibleShare(p0); visibleMismatch = visibleShare(p1); }
        /** The size for the measure specs p0 (width) and p1 (height) of a frame p2 x p3. */
        public Point measure(int p0, int p1, int p2, int p3) {
            int maxWidth = View.getDefaultSize(Integer.MAX_VALUE, p0);
            int maxHeight = View.getDefaultSize(Integer.MAX_VALUE, p1);
            Point size = new Point(maxWidth, maxHeight);
            if (p2 > 0 && p3 > 0 && maxWidth > 0 && maxHeight > 0) {
                float aspect = p2 / (float) p3;
                float visible = (p2 > p3) == (maxWidth > maxHeight) ? visibleMatch : visibleMismatch;
                if (visible > 0) { // a 0 share (fill) takes the whole space
                    size.x = Math.min(maxWidth, Math.round(maxHeight / visible * aspect));
                    size.y = Math.min(maxHeight, Math.round(maxWidth / visible / aspect));
                }
            }
            if (View.MeasureSpec.getMode(p0) == View.MeasureSpec.EXACTLY) size.x = maxWidth;
            if (View.MeasureSpec.getMode(p1) == View.MeasureSpec.EXACTLY) size.y = maxHeight;
            return size;
        }
        private static float visibleShare(ScalingType type) {
            return type == ScalingType.SCALE_ASPECT_FIT ? 1f : type == ScalingType.SCALE_ASPECT_FILL ? 0f : 9f / 16f;
        }
    }
    public interface GlDrawer {
    }
    public enum ScalingType {
        SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_ASPECT_BALANCED
    }
}
