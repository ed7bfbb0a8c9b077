// Stand-in for NetEase NERtcCallKit AccId2RtcUidMap: only the members the app calls or overrides.
package com.netease.yunxin.nertc.nertcvideocall.model.impl;


public class AccId2RtcUidMap {
    public void record(String p0, long p1) {}
    public void updateForNew(AccId2RtcUidMap p0) {}
    public void clear() {}
    public String getAccId(long p0, boolean p1) { return null; }
    public long getRtcUid(String p0, boolean p1) { return 0; }
}
