// Stand-in for NetEase NERtc SDK StatisticRx: only the members the app calls or overrides.
package com.netease.lava.nertc.reporter.statistic;

import android.util.SparseArray;


public class StatisticRx {
    public SparseArray<StatisticRx.VideoRxStats> videoRxStatsMap;
    public SparseArray<StatisticRx.AudioRxStats> audioRxStatsMap;
    public static class VideoRxStats {
        public Object videoType;
        public Object framerate;
        public int width;
        public int height;
        public int bytesRecvPerSec;
        public Object packetLossRate;
        public Object renderFrameRate;
        public Object totalFrozenTime;
        public Object frozenRate;
        public Object codecName;
    }
    public static class AudioRxStats {
        public int type;
        public Object outputLevel;
        public int bytesRecvPerSec;
        public Object packetsLostRate;
        public Object totalFrozenTime;
        public Object frozenRate;
    }
}
