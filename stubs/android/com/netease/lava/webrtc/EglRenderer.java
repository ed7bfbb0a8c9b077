// Stand-in for NetEase NERtc SDK EglRenderer: only the members the app calls or overrides.
package com.netease.lava.webrtc;


public class EglRenderer {
    public static class FrameListener {
    }
}
