// Stand-in for NetEase NERtc SDK ChannelShareConfig: only the members the app calls or overrides.
package com.netease.lava.nertc.impl.channel;


public class ChannelShareConfig {
    public boolean isLiveMode;
    public int channelProfile;
    public boolean audienceKeepRecording;
}
