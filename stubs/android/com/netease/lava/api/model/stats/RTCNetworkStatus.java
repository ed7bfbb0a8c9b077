// Stand-in for NetEase NERtc SDK RTCNetworkStatus: only the members the app calls or overrides.
package com.netease.lava.api.model.stats;


public class RTCNetworkStatus {
    private int userId;
    private Object upStatus;
    private Object downStatus;
    public int getUserId() { return userId; }
    public Object getUpStatus() { return upStatus; }
    public Object getDownStatus() { return downStatus; }
    public void setUserId(int p0) { userId = p0; }
    public void setUpStatus(Object p0) { upStatus = p0; }
    public void setDownStatus(Object p0) { downStatus = p0; }
}
