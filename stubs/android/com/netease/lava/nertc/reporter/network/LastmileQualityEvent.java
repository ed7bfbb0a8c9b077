// Stand-in for NetEase NERtc SDK LastmileQualityEvent: only the members the app calls or overrides.
package com.netease.lava.nertc.reporter.network;

import com.netease.yunxin.report.sdk.event.AbsEvent;

public class LastmileQualityEvent extends AbsEvent {
    public LastmileQualityEvent(int p0) {}
}
