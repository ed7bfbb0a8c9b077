// Stand-in for NetEase NERtc SDK AudioVideoBannedEvent: only the members the app calls or overrides.
package com.netease.lava.nertc.reporter.channel;

import com.netease.lava.nertc.plugin.PluginManager;


public class AudioVideoBannedEvent {
    public static void commit(boolean p0, boolean p1, PluginManager p2) {}
}
