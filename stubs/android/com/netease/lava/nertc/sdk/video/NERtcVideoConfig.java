// Stand-in for NetEase NERtc SDK NERtcVideoConfig: only the members the app calls or overrides.
package com.netease.lava.nertc.sdk.video;


public class NERtcVideoConfig {
    public Object frameRate;
    public int width;
    public int height;
    public boolean frontCamera;
    public Object videoProfile;
    public Object colorFormat;
    public Object videoCropMode;
    public int bitrate;
    public int minBitrate;
    public int minFramerate;
}
