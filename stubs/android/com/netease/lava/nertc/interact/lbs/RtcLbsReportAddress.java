// Stand-in for NetEase NERtc SDK RtcLbsReportAddress: only the members the app calls or overrides.
package com.netease.lava.nertc.interact.lbs;


public class RtcLbsReportAddress {
    public boolean isCanceled;
    public int code;
    public String domain;
    public String ip;
    public int type;
    public RtcLbsReportAddress(String domain, int type, String ip, int code, boolean isCanceled) {
        this.domain = domain;
        this.type = type;
        this.ip = ip;
        this.code = code;
        this.isCanceled = isCanceled;
    }
}
