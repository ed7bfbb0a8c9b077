// Stand-in for NetEase NERtc SDK RTCChannelConfig: only the members the app calls or overrides.
package com.netease.lava.api.model;


/**
 * These setters discard their arguments in this stub.
 */
public class RTCChannelConfig {
    public void setEnableVideoAutoPub(boolean p0) {}
    public void setEnableVideoAutoSub(Object p0) {}
}
