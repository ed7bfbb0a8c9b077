// Stand-in for NetEase NERtc SDK NERtcUserJoinExtraInfo: only the members the app calls or overrides.
package com.netease.lava.nertc.sdk;


public class NERtcUserJoinExtraInfo {
    public String customInfo;
}
