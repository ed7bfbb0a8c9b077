// Stand-in for NetEase NERtc SDK ReLoginEvent: only the members the app calls or overrides.
package com.netease.lava.nertc.reporter.channel;


public class ReLoginEvent {
    public Object server(String p0) { return null; }
}
