// Stand-in for NetEase NERtc SDK NERtcAudioLayerSendStats: only the members the app calls or overrides.
package com.netease.lava.nertc.sdk.stats;


public class NERtcAudioLayerSendStats {
    public Object streamType;
    public Object rtt;
    public Object volume;
    public Object capVolume;
    public Object kbps;
    public Object lossRate;
    public int numChannels;
    public int sentSampleRate;
}
