// Stand-in for NetEase NERtc SDK CameraVideoCapturer: only the members the app calls or overrides.
package com.netease.lava.video.device.cameracapture.core;


public interface CameraVideoCapturer {
    int setZoom(int zoom);
    int setFlash(boolean on);
    int setFocusAreas(float x, float y);
    int setMeteringAreas(float x, float y);
    void setFocusAndMeteringCallback(AreaFocusCallback callback);
    interface AreaFocusCallback {
        void onAutoFocusEnd(boolean success);
    }
}
