// Stand-in for NetEase NERtc SDK StatsChangeEvent: only the members the app calls or overrides.
package com.netease.lava.nertc.reporter.stats;

import com.netease.yunxin.report.sdk.event.AbsEvent;

public class StatsChangeEvent extends AbsEvent {
    public StatsChangeEvent(String p0, Object p1, long p2) {}
}
