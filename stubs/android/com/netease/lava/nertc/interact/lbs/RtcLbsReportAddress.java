// Stand-in for NetEase NERtc SDK RtcLbsReportAddress: only the members the app calls or overrides.
package com.netease.lava.nertc.interact.lbs;


public class RtcLbsReportAddress {
    public boolean isCanceled;
    public int code;
    public Object domain;
    public CharSequence ip;
    public int type;
    public RtcLbsReportAddress(String p0, int p1, String p2, int p3, boolean p4) {}
}
