// Stand-in for NetEase NERtc SDK RtcCameraParam: only the members the app calls or overrides.
package com.netease.lava.nertc.impl;


public class RtcCameraParam {
    public int zoomValue;
    public boolean isFlashOn;
    public int focusX;
    public int focusY;
    public int exposureX;
    public int exposureY;
}
