// Stand-in for NetEase NERtc SDK CloudProxyParser: only the members the app calls or overrides.
package com.netease.lava.nertc.interact.proxy;


public class CloudProxyParser {
    public int code;
    public Object relayList;
    public Object relayToken;
    public Object relayTokenTimeStamp;
    public boolean wsList;
    public boolean quickList;
    public CloudProxyParser(Object p0) {}
}
