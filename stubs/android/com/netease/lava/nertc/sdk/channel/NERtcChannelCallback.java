// Stand-in for NetEase NERtc SDK NERtcChannelCallback: only the members the app calls or overrides.
package com.netease.lava.nertc.sdk.channel;

import com.netease.lava.nertc.sdk.NERtcUserJoinExtraInfo;
import com.netease.lava.nertc.sdk.NERtcUserLeaveExtraInfo;
import com.netease.lava.nertc.sdk.audio.NERtcAudioStreamType;
import com.netease.lava.nertc.sdk.stats.NERtcAudioVolumeInfo;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;


public interface NERtcChannelCallback {
    void onLeaveChannel(int p0);
    void onDisconnect(int p0);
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
    void onMediaRelayStatesChange(int p0, String p1);
    void onMediaRelayReceiveEvent(int p0, int p1, String p2);
    void onPermissionKeyWillExpire();
    void onRemoteAudioVolumeIndication(NERtcAudioVolumeInfo[] p0, int p1);
    void onLocalAudioVolumeIndication(int p0);
    void onLocalAudioVolumeIndication(int p0, boolean p1);
    void onRecvSEIMsg(long p0, String p1);
    void onUpdatePermissionKey(String p0, int p1, int p2);
    void onUserSubStreamAudioMute(long p0, boolean p1);
    void onUserAudioMute(long p0, boolean p1);
    void onUserAudioStart(long p0);
    void onUserSubStreamAudioStart(long p0);
    void onUserAudioStop(long p0);
    void onUserSubStreamAudioStop(long p0);
    void onUserJoined(long p0);
    void onUserJoined(long p0, NERtcUserJoinExtraInfo p1);
    void onClientRoleChange(int p0, int p1);
    void onUserVideoMute(long p0, boolean p1);
    void onUserVideoMute(NERtcVideoStreamType p0, long p1, boolean p2);
    void onUserSubStreamVideoStart(long p0, int p1);
    void onUserVideoStart(long p0, int p1);
    void onUserSubStreamVideoStop(long p0);
    void onUserVideoStop(long p0);
    void onConnectionStateChanged(int p0, int p1);
    void onMediaRightChange(boolean p0, boolean p1);
    void onUserLeave(long p0, int p1);
    void onUserLeave(long p0, int p1, NERtcUserLeaveExtraInfo p2);
    void onJoinChannel(int p0, long p1, long p2, long p3);
    void onReconnectingStart(long p0, Object p1);
    void onReJoinChannel(int p0, Object p1);
}
