// Stand-in for NetEase NERtc SDK ILavaRTCStatsReportCallback: only the members the app calls or overrides.
package com.netease.lava.api;


public interface ILavaRTCStatsReportCallback {
    void onStatsReport(String s);
}
