// Stand-in for NetEase NERtc SDK NERtcVideoSendStats: only the members the app calls or overrides.
package com.netease.lava.nertc.sdk.stats;


public class NERtcVideoSendStats {
    public java.util.ArrayList<NERtcVideoLayerSendStats> videoLayers = new java.util.ArrayList<>();
}
