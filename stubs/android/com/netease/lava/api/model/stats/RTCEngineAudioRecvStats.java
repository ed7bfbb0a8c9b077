// Stand-in for NetEase NERtc SDK RTCEngineAudioRecvStats: only the members the app calls or overrides.
package com.netease.lava.api.model.stats;


public class RTCEngineAudioRecvStats {
    public void recycle() {}
}
