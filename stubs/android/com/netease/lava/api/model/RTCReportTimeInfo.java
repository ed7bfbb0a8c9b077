// Stand-in for NetEase NERtc SDK RTCReportTimeInfo: only the members the app calls or overrides.
package com.netease.lava.api.model;


public class RTCReportTimeInfo {
    public long t2;
    public long t1;
    public long signalConnectElapsedTime;
}
