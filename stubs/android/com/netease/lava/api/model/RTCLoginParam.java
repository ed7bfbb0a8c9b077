// Stand-in for NetEase NERtc SDK RTCLoginParam: the join parameters handed to the engine (a value holder).
package com.netease.lava.api.model;


public class RTCLoginParam {
    private boolean p2pMode;
    private boolean enable1V1Mode;
    private int channelScenario;
    private boolean mainChannel;
    private long userID;
    private String userName;
    private long roomID;
    private String roomName;
    private String sessionId;
    private int channelPlaybackVolume = 100;
    private long[] audioSubscribeOnlyBy;
    private int publishFallbackOption;
    private int subscribeFallbackOption;
    private int userRole;
    private boolean enableNetworkProbe;
    private long serverTimeOffset;
    private boolean enableAdmThread;
    private String permissionKey;
    private String customInfo;
    private boolean enableCustomEncryption;
    private boolean forceJoin;
    private int mediaPriority;
    private boolean preemptiveMode;
    private boolean enableCrypto;
    private boolean aslStreamEnable;
    private Object businessScenario;
    private boolean enableProbeUplink;
    private boolean enableProbeDownlink;
    private int expectedUplinkBitratekbps;
    private int expectedDownlinkBitratekbps;
    private Object cryptoType;
    private Object cryptoKey;
    private String deviceID;

    public boolean isP2pMode() { return p2pMode; }
    public boolean isEnable1V1Mode() { return enable1V1Mode; }
    public int getChannelScenario() { return channelScenario; }
    public boolean isMainChannel() { return mainChannel; }
    public void setUserID(long p0) { userID = p0; }
    public void setUserName(String p0) { userName = p0; }
    public void setRoomID(long p0) { roomID = p0; }
    public void setRoomName(String p0) { roomName = p0; }
    public void setSessionId(String p0) { sessionId = p0; }
    public void setChannelPlaybackVolume(int p0) { channelPlaybackVolume = p0; }
    public void setAudioSubscribeOnlyBy(long[] p0) { audioSubscribeOnlyBy = p0; }
    public void setPublishFallbackOption(int p0) { publishFallbackOption = p0; }
    public void setSubscribeFallbackOption(int p0) { subscribeFallbackOption = p0; }
    public int getUserRole() { return userRole; }
    public String getSessionId() { return sessionId; }
    public boolean isEnableNetworkProbe() { return enableNetworkProbe; }
    public void setMainChannel(boolean p0) { mainChannel = p0; }
    public long getUserID() { return userID; }
    public long getRoomID() { return roomID; }
    public void setEnableNetworkProbe(boolean p0) { enableNetworkProbe = p0; }
    public String getRoomName() { return roomName; }
    public void setServerTimeOffset(long p0) { serverTimeOffset = p0; }
    public void setEnableAdmThread(boolean p0) { enableAdmThread = p0; }
    public void setPermissionKey(String p0) { permissionKey = p0; }
    public String getCustomInfo() { return customInfo; }
    public boolean isEnableCustomEncryption() { return enableCustomEncryption; }
    public void setForceJoin(boolean p0) { forceJoin = p0; }
    public void setMediaPriority(int p0) { mediaPriority = p0; }
    public void setPreemptiveMode(boolean p0) { preemptiveMode = p0; }
    public void setEnableCrypto(boolean p0) { enableCrypto = p0; }
    public void setCustomInfo(String p0) { customInfo = p0; }
    public void setAslStreamEnable(boolean p0) { aslStreamEnable = p0; }
    public void setEnableCustomEncryption(boolean p0) { enableCustomEncryption = p0; }
    public void setUserRole(int p0) { userRole = p0; }
    public int getChannelPlaybackVolume() { return channelPlaybackVolume; }
    public void setChannelScenario(int p0) { channelScenario = p0; }
    public void setBusinessScenario(Object p0) { businessScenario = p0; }
    public void setEnableProbeUplink(boolean p0) { enableProbeUplink = p0; }
    public void setEnableProbeDownlink(boolean p0) { enableProbeDownlink = p0; }
    public void setExpectedUplinkBitratekbps(int p0) { expectedUplinkBitratekbps = p0; }
    public void setExpectedDownlinkBitratekbps(int p0) { expectedDownlinkBitratekbps = p0; }
    public void setCryptoType(Object p0) { cryptoType = p0; }
    public void setCryptoKey(Object p0) { cryptoKey = p0; }
    public void setDeviceID(String p0) { deviceID = p0; }
    public void setEnable1V1Mode(boolean p0) { enable1V1Mode = p0; }
}
