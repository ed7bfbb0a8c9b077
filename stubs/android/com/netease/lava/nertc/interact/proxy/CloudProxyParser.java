// Stand-in for NetEase NERtc SDK CloudProxyParser: only the members the app calls or overrides.
package com.netease.lava.nertc.interact.proxy;


public class CloudProxyParser {
    public int code;
    public java.util.List<String> relayList;
    public String relayToken;
    public Object relayTokenTimeStamp;
    public java.util.List<String> wsList;
    public java.util.List<String> quickList;
    public CloudProxyParser(Object p0) {}
}
