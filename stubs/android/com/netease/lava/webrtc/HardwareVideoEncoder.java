// Stand-in for NetEase NERtc SDK HardwareVideoEncoder: only the members the app calls or overrides.
package com.netease.lava.webrtc;


public class HardwareVideoEncoder {
    public static void setScreenCast(boolean p0) {}
}
