// Stand-in for NetEase NERtc SDK RTCStatsMiscellaneousInfo: only the members the app calls or overrides.
package com.netease.lava.api.model;


public class RTCStatsMiscellaneousInfo {
    public int netSignalStrength;
    public int netLinkDownBandwidthKbps;
    public int netUpBandwidthKbps;
}
