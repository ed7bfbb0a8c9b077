// Stand-in for NetEase NERtcCallKit AccId2RtcUidMap: only the members the app calls or overrides.
package com.netease.yunxin.nertc.nertcvideocall.model.impl;

import java.util.HashMap;
import java.util.Map;


/** Each call member's IM account and RTC uid, both ways; the current user is recorded like any member, so the try-local flag needs no lookup of its own. */
public class AccId2RtcUidMap {
    private final Map<String, Long> uids = new HashMap<>();
    private final Map<Long, String> accIds = new HashMap<>();
    public void record(String p0, long p1) { uids.put(p0, p1); accIds.put(p1, p0); }
    public void updateForNew(AccId2RtcUidMap p0) { uids.putAll(p0.uids); accIds.putAll(p0.accIds); }
    public void clear() { uids.clear(); accIds.clear(); }
    public String getAccId(long p0, boolean p1) { return accIds.get(p0); }
    public long getRtcUid(String p0, boolean p1) { Long uid = uids.get(p0); return uid == null ? 0 : uid; }
}
