// Stand-in for NetEase NERtc SDK SurfaceEglRenderer: only the members the app calls or overrides.
package com.netease.lava.webrtc;

import android.graphics.SurfaceTexture;


public class SurfaceEglRenderer {
    public SurfaceEglRenderer(String p0) {}
    public void clearImage() {}
    public void onFrame(VideoFrame p0) {}
    public void release() {}
    public void setMirror(boolean p0) {}
    public void setReportFpsInterval(long p0) {}
    public void setName(String p0) {}
    public void setLayoutAspectRatio(float p0) {}
    public void createEglSurface(SurfaceTexture p0) {}
    public void init(EglBase.Context p0, RendererCommon.RendererEvents p1, int[] p2, RendererCommon.GlDrawer p3) {}
    public void addFrameListener(EglRenderer.FrameListener p0, float p1, RendererCommon.GlDrawer p2) {}
    public void addFrameListener(EglRenderer.FrameListener p0, float p1) {}
    public void removeFrameListener(EglRenderer.FrameListener p0) {}
    /**
     * Runs the callback at once on the calling thread, while the SDK's WebRTC renderer runs it on
     * its render thread after the surface is released.
     */
    public void releaseEglSurface(Runnable p0) { if (p0 != null) p0.run(); }
}
