// Stand-in for NetEase NERtc SDK NERtcAudioSendStats: only the members the app calls or overrides.
package com.netease.lava.nertc.sdk.stats;


public class NERtcAudioSendStats {
    public java.util.ArrayList<NERtcAudioLayerSendStats> audioLayers = new java.util.ArrayList<>();
}
