// Stand-in for NetEase NERtc SDK SwitchChannelEvent: only the members the app calls or overrides.
package com.netease.lava.nertc.reporter.channel;


public class SwitchChannelEvent {
    public SwitchChannelEvent(long p0, int p1, String p2, String p3) {}
}
