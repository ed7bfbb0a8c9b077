// Stand-in for NetEase NERtc SDK NERtcAudioSendStats: only the members the app calls or overrides.
package com.netease.lava.nertc.sdk.stats;


public class NERtcAudioSendStats {
    public Object audioLayers;
}
