// Stand-in for NetEase NERtc SDK NERtcCallbackEx: only the members the app calls or overrides.
package com.netease.lava.nertc.sdk;

import com.netease.lava.nertc.sdk.audio.NERtcAudioStreamType;
import com.netease.lava.nertc.sdk.stats.NERtcAudioVolumeInfo;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;


public interface NERtcCallbackEx extends NERtcCallback {
    void onWarning(int p0);
    void onError(int p0);
    void onFirstAudioDataReceived(long p0);
    void onLocalAudioFirstPacketSent(NERtcAudioStreamType p0);
    void onFirstAudioFrameDecoded(long p0);
    void onFirstVideoDataReceived(long p0);
    void onFirstVideoDataReceived(NERtcVideoStreamType p0, long p1);
    void onFirstVideoFrameDecoded(long p0, int p1, int p2);
    void onFirstVideoFrameDecoded(NERtcVideoStreamType p0, long p1, int p2, int p3);
    void onLiveStreamState(String p0, String p1, int p2);
    void onLocalPublishFallbackToAudioOnly(boolean p0, NERtcVideoStreamType p1);
    void onMediaRelayStatesChange(int p0, String p1);
    void onMediaRelayReceiveEvent(int p0, int p1, String p2);
    void onPermissionKeyWillExpire();
    void onRemoteAudioVolumeIndication(NERtcAudioVolumeInfo[] p0, int p1);
    void onLocalAudioVolumeIndication(int p0);
    void onLocalAudioVolumeIndication(int p0, boolean p1);
    void onRecvSEIMsg(long p0, String p1);
    void onRemoteSubscribeFallbackToAudioOnly(long p0, boolean p1, NERtcVideoStreamType p2);
    void onUpdatePermissionKey(String p0, int p1, int p2);
    void onUserSubStreamAudioMute(long p0, boolean p1);
    void onUserAudioMute(long p0, boolean p1);
    void onUserSubStreamAudioStart(long p0);
    void onUserSubStreamAudioStop(long p0);
    void onUserVideoMute(long p0, boolean p1);
    void onUserVideoMute(NERtcVideoStreamType p0, long p1, boolean p2);
    void onUserVideoProfileUpdate(long p0, int p1);
    void onUserSubStreamVideoStart(long p0, int p1);
    void onUserSubStreamVideoStop(long p0);
    void onVirtualBackgroundSourceEnabled(boolean p0, int p1);
    void onConnectionStateChanged(int p0, int p1);
    void onMediaRightChange(boolean p0, boolean p1);
    void onReconnectingStart();
    void onReJoinChannel(int result, long channelId);
}
