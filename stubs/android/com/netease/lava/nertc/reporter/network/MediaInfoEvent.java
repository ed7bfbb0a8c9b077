// Stand-in for NetEase NERtc SDK MediaInfoEvent: only the members the app calls or overrides.
package com.netease.lava.nertc.reporter.network;

import com.netease.lava.nertc.plugin.PluginManager;


public class MediaInfoEvent {
    public static void commit(String p0, long p1, int p2, PluginManager p3) {}
}
