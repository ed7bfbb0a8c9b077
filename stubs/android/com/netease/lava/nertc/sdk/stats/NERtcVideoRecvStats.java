// Stand-in for NetEase NERtc SDK NERtcVideoRecvStats: only the members the app calls or overrides.
package com.netease.lava.nertc.sdk.stats;


public class NERtcVideoRecvStats {
    public long uid;
    public java.util.ArrayList<NERtcVideoLayerRecvStats> layers = new java.util.ArrayList<>();
}
