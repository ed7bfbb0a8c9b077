// Stand-in for NetEase NERtc SDK LastmileProbeResult: only the members the app calls or overrides.
package com.netease.lava.nertc.sdk;


public class LastmileProbeResult {
    public int state;
    public int rtt;
    public LastmileProbeOneWayResult uplinkReport = new LastmileProbeOneWayResult();
    public LastmileProbeOneWayResult downlinkReport = new LastmileProbeOneWayResult();
    public static class LastmileProbeOneWayResult {
        public int packetLossRate;
        public int jitter;
        public int availableBandwidth;
    }
}
