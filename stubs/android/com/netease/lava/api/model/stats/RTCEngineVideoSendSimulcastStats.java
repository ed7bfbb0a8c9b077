// Stand-in for NetEase NERtc SDK RTCEngineVideoSendSimulcastStats: only the members the app calls or overrides.
package com.netease.lava.api.model.stats;


/**
 * Every getter returns a fixed 0 here, not the measured values.
 */
public class RTCEngineVideoSendSimulcastStats {
    public int getLayerRelKbps() { return 0; }
    public int getLayerTargetEncodeBitrate() { return 0; }
    public int getLevel() { return 0; }
    public int getLayerSendFPS() { return 0; }
}
