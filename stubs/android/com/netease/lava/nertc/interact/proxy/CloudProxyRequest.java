// Stand-in for NetEase NERtc SDK CloudProxyRequest: only the members the app calls or overrides.
package com.netease.lava.nertc.interact.proxy;

import com.netease.lava.base.http.HttpStackResponse;


public class CloudProxyRequest {
    public CloudProxyRequest(Object p0, String p1, long p2, Object p3) {}
    public void setSessionId(Object p0) {}
    public void setCustomServer(Object p0) {}
    public void setUseIPV6(Object p0) {}
    public HttpStackResponse doPost(Object p0, int p1) { return null; }
}
