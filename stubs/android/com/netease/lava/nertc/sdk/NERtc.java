// Stand-in for NetEase NERtc SDK NERtc: only the members the app calls or overrides.
package com.netease.lava.nertc.sdk;


public class NERtc {
    public static NERtcVersion version() { return new NERtcVersion(); }
}
