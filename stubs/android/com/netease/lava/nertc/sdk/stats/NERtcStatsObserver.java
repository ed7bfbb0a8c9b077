// Stand-in for NetEase NERtc SDK NERtcStatsObserver: only the members the app calls or overrides.
package com.netease.lava.nertc.sdk.stats;


public interface NERtcStatsObserver {
    void onRtcStats(NERtcStats p0);
    void onLocalAudioStats(NERtcAudioSendStats p0);
    void onLocalVideoStats(NERtcVideoSendStats p0);
    void onRemoteAudioStats(NERtcAudioRecvStats[] p0);
    void onRemoteVideoStats(NERtcVideoRecvStats[] p0);
    void onNetworkQuality(NERtcNetworkQualityInfo[] p0);
}
