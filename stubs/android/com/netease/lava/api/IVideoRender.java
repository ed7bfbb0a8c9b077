// Stand-in for NetEase NERtc SDK IVideoRender: only the members the app calls or overrides.
package com.netease.lava.api;


public interface IVideoRender {
    void setMirror(boolean p0);
    boolean isExternalRender();
    IVideoRender.VideoBufferType getVideoBufferType();
    public enum VideoBufferType {
        VIDEO_BUFFER_TYPE_RAW_DATA;
    }
    public enum ScalingType {
        SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_ASPECT_BALANCED
    }
}
