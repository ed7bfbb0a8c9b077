// Stand-in for NetEase NERtc SDK StatisticAudioDeviceStats: only the members the app calls or overrides.
package com.netease.lava.nertc.reporter.statistic;


public class StatisticAudioDeviceStats {
    public int channels;
    public int sampleRate;
}
