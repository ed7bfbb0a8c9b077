// Stand-in for NetEase NERtc SDK RTCRenderFpsInfo: only the members the app calls or overrides.
package com.netease.lava.api.model;


public class RTCRenderFpsInfo {
    public Object uid;
    public Object videoType;
    public Object toRenderFps;
    public Object renderFps;
}
