// Stand-in for NetEase NERtc SDK LastmileQualityEvent: only the members the app calls or overrides.
package com.netease.lava.nertc.reporter.network;


public class LastmileQualityEvent {
    public LastmileQualityEvent(int p0) {}
}
