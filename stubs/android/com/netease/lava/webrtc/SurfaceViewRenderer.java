// Stand-in for NetEase NERtc SDK SurfaceViewRenderer: a plain SurfaceView, no rendering.
package com.netease.lava.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;


public class SurfaceViewRenderer extends SurfaceView {
    public SurfaceViewRenderer(Context p0) { super(p0); }
    public SurfaceViewRenderer(Context p0, AttributeSet p1) { super(p0, p1); }
    /**
     * These bodies are empty, so nothing is drawn, unlike WebRTC's renderer, which draws frames
     * after init.
     */
    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {}
    public void release() {}
    public void setMirror(boolean mirror) {}
    public void setUserId(long uid) {}
    public void setScalingType(RendererCommon.ScalingType scalingType) {}
    public void setReportFpsInterval(long intervalMs) {}
    public void clearImage() {}
}
