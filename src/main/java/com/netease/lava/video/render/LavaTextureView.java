/*
 * Adapts TextureViewRenderer to ILavaVideoRender by tracking the init state and the mirror flag
 * and by mapping the API scaling enum onto the renderer's enum. The user id becomes the renderer's
 * log name. Each mirror change is pushed to the parent first and then reported to an optional
 * view-action listener. External rendering and buffer type calls store nothing, and the buffer
 * type always reads as raw data.
 */
package com.netease.lava.video.render;

import android.content.Context;
import android.util.AttributeSet;

import com.netease.lava.api.IVideoRender;
import com.netease.lava.video.VideoViewActionListener;
import com.netease.lava.webrtc.EglBase;
import com.netease.lava.webrtc.RendererCommon;

/**
 * TextureViewRenderer + ILavaVideoRender
 */
public class LavaTextureView extends TextureViewRenderer implements ILavaVideoRender {

    /**
     * Optional; while null, mirror changes are applied without any notification.
     */
    private VideoViewActionListener viewActionListener;

    public LavaTextureView(Context context) {
        super(context);
    }

    public LavaTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Set only after super.init returns and cleared before super.release, so hadInit is false from
     * the moment release begins.
     */
    public boolean mIsInited;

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
        mIsInited = false;
        super.release();
    }

    @Override
    public boolean isMirror() {
        return mIsMirror;
    }

    /**
     * Returned by isMirror instead of querying the parent renderer, so it reflects the last
     * setMirror call.
     */
    public boolean mIsMirror;

    @Override
    public void setMirror(boolean mirror) {
        this.mIsMirror = mirror;
        super.setMirror(mirror);
        // Copied into a local so the null check and the call use the same reference even if
        // setViewActionListener replaces it in between.
        VideoViewActionListener viewActionListener = this.viewActionListener;
        if (viewActionListener != null) {
            // Fired after both the field and the parent renderer are updated, so a listener
            // calling isMirror sees the new value.
            viewActionListener.mirrorChange(this, mirror);
        }
    }

    @Override
    public void setUId(long uId) {
        // The id only labels log output; for example, uId 42 gives the log prefix "uid: 42 :".
        super.setLogName(String.valueOf(uId));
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
        this.viewActionListener = actionListener;
    }

    @Override
    public void setScalingType(IVideoRender.ScalingType scalingType) {
        RendererCommon.ScalingType scalingType0;
        // Same mapping as the enum switch elsewhere: FILL and BALANCED keep their names, anything
        // else becomes SCALE_ASPECT_FIT, and null throws at the switch.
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

    /**
     * Delegates to the parent, which hands the request to its EGL renderer.
     */
    @Override
    public void clearImage() {
        super.clearImage();
    }
}
