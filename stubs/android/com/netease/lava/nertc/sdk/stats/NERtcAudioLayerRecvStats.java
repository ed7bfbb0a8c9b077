// Stand-in for NetEase NERtc SDK NERtcAudioLayerRecvStats: only the members the app calls or overrides.
package com.netease.lava.nertc.sdk.stats;


public class NERtcAudioLayerRecvStats {
    public Object streamType;
    public Object volume;
    public Object kbps;
    public Object lossRate;
    public Object totalFrozenTime;
    public Object frozenRate;
}
