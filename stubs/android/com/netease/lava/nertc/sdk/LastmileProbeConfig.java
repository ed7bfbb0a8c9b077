// Stand-in for NetEase NERtc SDK LastmileProbeConfig: only the members the app calls or overrides.
package com.netease.lava.nertc.sdk;


public class LastmileProbeConfig {
    public boolean probeUplink;
    public boolean probeDownlink;
    public int expectedUplinkBitrate;
    public int expectedDownlinkBitrate;
}
