// Stand-in for NetEase NERtc SDK StatisticChannelStats: only the members the app calls or overrides.
package com.netease.lava.nertc.reporter.statistic;


public class StatisticChannelStats {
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
