// Stand-in for NetEase NERtc SDK Trace: only the members the app calls or overrides.
package com.netease.lava.api;


/**
 * These methods discard their messages in this stub; the SDK's Trace logs them.
 */
public class Trace {
    public static void i(String p0, String p1) {}
    public static void w(String p0, String p1) {}
    public static void e(String p0, String p1) {}
}
