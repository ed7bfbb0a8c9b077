// Stand-in for NetEase NERtc SDK StatisticBean: only the members the app calls or overrides.
package com.netease.lava.nertc.reporter.statistic;

import android.util.LongSparseArray;
import com.netease.lava.api.model.stats.RTCEngineAudioDeviceStats;
import com.netease.lava.api.model.stats.RTCEngineAudioRecvStats;
import com.netease.lava.api.model.stats.RTCEngineAudioSendStats;
import com.netease.lava.api.model.stats.RTCEngineChannelStats;
import com.netease.lava.api.model.stats.RTCEngineSendBweStats;
import com.netease.lava.api.model.stats.RTCEngineSystemStats;
import com.netease.lava.api.model.stats.RTCEngineVideoRecvStats;
import com.netease.lava.api.model.stats.RTCEngineVideoSendStats;
import com.netease.lava.nertc.impl.RtcUserInfo;


public class StatisticBean {
    public void setSystemStats(RTCEngineSystemStats p0) {}
    public StatisticChannelStats getChannelStats() { return null; }
    public StatisticSystemInfo getSystemInfo() { return null; }
    public StatisticTx getStatisticTx() { return null; }
    public StatisticAudioDeviceStats getRecordAudioDeviceStats() { return recordAudioDeviceStats; }
    private final StatisticAudioDeviceStats recordAudioDeviceStats = new StatisticAudioDeviceStats();
    public LongSparseArray<StatisticRx> getStatisticRxSparseArray() { return null; }
    public void setAudioDeviceStats(RTCEngineAudioDeviceStats p0) {}
    public void setAudioRecvStats(RTCEngineAudioRecvStats p0) {}
    public void setAudioSendStats(RTCEngineAudioSendStats p0) {}
    public void setChannelStats(RTCEngineChannelStats p0) {}
    public void setSendBweStats(RTCEngineSendBweStats p0) {}
    public void setVideoSendStats(RTCEngineVideoSendStats p0) {}
    public void setVideoRecvStats(RTCEngineVideoRecvStats p0) {}
    public void setVideoRecvExtraStats(long p0, Object p1, Object p2, int p3) {}
}
