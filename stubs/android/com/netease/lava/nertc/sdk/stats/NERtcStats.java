// Stand-in for NetEase NERtc SDK NERtcStats: only the members the app calls or overrides.
package com.netease.lava.nertc.sdk.stats;


public class NERtcStats {
    public Object cpuTotalUsage;
    public Object memoryAppUsageRatio;
    public Object memoryTotalUsageRatio;
    public Object memoryAppUsageInKBytes;
    public Object cpuAppUsage;
    public Object totalDuration;
    public Object txBytes;
    public Object txAudioBytes;
    public Object txVideoBytes;
    public Object rxBytes;
    public Object rxAudioBytes;
    public Object rxVideoBytes;
    public Object txAudioKBitRate;
    public Object rxAudioKBitRate;
    public Object txVideoKBitRate;
    public Object rxVideoKBitRate;
    public Object upRtt;
    public Object downRtt;
    public Object rxAudioPacketLossRate;
    public Object rxVideoPacketLossRate;
    public Object rxAudioPacketLossSum;
    public Object rxVideoPacketLossSum;
    public Object rxAudioJitter;
    public Object rxVideoJitter;
    public Object txVideoPacketLossRate;
    public Object txVideoPacketLossSum;
    public Object txVideoJitter;
    public Object txAudioPacketLossRate;
    public Object txAudioPacketLossSum;
    public Object txAudioJitter;
}
