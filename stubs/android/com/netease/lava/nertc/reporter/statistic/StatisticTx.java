// Stand-in for NetEase NERtc SDK StatisticTx: only the members the app calls or overrides.
package com.netease.lava.nertc.reporter.statistic;

import android.util.SparseArray;
import com.netease.lava.api.model.stats.RTCEngineVideoSendSimulcastStats;
import java.util.List;


public class StatisticTx {
    public SparseArray<StatisticTx.AudioTxStats> audioTxStatsMap;
    public SparseArray<StatisticTx.VideoTxStats> videoTxStatsMap;
    public static class AudioTxStats {
        public int type;
        public int rtt;
        public Object mixVolume;
        public Object capVolume;
        public int bytesSentPerSec;
        public Object packetsLostRate;
    }
    public static class VideoTxStats {
        public int videoType;
        public Object capWidth;
        public Object capHeight;
        public int width;
        public int height;
        public int bytesSentPerSec;
        public List<RTCEngineVideoSendSimulcastStats> simulcastStats;
        public Object captureFrameRate;
        public Object codecName;
        public Object enableDropBwStrategy;
    }
}
