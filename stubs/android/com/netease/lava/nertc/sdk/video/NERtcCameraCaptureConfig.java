// Stand-in for NetEase NERtc SDK NERtcCameraCaptureConfig: only the members the app calls or overrides.
package com.netease.lava.nertc.sdk.video;


public class NERtcCameraCaptureConfig {
    public Object captureWidth;
    public Object captureHeight;
    public Object extraRotation;
}
