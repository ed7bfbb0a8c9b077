// Stand-in for NetEase NERtc SDK ILavaRTCStatsObserver: only the members the app calls or overrides.
package com.netease.lava.api;

import com.netease.lava.api.model.stats.RTCEngineAudioDeviceStats;
import com.netease.lava.api.model.stats.RTCEngineAudioRecvStats;
import com.netease.lava.api.model.stats.RTCEngineAudioSendStats;
import com.netease.lava.api.model.stats.RTCEngineChannelStats;
import com.netease.lava.api.model.stats.RTCEngineSystemStats;
import com.netease.lava.api.model.stats.RTCEngineVideoRecvStats;
import com.netease.lava.api.model.stats.RTCEngineVideoSendStats;
import com.netease.lava.api.model.stats.RTCNetworkStatus;


public interface ILavaRTCStatsObserver {
    int onAudioDeviceStats(RTCEngineAudioDeviceStats audioDeviceStats);
    int onAudioRecvStats(RTCEngineAudioRecvStats audioRecvStats);
    int onAudioSendStats(RTCEngineAudioSendStats audioSendStats);
    int onChannelStats(RTCEngineChannelStats channelStats);
    int onUserNetworkStats(RTCNetworkStatus[] status, int conId);
    int onVideoSendStats(RTCEngineVideoSendStats stats);
    int onVideoRecvStats(RTCEngineVideoRecvStats stats);
    int onSystemStats(RTCEngineSystemStats stats);
}
