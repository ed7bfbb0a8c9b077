// Stand-in for NetEase NERtc SDK PluginManager: only the members the app calls or overrides.
package com.netease.lava.nertc.plugin;

import com.netease.yunxin.report.sdk.event.AbsEvent;
import java.util.HashMap;


public class PluginManager {
    public long reportEvent(AbsEvent p0) { return ++eventCount; }
    private long eventCount;
    public void enableReportFailedEvent(boolean p0) {}
    public void refreshEvent() {}
    public void configReportInfo(String p0, long p1, long p2) {}
    public void setServerStartTime(long p0) {}
    public void reportApiEvent(String p0, int p1) {}
    public void reportApiEvent(String p0, int p1, HashMap<String,Object> p2) {}
    public void setEventCallback(EventCallback p0) {}
    public long getEventDiffTimeMS() { return 0; }
    public void unInstall() {}
    public Object getEventTimestamp() { return null; }
}
