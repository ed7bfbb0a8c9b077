// Stand-in for NetEase NERtc SDK FirstRecvVideoFrameCompleteEvent: only the members the app calls or overrides.
package com.netease.lava.nertc.reporter.network;

import com.netease.yunxin.report.sdk.event.AbsEvent;

public class FirstRecvVideoFrameCompleteEvent extends AbsEvent {
    public FirstRecvVideoFrameCompleteEvent(long p0, String p1, String p2, long p3) {}
}
