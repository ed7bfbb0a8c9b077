// Stand-in for NetEase NERtc SDK LastmileProbeTestResultEvent: only the members the app calls or overrides.
package com.netease.lava.nertc.reporter.network;

import com.netease.yunxin.report.sdk.event.AbsEvent;

public class LastmileProbeTestResultEvent extends AbsEvent {
    public LastmileProbeTestResultEvent(int p0, int p1, int p2, int p3, int p4, int p5, int p6) {}
}
