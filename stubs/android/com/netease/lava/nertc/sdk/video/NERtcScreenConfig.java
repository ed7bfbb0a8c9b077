// Stand-in for NetEase NERtc SDK NERtcScreenConfig: only the members the app calls or overrides.
package com.netease.lava.nertc.sdk.video;


public class NERtcScreenConfig {
    public Object videoProfile;
    public Object frameRate;
    public Object minFramerate;
    public Object bitrate;
    public Object minBitrate;
    public Object contentPrefer;
}
