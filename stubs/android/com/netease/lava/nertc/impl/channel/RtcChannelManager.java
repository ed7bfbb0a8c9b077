// Stand-in for NetEase NERtc SDK RtcChannelManager: only the members the app calls or overrides.
package com.netease.lava.nertc.impl.channel;

import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;


public class RtcChannelManager {
    public void setAudioChannel(int p0, RtcChannelImpl p1) {}
    public void setVideoChannel(NERtcVideoStreamType p0, RtcChannelImpl p1) {}
    public int getScreenChannel() { return 0; }
    public void setScreenChannel(Object p0) {}
    public Object channelShareConfig() { return null; }
    public Object getMainChannelId() { return null; }
    public Object getJoinedChannelId() { return null; }
    public void resetVideoChannel(RtcChannelImpl p0) {}
    public RtcChannelImpl getAudioChannel(int p0) { return null; }
    public RtcChannelImpl getVideoChannel(NERtcVideoStreamType p0) { return null; }
    public int getAudioProfileParam() { return 0; }
    public boolean getAudioMixingStatus() { return false; }
    public Object getMainChannel() { return null; }
    public void removeJoinedMap(RtcChannelImpl p0) {}
    public void initNtpTimeOffset(long p0) {}
    public Object getAudioSDKAPIEngineConfig() { return null; }
    public void addJoinedMap(RtcChannelImpl p0) {}
    public int getCameraChannel() { return 0; }
    public Object setCameraChannel(Object p0) { return null; }
    public boolean isExternalVideoEnabled(NERtcVideoStreamType p0) { return false; }
    public void releaseExternalCapturerIfNeeded(NERtcVideoStreamType p0) {}
    public void createExternalCapturerIfNeeded(NERtcVideoStreamType p0) {}
    public void setCameraRunChannel(NERtcVideoStreamType p0) {}
    public int checkCameraRunChannel() { return 0; }
    public RtcChannelImpl getLastmileProbeChannel() { return null; }
    public Object getStateObserver() { return null; }
    public Object getASLFallbackObserver() { return null; }
    public void removeChannel(RtcChannelImpl p0) {}
    public Object isChannelCreated(String p0) { return null; }
}
