// Stand-in for NetEase NERtc SDK NERtcNetworkQualityInfo: only the members the app calls or overrides.
package com.netease.lava.nertc.sdk.stats;


public class NERtcNetworkQualityInfo {
    public Object upStatus;
    public long userId;
    public Object downStatus;
}
