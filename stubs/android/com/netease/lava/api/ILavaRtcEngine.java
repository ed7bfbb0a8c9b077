// Stand-in for NetEase NERtc SDK ILavaRtcEngine: only the members the app calls or overrides.
package com.netease.lava.api;

import android.content.Intent;
import com.netease.lava.api.model.RTCChannelConfig;
import com.netease.lava.api.model.RTCCompatParam;
import com.netease.lava.api.model.RTCEventData;
import com.netease.lava.api.model.RTCIceServerParam;
import com.netease.lava.api.model.RTCLoginParam;
import com.netease.lava.api.model.RTCMediaRelayParam;
import com.netease.lava.api.model.RTCRecordParam;
import com.netease.lava.api.model.RTCServerParam;
import com.netease.lava.api.model.RTCUrlParam;
import com.netease.lava.api.model.RTCVideoCorrectionConfiguration;
import com.netease.lava.api.model.RTCVideoEncoderConfigure;
import com.netease.lava.api.model.RTCVirtualBackgroundSource;
import com.netease.lava.nertc.impl.channel.RtcChannelImpl;
import com.netease.lava.nertc.sdk.encryption.NERtcLavaPacketObserverWrapper;
import java.nio.ByteBuffer;
import java.util.ArrayList;


public interface ILavaRtcEngine {
    RTCEventData popEventData();
    void saveEventData(String p0, long p1);
    void setScreenCastRender(Object p0);
    void setLocalVideoRender(Object p0);
    void changeUserRole(int p0, long p1, boolean p2);
    void enableAudioVolumeIndication(boolean p0, int p1, boolean p2);
    void setVideoCorrectionConfig(RTCVideoCorrectionConfiguration p0);
    void clearStats(long p0);
    void destroyChannel(long p0);
    Object queryAudioMaxBitrate(int p0, int p1, int p2);
    Object getEglSharedContext();
    int joinRoom(RTCLoginParam p0);
    void stopAudioRecording();
    long createChannel(RTCChannelConfig p0, long p1, RtcChannelImpl p2, RtcChannelImpl p3);
    void updateRelayServerURL(RTCIceServerParam p0, long p1);
    Object muteAudio(long p0, int p1);
    Object unMuteAudio(long p0, int p1);
    Object muteVideo(long p0, int p1);
    Object unMuteVideo(long p0, int p1);
    void forceUpdateOutputRoute();
    void setRecordParam(RTCRecordParam p0, long p1);
    void setStatsInterval(int p0, long p1);
    int startProbe(RTCLoginParam p0);
    void registerPacketObserver(NERtcLavaPacketObserverWrapper p0, long p1);
    void enablePreDecodeObserver(long p0, boolean p1);
    void enableVideoEncoderQosObserver(long p0, boolean p1);
    int enablePublishAudio(long p0, boolean p1, int p2);
    void stopPreview(int p0);
    Object getCamera();
    void setVideoConfig(RTCVideoEncoderConfigure p0, long p1, int p2);
    int isValidByEncodeConfig(RTCVideoEncoderConfigure p0);
    void setRemoteVideoRender(Object p0, long p1, String p2, long p3);
    int startScreenCast(RTCVideoEncoderConfigure p0, Intent p1, Callback p2, long p3);
    int startPreview(boolean p0, int p1);
    int stopScreenCast(long p0);
    int stopVideo(long p0, int p1);
    int updateAslBlackLst(long p0, long p1, int p2, boolean p3);
    int switchCamera(int p0);
    int enableAslStream(boolean p0, long p1);
    int updateServerURL(RTCServerParam p0, long p1);
    int adjustChannelPlaybackSignalVolume(int p0, long p1);
    int adjustLoopBackAudio(int p0, long p1);
    int adjustUserPlaybackSignalVolume(long p0, int p1, long p2);
    void setRemoteHighPriorityAudioStream(long p0, long p1, boolean p2);
    int enableVirtualBackground(boolean p0, RTCVirtualBackgroundSource p1);
    void stopAudioDump();
    void renderMirrorChange(IVideoRender p0, boolean p1);
    int reconnect(long p0);
    int setAudioSubscribeOnlyBy(long p0, long[] p1);
    int startMediaRelay(ArrayList<RTCMediaRelayParam> p0, long p1);
    int startAudio(long p0, int p1, int p2, boolean p3);
    int startLoopBackAudio(Intent p0, Callback p1, long p2);
    int stopLoopBackAudio(long p0, boolean p1);
    int stopAudio(long p0, int p1, int p2, boolean p3);
    int stopMediaRelay(long p0);
    int stopProbe(long p0);
    int updateMediaRelay(ArrayList<RTCMediaRelayParam> p0, long p1);
    int updatePermissionKey(String p0, long p1);
    int sendSEIMsg(String p0, boolean p1, long p2);
    void restartChannelMediaRelay(long p0);
    void dealLeaveRoom(Object p0, long p1);
    void leaveRoom(int p0, long p1, Object p2);
    RTCCompatParam convertCompatParam(Object p0, boolean p1);
    void updateServerToken(Object p0, long p1);
    void setEncrypt(Object p0, long p1);
    void setVideoPubMode(Object p0, long p1);
    int switchChannelWithParam(Object p0, String p1, Object p2, boolean p3, long p4, String p5, Object p6);
    void keepPingAddress(ArrayList<RTCUrlParam> p0, int p1, Object p2);
    void setSpeakerphoneOn(Object p0);
    int unsubscribeVideo(Object p0, String p1, long p2);
    void enableSuperResolution(Object p0);
    void updateAudioApiEngineConfig(Object p0);
    void updateAudioProfile(int p0, Object p1);
    int startVideo(boolean p0, long p1, Object p2, int p3, boolean p4);
    int subscribeAudio(long p0, long p1, int p2);
    int subscribeVideo(long p0, int p1, Object p2, long p3);
    int unsubscribeAudio(long p0, long p1, int p2);
    int takeSnapshot(long p0, String p1, SnapshotCallback p2, long p3);
    void updateNeedAudioRecordFlag(boolean p0);
    public static class Callback {
    }
    public interface SnapshotCallback {
        void onSnapshot(ByteBuffer data, int width, int height, int rotation);
    }
}
