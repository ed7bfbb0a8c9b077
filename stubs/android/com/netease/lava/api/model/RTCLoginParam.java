// Stand-in for NetEase NERtc SDK RTCLoginParam: only the members the app calls or overrides.
package com.netease.lava.api.model;


public class RTCLoginParam {
    public boolean isP2pMode() { return false; }
    public Object isEnable1V1Mode() { return null; }
    public Object getChannelScenario() { return null; }
    public Object isMainChannel() { return null; }
    public void setUserID(int p0) {}
    public void setUserName(Object p0) {}
    public void setRoomID(int p0) {}
    public void setRoomName(Object p0) {}
    public void setSessionId(Object p0) {}
    public void setChannelPlaybackVolume(int p0) {}
    public void setAudioSubscribeOnlyBy(Object p0) {}
    public void setPublishFallbackOption(int p0) {}
    public void setSubscribeFallbackOption(int p0) {}
    public int getUserRole() { return 0; }
    public Object getSessionId() { return null; }
    public Object isEnableNetworkProbe() { return null; }
    public void setMainChannel(boolean p0) {}
    public Object getUserID() { return null; }
    public Object getRoomID() { return null; }
    public void setEnableNetworkProbe(boolean p0) {}
    public Object getRoomName() { return null; }
    public void setServerTimeOffset(long p0) {}
    public void setEnableAdmThread(boolean p0) {}
    public void setPermissionKey(String p0) {}
    public Object getCustomInfo() { return null; }
    public Object isEnableCustomEncryption() { return null; }
    public void setForceJoin(boolean p0) {}
    public void setMediaPriority(int p0) {}
    public void setPreemptiveMode(boolean p0) {}
    public void setEnableCrypto(boolean p0) {}
    public void setCustomInfo(Object p0) {}
    public void setAslStreamEnable(boolean p0) {}
    public void setEnableCustomEncryption(boolean p0) {}
    public void setUserRole(int p0) {}
    public int getChannelPlaybackVolume() { return 0; }
    public void setChannelScenario(Object p0) {}
    public void setBusinessScenario(Object p0) {}
    public void setEnableProbeUplink(Object p0) {}
    public void setEnableProbeDownlink(Object p0) {}
    public void setExpectedUplinkBitratekbps(int p0) {}
    public void setExpectedDownlinkBitratekbps(int p0) {}
    public void setCryptoType(Object p0) {}
    public void setCryptoKey(Object p0) {}
    public void setDeviceID(Object p0) {}
    public void setEnable1V1Mode(boolean p0) {}
}
