// Stand-in for NetEase NERtc SDK CameraVideoCapturer: only the members the app calls or overrides.
package com.netease.lava.video.device.cameracapture.core;


public class CameraVideoCapturer {
    public static class AreaFocusCallback {
    }
}
