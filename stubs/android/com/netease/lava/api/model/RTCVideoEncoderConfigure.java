// Stand-in for NetEase NERtc SDK RTCVideoEncoderConfigure: only the members the app calls or overrides.
package com.netease.lava.api.model;


/**
 * These setters discard their arguments in this stub.
 */
public class RTCVideoEncoderConfigure {
    public void setSimulcast(boolean p0) {}
    public void setSubPrefer(int p0) {}
    public void setMirrorMode(int p0) {}
    public void setOrientationMode(int p0) {}
    public void setCaptureWidth(int p0) {}
    public void setCaptureHeight(int p0) {}
    public void setCaptureExtraRotation(int p0) {}
    public void setDegradation(int p0) {}
    public void setProfile(int p0) {}
    public void setWidth(int p0) {}
    public void setHeight(int p0) {}
    public void setMinFrameRate(int p0) {}
    public void setBitrate(int p0) {}
    public void setMinBitrate(int p0) {}
    public void setVideoCropMode(int p0) {}
    public void setFramerate(int p0) {}
}
