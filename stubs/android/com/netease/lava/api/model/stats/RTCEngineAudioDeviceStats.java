// Stand-in for NetEase NERtc SDK RTCEngineAudioDeviceStats: only the members the app calls or overrides.
package com.netease.lava.api.model.stats;


public class RTCEngineAudioDeviceStats {
    public void recycle() {}
}
