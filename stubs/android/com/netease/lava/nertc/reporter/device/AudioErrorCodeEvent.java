// Stand-in for NetEase NERtc SDK AudioErrorCodeEvent: only the members the app calls or overrides.
package com.netease.lava.nertc.reporter.device;

import com.netease.yunxin.report.sdk.event.AbsEvent;

public class AudioErrorCodeEvent extends AbsEvent {
    public AudioErrorCodeEvent(int p0, String p1) {}
}
