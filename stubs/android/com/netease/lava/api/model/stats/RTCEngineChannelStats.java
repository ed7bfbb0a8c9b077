// Stand-in for NetEase NERtc SDK RTCEngineChannelStats: only the members the app calls or overrides.
package com.netease.lava.api.model.stats;


public class RTCEngineChannelStats {
    public void recycle() {}
}
