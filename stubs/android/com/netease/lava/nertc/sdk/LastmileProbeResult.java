// Stand-in for NetEase NERtc SDK LastmileProbeResult: only the members the app calls or overrides.
package com.netease.lava.nertc.sdk;


public class LastmileProbeResult {
    public int state;
    public int rtt;
    public Object uplinkReport;
    public Object downlinkReport;
}
