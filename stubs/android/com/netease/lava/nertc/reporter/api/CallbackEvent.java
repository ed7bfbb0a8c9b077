// Stand-in for NetEase NERtc SDK CallbackEvent: only the members the app calls or overrides.
package com.netease.lava.nertc.reporter.api;

import com.netease.yunxin.report.sdk.event.AbsEvent;

public class CallbackEvent extends AbsEvent {
    public CallbackEvent(String p0, long p1, int p2, Object p3, Object p4, long p5) {}
}
