// Stand-in for NetEase NERtc SDK FirstPacketRecvEvent: only the members the app calls or overrides.
package com.netease.lava.nertc.reporter.network;

import com.netease.lava.nertc.plugin.PluginManager;


public class FirstPacketRecvEvent {
    public static void commit(int p0, long p1, long p2, PluginManager p3) {}
    public static void commit(int p0, long p1, String p2, String p3, long p4, PluginManager p5) {}
}
