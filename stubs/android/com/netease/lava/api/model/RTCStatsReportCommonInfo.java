// Stand-in for NetEase NERtc SDK RTCStatsReportCommonInfo: only the members the app calls or overrides.
package com.netease.lava.api.model;


public class RTCStatsReportCommonInfo {
    public Object serverUrl;
    public Object backupServerUrl;
    public Object dispatchServerUrl;
    public Object deviceId;
    public String sessionId;
    public Object appKey;
    public Object sdkVersion;
    public String platform;
}
