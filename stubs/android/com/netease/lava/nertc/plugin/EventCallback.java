// Stand-in for NetEase NERtc SDK EventCallback: only the members the app calls or overrides.
package com.netease.lava.nertc.plugin;

import com.netease.yunxin.report.extra.ReportEventData;


public interface EventCallback {
    ReportEventData popData();
    void saveData(String key, long value);
}
