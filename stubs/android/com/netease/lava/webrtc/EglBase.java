// Stand-in for NetEase NERtc SDK EglBase: only the members the app calls or overrides.
package com.netease.lava.webrtc;


public class EglBase {
    /**
     * Null here, while the SDK's WebRTC EglBase fills it with the attribute list of a plain EGL
     * config.
     */
    public static int[] CONFIG_PLAIN;
    public static class Context {
    }
}
