// Stand-in for NetEase NERtc SDK NERtcUserLeaveExtraInfo: only the members the app calls or overrides.
package com.netease.lava.nertc.sdk;


public class NERtcUserLeaveExtraInfo {
    public String customInfo;
}
