// Stand-in for NetEase NERtc SDK FirstPacketSentEvent: only the members the app calls or overrides.
package com.netease.lava.nertc.reporter.network;

import com.netease.lava.nertc.plugin.PluginManager;


public class FirstPacketSentEvent {
    public static void commit(int p0, String p1, PluginManager p2) {}
}
