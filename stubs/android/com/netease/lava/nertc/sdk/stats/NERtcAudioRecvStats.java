// Stand-in for NetEase NERtc SDK NERtcAudioRecvStats: only the members the app calls or overrides.
package com.netease.lava.nertc.sdk.stats;


public class NERtcAudioRecvStats {
    public long uid;
    public Object layers;
}
