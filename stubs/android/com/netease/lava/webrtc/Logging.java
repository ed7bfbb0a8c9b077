// Stand-in for NetEase NERtc SDK Logging: only the members the app calls or overrides.
package com.netease.lava.webrtc;


public class Logging {
    /**
     * Writes nothing here, unlike the SDK's WebRTC Logging, which logs the message under the tag.
     */
    public static void d(String p0, String p1) {}
}
