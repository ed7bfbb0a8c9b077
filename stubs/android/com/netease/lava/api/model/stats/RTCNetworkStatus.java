// Stand-in for NetEase NERtc SDK RTCNetworkStatus: only the members the app calls or overrides.
package com.netease.lava.api.model.stats;


public class RTCNetworkStatus {
    public int getUserId() { return 0; }
    public Object getUpStatus() { return null; }
    public Object getDownStatus() { return null; }
    public void setUserId(int p0) {}
    public void setUpStatus(Object p0) {}
    public void setDownStatus(Object p0) {}
}
