// Stand-in for NetEase NERtcCallKit BasicInfoProvider: only the members the app calls or overrides.
package com.netease.yunxin.nertc.nertcvideocall.model;


public class BasicInfoProvider {
    public String getAccIdByRtcUid(long p0, boolean p1) { return null; }
}
