// Stand-in for NetEase NERtc SDK NERtcJoinChannelOptions: only the members the app calls or overrides.
package com.netease.lava.nertc.sdk;


public class NERtcJoinChannelOptions {
    public String customInfo;
    public String permissionKey;
}
