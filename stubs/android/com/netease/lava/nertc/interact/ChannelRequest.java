// Stand-in for NetEase NERtc SDK ChannelRequest: only the members the app calls or overrides.
package com.netease.lava.nertc.interact;

import com.netease.lava.base.http.HttpStackResponse;
import com.netease.lava.webrtc.NetworkMonitorAutoDetect;
import java.util.Map;


public class ChannelRequest {
    public void setExtraHeaders(Map<String,String> p0) {}
    public HttpStackResponse doPost(int p0) { return null; }
    public Object getHeaderForCallKit() { return null; }
    public Object getEncodedQueryForCallKit() { return null; }
    public void setCustomServer(Object p0) {}
    public void setCustomUserData(String p0) {}
    public void setSessionId(Object p0) {}
    public ChannelRequest(Object p0, NetworkMonitorAutoDetect.ConnectionType p1, String p2, String p3, String p4, long p5, Object p6, boolean p7, Object p8, int p9, Object p10, Object p11, boolean p12, Object p13, Object p14) {}
}
