// Stand-in for NetEase NERtc SDK RTCEngineVideoSendStats: only the members the app calls or overrides.
package com.netease.lava.api.model.stats;


public class RTCEngineVideoSendStats {
    public void recycle() {}
}
