/*
 * Adapts a SurfaceViewRenderer to the ILavaVideoRender interface. It records whether init has run
 * and the last mirror flag so callers can query them, and forwards the user id, mirror and scaling
 * settings to the parent renderer. The scaling setting is first mapped from the API enum onto the
 * renderer's enum. External rendering, buffer type and view-action listener calls are accepted
 * without storing anything, and the buffer type always reads as raw data.
 */
package com.netease.lava.video.render;

import android.content.Context;
import android.util.AttributeSet;

import com.netease.lava.api.IVideoRender;
import com.netease.lava.video.VideoViewActionListener;
import com.netease.lava.webrtc.EglBase;
import com.netease.lava.webrtc.RendererCommon;
import com.netease.lava.webrtc.SurfaceViewRenderer;

/**
 * SurfaceViewRenderer + ILavaVideoRender
 */
public class LavaSurfaceView extends SurfaceViewRenderer implements ILavaVideoRender {

    /**
     * Set true only after super.init returns and cleared before super.release; volatile so a
     * hadInit check from another thread sees the latest write.
     */
    private volatile boolean mIsInited;

    public LavaSurfaceView(Context context) {
        super(context);
    }

    public LavaSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        super.init(sharedContext, rendererEvents);
        mIsInited = true;
    }

    @Override
    public boolean hadInit() {
        return mIsInited;
    }

    @Override
    public void release() {
        // Cleared before the parent release so hadInit already reports false while the release is
        // under way.
        mIsInited = false;
        super.release();
    }

    @Override
    public boolean isMirror() {
        return mIsMirror;
    }

    /**
     * Written by setMirror next to the parent's own mirror state, because isMirror reads this copy
     * rather than asking the parent.
     */
    public boolean mIsMirror;

    @Override
    public void setMirror(boolean mirror) {
        this.mIsMirror = mirror;
        super.setMirror(mirror);
    }

    @Override
    public void setUId(long uId) {
        super.setUserId(uId);
    }

    @Override
    public void setExternalRender(boolean externalRender) {

    }

    @Override
    public boolean isExternalRender() {
        return false;
    }

    @Override
    public void setVideoBufferType(IVideoRender.VideoBufferType videoBufferType) {

    }

    @Override
    public IVideoRender.VideoBufferType getVideoBufferType() {
        return IVideoRender.VideoBufferType.VIDEO_BUFFER_TYPE_RAW_DATA;
    }

    @Override
    public void setViewActionListener(VideoViewActionListener actionListener) {

    }

    @Override
    public void setScalingType(IVideoRender.ScalingType scalingType) {
        RendererCommon.ScalingType scalingType0;
        // SCALE_ASPECT_FILL and SCALE_ASPECT_BALANCED map to the same-named renderer values, and
        // every other constant falls to SCALE_ASPECT_FIT; a null argument throws
        // NullPointerException at the switch.
        switch (scalingType) {
            case SCALE_ASPECT_FILL:
                scalingType0 = RendererCommon.ScalingType.SCALE_ASPECT_FILL;
                break;
            case SCALE_ASPECT_BALANCED:
                scalingType0 = RendererCommon.ScalingType.SCALE_ASPECT_BALANCED;
                break;
            default:
                scalingType0 = RendererCommon.ScalingType.SCALE_ASPECT_FIT;
                break;
        }
        super.setScalingType(scalingType0);
    }
}
