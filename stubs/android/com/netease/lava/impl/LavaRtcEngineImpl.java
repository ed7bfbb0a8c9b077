// Stand-in for NetEase NERtc SDK LavaRtcEngineImpl: the RTC engine as a plain device (join, remote user joined, leave through each channel's sink; no media).
package com.netease.lava.impl;

import android.os.Handler;
import android.os.HandlerThread;
import com.netease.lava.api.ILavaRTCEngineSink;
import com.netease.lava.api.ILavaRTCStatsObserver;
import com.netease.lava.api.ILavaRtcEngine;
import com.netease.lava.api.IVideoRender;
import com.netease.lava.api.http3.Http3Request;
import com.netease.lava.api.httpdns.HttpDnsRequest;
import com.netease.lava.api.model.RTCReportTimeInfo;
import com.netease.lava.api.model.RTCUserInfo;
import android.content.Intent;
import android.media.projection.MediaProjection;
import com.netease.lava.video.device.cameracapture.core.CameraVideoCapturer;
import com.netease.lava.webrtc.EglBase;
import com.netease.lava.api.model.RTCAudioProfileParam;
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
import com.netease.lava.nertc.sdk.encryption.NERtcLavaPacketObserverWrapper;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;


public class LavaRtcEngineImpl implements ILavaRtcEngine {
    private static final LavaRtcEngineImpl INSTANCE = new LavaRtcEngineImpl();
    /** No native layer here: the request is refused, so callers take their plain HTTP path. */
    public static boolean nativeHttpDnsRequest(HttpDnsRequest p0) { return false; }
    public static LavaRtcEngineImpl getInstance() { return INSTANCE; }
    public byte[] setResumeMD5(byte[] data, int length, boolean check) { return data; }
    public static int nativeHttp3Request(Http3Request p0, byte[] p1, int p2) { return -1; }

    private final Map<Long, ILavaRTCEngineSink> sinks = new HashMap<>();
    private Handler handler;
    private long nextHandle = 1;

    private synchronized Handler handler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("lava-engine");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }

    private synchronized ILavaRTCEngineSink sink(long cid) { return sinks.get(cid); }

    @Override
    public synchronized long createChannel(RTCChannelConfig config, long cid, ILavaRTCEngineSink sink, ILavaRTCStatsObserver statsObserver) {
        sinks.put(cid, sink);
        return nextHandle++;
    }

    @Override
    public synchronized void destroyChannel(long cid) { sinks.remove(cid); }

    /** Connects at once: the channel's sink hears onJoinRoom(result 0) with no other members. */
    @Override
    public int joinRoom(RTCLoginParam param) {
        final long cid = param.getRoomID();
        final long uid = param.getUserID();
        handler().post(() -> {
            ILavaRTCEngineSink sink = sink(cid);
            if (sink != null) {
                RTCReportTimeInfo time = new RTCReportTimeInfo();
                sink.onJoinRoom(uid, 0, 0, param.getUserRole(), 0, cid, new RTCUserInfo[0], null, false, false, time);
            }
        });
        return 0;
    }

    @Override
    public int leaveRoom(int reason, long cid, boolean mainChannel) {
        handler().post(() -> {
            ILavaRTCEngineSink sink = sink(cid);
            if (sink != null) sink.onLeaveRoom(0, cid);
        });
        return 0;
    }

    /** A remote member entered the channel (what the media server would report). */
    public void remoteUserJoined(long cid, long uid) {
        handler().post(() -> {
            ILavaRTCEngineSink sink = sink(cid);
            if (sink != null) sink.onUserJoin(uid, String.valueOf(uid), cid, null);
        });
    }

    @Override
    public RTCEventData popEventData() { return null; }
    @Override
    public void saveEventData(String p0, long p1) { }
    @Override
    public int setScreenCastRender(IVideoRender p0) { return 0; }
    @Override
    public int setLocalVideoRender(IVideoRender p0) { return 0; }
    @Override
    public int changeUserRole(int p0, long p1, boolean p2) { return 0; }
    @Override
    public void enableAudioVolumeIndication(boolean p0, int p1, boolean p2) { }
    @Override
    public void setVideoCorrectionConfig(RTCVideoCorrectionConfiguration p0) { }
    @Override
    public void clearStats(long p0) { }
    @Override
    public int queryAudioMaxBitrate(int p0, int p1, int p2) { return 0; }
    @Override
    public EglBase.Context getEglSharedContext() { return null; }
    @Override
    public int stopAudioRecording() { return 0; }
    @Override
    public void updateRelayServerURL(RTCIceServerParam p0, long p1) { }
    @Override
    public int muteAudio(long p0, int p1) { return 0; }
    @Override
    public int unMuteAudio(long p0, int p1) { return 0; }
    @Override
    public int muteVideo(long p0, int p1) { return 0; }
    @Override
    public int unMuteVideo(long p0, int p1) { return 0; }
    @Override
    public void forceUpdateOutputRoute() { }
    @Override
    public void setRecordParam(RTCRecordParam p0, long p1) { }
    @Override
    public void setStatsInterval(int p0, long p1) { }
    @Override
    public int startProbe(RTCLoginParam p0) { return 0; }
    @Override
    public void registerPacketObserver(NERtcLavaPacketObserverWrapper p0, long p1) { }
    @Override
    public void enablePreDecodeObserver(long p0, boolean p1) { }
    @Override
    public int enableVideoEncoderQosObserver(long p0, boolean p1) { return 0; }
    @Override
    public int enablePublishAudio(long p0, boolean p1, int p2) { return 0; }
    @Override
    public int stopPreview(int p0) { return 0; }
    @Override
    public CameraVideoCapturer getCamera() { return null; }
    @Override
    public void setVideoConfig(RTCVideoEncoderConfigure p0, long p1, int p2) { }
    @Override
    public int isValidByEncodeConfig(RTCVideoEncoderConfigure p0) { return 0; }
    @Override
    public int setRemoteVideoRender(IVideoRender p0, long p1, String p2, long p3) { return 0; }
    @Override
    public int startScreenCast(RTCVideoEncoderConfigure p0, Intent p1, MediaProjection.Callback p2, long p3) { return 0; }
    @Override
    public int startPreview(boolean p0, int p1) { return 0; }
    @Override
    public int stopScreenCast(long p0) { return 0; }
    @Override
    public int stopVideo(long p0, int p1) { return 0; }
    @Override
    public int updateAslBlackLst(long p0, long p1, int p2, boolean p3) { return 0; }
    @Override
    public int switchCamera(int p0) { return 0; }
    @Override
    public int enableAslStream(boolean p0, long p1) { return 0; }
    @Override
    public int updateServerURL(RTCServerParam p0, long p1) { return 0; }
    @Override
    public int adjustChannelPlaybackSignalVolume(int p0, long p1) { return 0; }
    @Override
    public int adjustLoopBackAudio(int p0, long p1) { return 0; }
    @Override
    public int adjustUserPlaybackSignalVolume(long p0, int p1, long p2) { return 0; }
    @Override
    public int setRemoteHighPriorityAudioStream(long p0, long p1, boolean p2) { return 0; }
    @Override
    public int enableVirtualBackground(boolean p0, RTCVirtualBackgroundSource p1) { return 0; }
    @Override
    public void stopAudioDump() { }
    @Override
    public void renderMirrorChange(IVideoRender p0, boolean p1) { }
    @Override
    public int reconnect(long p0) { return 0; }
    @Override
    public int setAudioSubscribeOnlyBy(long p0, long[] p1) { return 0; }
    @Override
    public int startMediaRelay(ArrayList<RTCMediaRelayParam> p0, long p1) { return 0; }
    @Override
    public int startAudio(long p0, int p1, int p2, boolean p3) { return 0; }
    @Override
    public int startLoopBackAudio(Intent p0, MediaProjection.Callback p1, long p2) { return 0; }
    @Override
    public int stopLoopBackAudio(long p0, boolean p1) { return 0; }
    @Override
    public int stopAudio(long p0, int p1, int p2, boolean p3) { return 0; }
    @Override
    public int stopMediaRelay(long p0) { return 0; }
    @Override
    public int stopProbe(long p0) { return 0; }
    @Override
    public int updateMediaRelay(ArrayList<RTCMediaRelayParam> p0, long p1) { return 0; }
    @Override
    public int updatePermissionKey(String p0, long p1) { return 0; }
    @Override
    public int sendSEIMsg(String p0, boolean p1, long p2) { return 0; }
    @Override
    public void restartChannelMediaRelay(long p0) { }
    @Override
    public void dealLeaveRoom(Object p0, long p1) { }
    @Override
    public RTCCompatParam convertCompatParam(Object p0, boolean p1) { return null; }
    @Override
    public void updateServerToken(Object p0, long p1) { }
    @Override
    public void setEncrypt(Object p0, long p1) { }
    @Override
    public void setVideoPubMode(Object p0, long p1) { }
    @Override
    public int switchChannelWithParam(Object p0, String p1, Object p2, boolean p3, long p4, String p5, Object p6) { return 0; }
    @Override
    public void keepPingAddress(ArrayList<RTCUrlParam> p0, int p1, Object p2) { }
    @Override
    public void setSpeakerphoneOn(Object p0) { }
    @Override
    public int unsubscribeVideo(Object p0, String p1, long p2) { return 0; }
    @Override
    public void enableSuperResolution(Object p0) { }
    @Override
    public void updateAudioApiEngineConfig(Object p0) { }
    @Override
    public void updateAudioProfile(RTCAudioProfileParam p0, Object p1) { }
    @Override
    public void setChannelProfile(int p0) { }
    @Override
    public void setLiveStreamEnable(boolean p0, long p1) { }
    @Override
    public void setVideoColorFormat(int p0) { }
    @Override
    public int startAudioRecording(String p0, int p1, int p2, int p3, int p4) { return 0; }
    @Override
    public int startVideo(boolean p0, long p1, Object p2, int p3, boolean p4) { return 0; }
    @Override
    public int subscribeAudio(long p0, long p1, int p2) { return 0; }
    @Override
    public int subscribeVideo(long p0, int p1, Object p2, long p3) { return 0; }
    @Override
    public int unsubscribeAudio(long p0, long p1, int p2) { return 0; }
    @Override
    public int takeSnapshot(long p0, String p1, SnapshotCallback p2, long p3) { return 0; }
    @Override
    public void updateNeedAudioRecordFlag(boolean p0) { }
}
