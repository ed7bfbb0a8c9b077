// Stand-in for NetEase NERtc SDK LogoutEvent: only the members the app calls or overrides.
package com.netease.lava.nertc.reporter.channel;

import com.netease.lava.nertc.plugin.PluginManager;


public class LogoutEvent {
    public static void commit(int p0, PluginManager p1) {}
}
