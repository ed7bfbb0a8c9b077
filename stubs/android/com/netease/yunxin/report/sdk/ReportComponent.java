// Stand-in for NetEase Yunxin report SDK ReportComponent: only the members the app calls or overrides.
package com.netease.yunxin.report.sdk;

import com.netease.yunxin.report.extra.ReportEventData;
import java.util.HashMap;
import java.util.Map;


public class ReportComponent {
    public String uniqueKey() { return null; }
    public String getAppKey() { return null; }
    public String getSdkType() { return null; }
    public String getSdkVersion() { return null; }
    public String getServer() { return null; }
    public Map<String, String> getHttpExtraHeader() { return new HashMap<>(); }
    public static class CacheCallback {
        public ReportEventData popData() { return null; }
        public void saveData(String p0, long p1) {}
    }
}
