// Stand-in for NetEase NERtc SDK SwitchChannelEvent: only the members the app calls or overrides.
package com.netease.lava.nertc.reporter.channel;

import com.netease.yunxin.report.sdk.event.AbsEvent;

public class SwitchChannelEvent extends AbsEvent {
    public SwitchChannelEvent(long p0, int p1, String p2, String p3) {}
}
