// Stand-in for NetEase NERtc SDK ILavaVideoRender: only the members the app calls or overrides.
package com.netease.lava.video.render;

import com.netease.lava.api.IVideoRender;
import com.netease.lava.video.VideoViewActionListener;
import com.netease.lava.webrtc.EglBase;
import com.netease.lava.webrtc.RendererCommon;


public interface ILavaVideoRender extends IVideoRender {
    void setUId(long p0);
    void setReportFpsInterval(long p0);
    void release();
    boolean isMirror();
    void setExternalRender(boolean externalRender);
    boolean isExternalRender();
    void setVideoBufferType(IVideoRender.VideoBufferType videoBufferType);
    IVideoRender.VideoBufferType getVideoBufferType();
    void setScalingType(IVideoRender.ScalingType scalingType);
    boolean hadInit();
    void setViewActionListener(VideoViewActionListener actionListener);
    void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents);
}
