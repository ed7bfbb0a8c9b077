// Stand-in for NetEase NERtc SDK RTCVideoEncoderConfigure: only the members the app calls or overrides.
package com.netease.lava.api.model;


public class RTCVideoEncoderConfigure {
    public void setSimulcast(boolean p0) {}
    public void setDegradation(int p0) {}
    public void setProfile(Object p0) {}
    public void setWidth(int p0) {}
    public void setHeight(int p0) {}
    public void setMinFrameRate(int p0) {}
    public void setBitrate(int p0) {}
    public void setMinBitrate(int p0) {}
    public void setVideoCropMode(Object p0) {}
    public void setFramerate(int p0) {}
}
