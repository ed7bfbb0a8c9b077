// Stand-in for NetEase NERtc SDK RtcConfigParam: only the members the app calls or overrides.
package com.netease.lava.nertc.impl;


public class RtcConfigParam {
    public RtcConfigParam() {}
    /** A field-by-field copy. */
    public RtcConfigParam(RtcConfigParam p0) {
        if (p0 == null) return;
        for (java.lang.reflect.Field f : RtcConfigParam.class.getDeclaredFields()) {
            if (java.lang.reflect.Modifier.isStatic(f.getModifiers())) continue;
            try { f.set(this, f.get(p0)); } catch (IllegalAccessException e) { throw new IllegalStateException(e); }
        }
    }
    public boolean isAutoStartMainAudio;
    public boolean isAutoStartVideo;
    public boolean isAutoPublishAudio;
    public int channelScenarioType;
    public Object sdkBusinessScenario;
    public Object serverRecordMode;
    public boolean isServerRecordSpeaker;
    public boolean isServerRecordVideo;
    public boolean isServerRecordAudio;
    public void setAutoStartAudio(int p0, boolean p1) {}
    public int proxyType;
    public boolean isUserEnable1V1Mode;
    public String forwardIP;
    public String getChannelInfoCustomData;
    public boolean mAutoSubscribeVideo;
    public boolean isAutoSubscribeAudio;
    public Object videoPubMode;
    public boolean reportVolumeWhenMute;
    public boolean isDualStream;
    public boolean disableGetChannelInfo;
    public String getChannelInfoResponse;
    public String forceMediaServer;
    public String forceQuicServer;
    public boolean isAutoStartSubAudio;
    public boolean isLocalFrontPreviewMirror;
    public void revert() {}
    public boolean enableCrypto;
    public Object cryptoType;
    public Object cryptoKey;
    public Object enableSuperResolution;
}
