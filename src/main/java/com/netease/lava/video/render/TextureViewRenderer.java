/*
 * A TextureView that draws incoming VideoFrames through a SurfaceEglRenderer and sizes itself to
 * the video. Frames from onFrame go straight to the EGL renderer, and the SurfaceTexture callbacks
 * create and tear down that renderer's EGL surface. The view registers itself as the renderer's
 * event listener. It passes each event on to the caller's listener, and it rotates the resolution
 * reports, stores them and feeds them to VideoLayoutMeasure in onMeasure. onLayout then hands the
 * final aspect ratio back to the renderer. init, release, scaling, measure, layout and surface
 * callbacks check that they run on the main thread.
 */
package com.netease.lava.video.render;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.TextureView;

import com.netease.lava.webrtc.EglBase;
import com.netease.lava.webrtc.EglRenderer;
import com.netease.lava.webrtc.GlRectDrawer;
import com.netease.lava.webrtc.Logging;
import com.netease.lava.webrtc.RendererCommon;
import com.netease.lava.webrtc.SurfaceEglRenderer;
import com.netease.lava.webrtc.ThreadUtils;
import com.netease.lava.webrtc.VideoFrame;
import com.netease.lava.webrtc.VideoSink;

import java.util.concurrent.CountDownLatch;

public class TextureViewRenderer extends TextureView
        implements TextureView.SurfaceTextureListener, VideoSink, RendererCommon.RendererEvents {
    private static final String TAG = "TextureViewRenderer";
    /**
     * Holds the scaling types and turns the parent's measure specs plus the rotated frame size
     * into this view's size.
     */
    private final RendererCommon.VideoLayoutMeasure videoLayoutMeasure = new RendererCommon.VideoLayoutMeasure();
    private SurfaceEglRenderer eglRenderer;
    private RendererCommon.RendererEvents rendererEvents;
    /**
     * Log prefix: starts as the view's resource entry name, or empty when it has none, and is
     * replaced by setLogName.
     */
    private String resourceName;
    /**
     * Frame size after rotation, written only on the main thread and read by onMeasure; zero until
     * a resolution is reported, and reset by init.
     */
    private int rotatedFrameWidth;
    private int rotatedFrameHeight;
    public TextureViewRenderer(Context context) {
        super(context);
        this.setup();
    }

    public TextureViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setup();
    }

    private void setup() {
        this.resourceName = this.getResourceName();
        this.eglRenderer = new SurfaceEglRenderer(this.resourceName);
        // The view listens to its own texture so surface availability and destruction drive EGL
        // surface creation and release.
        this.setSurfaceTextureListener(this);
    }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        // Uses the plain EGL config and a fresh GlRectDrawer on every call.
        this.init(sharedContext, rendererEvents, EglBase.CONFIG_PLAIN, new GlRectDrawer());
    }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents, int[] configAttributes, RendererCommon.GlDrawer drawer) {
        ThreadUtils.checkIsOnMainThread();
        this.rendererEvents = rendererEvents;
        // Cleared so a frame size from an earlier session does not shape layout until the renderer
        // reports a new resolution.
        this.rotatedFrameWidth = 0;
        this.rotatedFrameHeight = 0;
        this.eglRenderer.init(sharedContext, this, configAttributes, drawer);
    }

    public void addFrameListener(EglRenderer.FrameListener listener, float scale, RendererCommon.GlDrawer drawerParam) {
        this.eglRenderer.addFrameListener(listener, scale, drawerParam);
    }

    public void addFrameListener(EglRenderer.FrameListener listener, float scale) {
        this.eglRenderer.addFrameListener(listener, scale);
    }

    public void clearImage() {
        this.eglRenderer.clearImage();
    }

    public void onFrame(VideoFrame frame) {
        this.eglRenderer.onFrame(frame);
    }

    public void release() {
        this.eglRenderer.release();
    }

    public void removeFrameListener(EglRenderer.FrameListener listener) {
        this.eglRenderer.removeFrameListener(listener);
    }

    public void setMirror(boolean mirror) {
        this.eglRenderer.setMirror(mirror);
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
        ThreadUtils.checkIsOnMainThread();
        this.videoLayoutMeasure.setScalingType(scalingType);
        // Layout is requested so onMeasure runs again with the new scaling type.
        this.requestLayout();
    }

    public void setScalingType(RendererCommon.ScalingType scalingTypeMatchOrientation, RendererCommon.ScalingType scalingTypeMismatchOrientation) {
        ThreadUtils.checkIsOnMainThread();
        this.videoLayoutMeasure.setScalingType(scalingTypeMatchOrientation, scalingTypeMismatchOrientation);
        this.requestLayout();
    }

    public void setReportFpsInterval(long intervalMs) {
        if (this.eglRenderer != null) {
            this.eglRenderer.setReportFpsInterval(intervalMs);
        }
    }

    public void setLogName(String uId) {
        // Example: "7" yields "uid: 7 :", which also prefixes this view's own logD output.
        this.resourceName = "uid: " + uId + " :";
        if (this.eglRenderer != null) {
            this.eglRenderer.setName(this.resourceName);
        }
    }

    public void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation) {
        // The caller's listener receives the raw, unrotated dimensions.
        if (this.rendererEvents != null) {
            this.rendererEvents.onFrameResolutionChanged(videoWidth, videoHeight, rotation);
        }

        // Any rotation other than 0 or 180 swaps the sides: 640x480 at rotation 90 becomes
        // 480x640, while at 180 it stays 640x480.
        int rotatedWidth = rotation != 0 && rotation != 180 ? videoHeight : videoWidth;
        int rotatedHeight = rotation != 0 && rotation != 180 ? videoWidth : videoHeight;
        // The report can arrive off the main thread, but onMeasure reads these fields on the main
        // thread, so the write and the relayout are moved there.
        this.postOrRun(() -> {
            this.rotatedFrameWidth = rotatedWidth;
            this.rotatedFrameHeight = rotatedHeight;
            this.requestLayout();
        });
    }

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ThreadUtils.checkIsOnMainThread();
        // A zero frame size is passed through as is until the first resolution report.
        Point size = this.videoLayoutMeasure.measure(widthMeasureSpec, heightMeasureSpec, this.rotatedFrameWidth, this.rotatedFrameHeight);
        this.setMeasuredDimension(size.x, size.y);
        this.logD("onMeasure(). New size: " + size.x + "x" + size.y);
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        ThreadUtils.checkIsOnMainThread();
        // Example: a 1080x1920 layout passes 0.5625, letting the renderer fit the frame to the
        // final view shape.
        this.eglRenderer.setLayoutAspectRatio((float) (right - left) / (float) (bottom - top));
    }

    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        ThreadUtils.checkIsOnMainThread();
        // Drawing targets this texture only once its EGL surface exists.
        this.eglRenderer.createEglSurface(texture);
        this.logD("onSurfaceTextureAvailable:  size: " + width + "x" + height);
    }

    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        this.logD("onSurfaceTextureSizeChanged:  size: " + width + "x" + height);
    }

    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        this.logD("surfaceDestroyed");
        ThreadUtils.checkIsOnMainThread();
        // Blocks the main thread until the render thread confirms the EGL surface is gone, so the
        // texture is not freed while still being drawn into; returning true lets the TextureView
        // release the SurfaceTexture.
        CountDownLatch completionLatch = new CountDownLatch(1);
        this.eglRenderer.releaseEglSurface(completionLatch::countDown);
        ThreadUtils.awaitUninterruptibly(completionLatch);
        return true;
    }

    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    /**
     * This event and the next three are forwarded only when init supplied a listener; otherwise
     * they are dropped.
     */
    public void onFirstFrameRendered() {
        if (this.rendererEvents != null) {
            this.rendererEvents.onFirstFrameRendered();
        }

    }

    public void onRenderError(String description) {
        if (this.rendererEvents != null) {
            this.rendererEvents.onRenderError(description);
        }

    }

    public void onRendererFps(int fps) {
        if (this.rendererEvents != null) {
            this.rendererEvents.onRendererFps(fps);
        }

    }

    public void onReceivedFps(int fps) {
        if (this.rendererEvents != null) {
            this.rendererEvents.onReceivedFps(fps);
        }

    }

    private void postOrRun(Runnable r) {
        // Runs inline on the main thread; from any other thread the task is queued on this view
        // and runs later on the main thread.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            r.run();
        } else {
            this.post(r);
        }

    }

    private String getResourceName() {
        try {
            // A view with no id, or an id missing from resources, throws here and gets an empty
            // name.
            return this.getResources().getResourceEntryName(this.getId());
        } catch (Resources.NotFoundException e) {
            return "";
        }
    }

    private void logD(String string) {
        // Uses the current resourceName, so log lines written after setLogName carry the uid
        // prefix.
        Logging.d("TextureViewRenderer", this.resourceName + string);
    }
}
