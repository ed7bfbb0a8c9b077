// Stand-in for NetEase NERtc SDK FirstPacketDecodeEvent: only the members the app calls or overrides.
package com.netease.lava.nertc.reporter.network;

import com.netease.lava.nertc.plugin.PluginManager;


public class FirstPacketDecodeEvent {
    public static Object commit(int p0, long p1, long p2, long p3, boolean p4, PluginManager p5) { return null; }
    public static Object commit(int p0, long p1, long p2, String p3, String p4, long p5, boolean p6, PluginManager p7) { return null; }
}
