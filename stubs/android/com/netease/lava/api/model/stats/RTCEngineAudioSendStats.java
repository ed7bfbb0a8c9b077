// Stand-in for NetEase NERtc SDK RTCEngineAudioSendStats: only the members the app calls or overrides.
package com.netease.lava.api.model.stats;


public class RTCEngineAudioSendStats {
    public void recycle() {}
}
