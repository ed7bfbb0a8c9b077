// Stand-in for NetEase NERtc SDK MediaRelayStatus: only the members the app calls or overrides.
package com.netease.lava.nertc.reporter.channel;

import com.netease.lava.nertc.plugin.PluginManager;


public class MediaRelayStatus {
    public static void Commit(Object p0, Object p1, long p2, long p3, long p4, int p5, String p6, String p7, PluginManager p8) {}
}
