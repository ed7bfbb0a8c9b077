// Stand-in for NetEase NERtc SDK LoginEvent: only the members the app calls or overrides.
package com.netease.lava.nertc.reporter.channel;


public class LoginEvent {
    public Object server(String p0) { return null; }
    public static class LoginFailedInfo {
        public LoginFailedInfo(String p0, int p1, String p2, long p3, int p4, Object p5, Object p6) {}
    }
}
