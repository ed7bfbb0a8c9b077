// Stand-in for NetEase NERtc SDK RtcServerConfigParser: only the members the app calls or overrides.
package com.netease.lava.nertc.interact;


public class RtcServerConfigParser {
    public String getError() { return null; }
    public RtcConfig getConfig() { return null; }
    public int getCode() { return 0; }
    public RtcServerConfigParser(Object p0) {}
}
