// Stand-in for NetEase NERtcCallKit NERTCInternalDelegateManager: only the members the app calls or overrides.
package com.netease.yunxin.nertc.nertcvideocall.model.impl;

import com.netease.nimlib.sdk.util.Entry;


public class NERTCInternalDelegateManager {
    public void onError(int p0, String p1, boolean p2) {}
    public void onUserNetworkQuality(Entry[] p0) {}
    public void onFirstVideoFrameDecoded(Object p0, int p1, int p2) {}
    public void onAudioMuted(Object p0, boolean p1) {}
    public void onAudioAvailable(Object p0, boolean p1) {}
    public void onVideoMuted(Object p0, boolean p1) {}
    public void onCameraAvailable(Object p0, boolean p1) {}
}
