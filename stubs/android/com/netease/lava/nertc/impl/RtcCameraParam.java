// Stand-in for NetEase NERtc SDK RtcCameraParam: only the members the app calls or overrides.
package com.netease.lava.nertc.impl;


public class RtcCameraParam {
    public int zoomValue;
    public boolean isFlashOn;
    public float focusX;
    public float focusY;
    public float exposureX;
    public float exposureY;
}
