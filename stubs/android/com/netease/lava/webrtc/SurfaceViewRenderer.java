// Stand-in for NetEase NERtc SDK SurfaceViewRenderer: only the members the app calls or overrides.
package com.netease.lava.webrtc;

import android.content.Context;
import android.util.AttributeSet;


public class SurfaceViewRenderer {
    public SurfaceViewRenderer(Context p0) {}
    public SurfaceViewRenderer(Context p0, AttributeSet p1) {}
    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {}
    public void setMirror(boolean mirror) {}
    public void clearImage() {}
}
