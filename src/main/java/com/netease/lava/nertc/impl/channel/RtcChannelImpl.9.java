package com.netease.lava.nertc.impl.channel;
import android.util.LongSparseArray;

import com.netease.lava.api.ILavaRTCEngineSink;
import com.netease.lava.api.ILavaRTCStatsObserver;
import com.netease.lava.api.ILavaRTCStatsReportCallback;
import com.netease.lava.api.ILavaRtcEngine;
import com.netease.lava.api.IVideoRender;
import com.netease.lava.api.Trace;
import com.netease.lava.api.model.RTCLoginParam;
import com.netease.lava.api.model.RTCUrlParam;
import com.netease.lava.api.model.RTCVideoEncoderConfigure;
import com.netease.lava.base.util.CommonUtils;
import com.netease.lava.base.util.SharedPreferencesUtil;
import com.netease.lava.nertc.compat.Compat;
import com.netease.lava.nertc.compat.CompatibleKey;
import com.netease.lava.nertc.impl.APIStatusMark;
import com.netease.lava.nertc.impl.GlobalRef;
import com.netease.lava.nertc.impl.RtcCameraParam;
import com.netease.lava.nertc.impl.RtcConfigParam;
import com.netease.lava.nertc.impl.RtcUserInfo;
import com.netease.lava.nertc.interact.RtcConfig;
import com.netease.lava.nertc.plugin.PluginManager;
import com.netease.lava.nertc.reporter.api.ApiImmediatelyEvent;
import com.netease.lava.nertc.reporter.channel.LoginEvent;
import com.netease.lava.nertc.reporter.channel.ReLoginEvent;
import com.netease.lava.nertc.sdk.channel.NERtcChannel;
import com.netease.lava.nertc.sdk.video.NERtcCameraCaptureConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.lava.video.VideoViewActionListener;
import com.netease.lava.webrtc.NetworkMonitor;
import java.util.ArrayList;
import java.util.List;

public class RtcChannelImpl extends NERtcChannel implements ILavaRTCEngineSink,
        ILavaRTCStatsObserver, ILavaRTCStatsReportCallback,
        LastmileProbeStateObserver, VideoViewActionListener,
        APIStatusMark.APIStatusListener {
    /**
     * Tag used for every Trace log line in this class.
     */
    private String TAG = "RtcChannelImpl";
    // RTC 通道状态
    private volatile int mStatus = 1;
    private ArrayList<LoginEvent.LoginFailedInfo> loginFailedInfoList = new ArrayList<>(4);

    private ILavaRtcEngine mRtcEngine;

    private final RtcChannelManager mRtcChannelManager;
    private RtcConfigParam mConfigParam;
    private RTCLoginParam mRtcLoginParam = new RTCLoginParam();
    private int serverType = 0;
    private int mCameraType = 1;
    private RtcCameraParam mCameraParam;
    /**
     * Volatile because it is written by rejoin handling and read when the relogin event is
     * reported.
     */
    private volatile int rejoinReason;
    private boolean mFrontCamera = true;

    private String mMediaServer;
    private long rejoinStartTimeMs;
    private long getChannelInfoCostTimeMs;
    ArrayList<RTCUrlParam> allSignalServerList = new ArrayList<>();

    public final RtcUserInfo mUserSelf = new RtcUserInfo();
    /**
     * Remote users keyed by uid, used to find their render and stream state.
     */
    private final LongSparseArray<RtcUserInfo> mUserSparseArray = new LongSparseArray<>();
    private ApiImmediatelyEvent mJoinEventCache = null;
    private String permissionSecretKey;


    private final PluginManager mPluginManager;

    // ===========================API统计逻辑===========================

    private void reportJoinEventImmediately() {
        // Sent at most once: the cache is set to null and the persisted "joinApi" value is cleared
        // after reporting. Nothing is sent while there is no engine.
        if (mJoinEventCache != null && mRtcEngine != null) {
            mPluginManager.reportEvent(mJoinEventCache);
            SharedPreferencesUtil.getInstance().clearValueImmediately(GlobalRef.applicationContext, "joinApi");
            mJoinEventCache = null;
        }
    }

    private void reportLoginEvent(int result,
                                  String desc,
                                  int subCode,
                                  long signalRtt,
                                  long joinAckProcessCostMs,
                                  long timeSDKSwitchThread,
                                  long joinCallbackSDKCostMs,
                                  long joinCostMs,
                                  long signalConnectTime,
                                  int callbackAdvanceEnable) {
        LoginEvent loginEvent = new LoginEvent();
        loginEvent.server(mMediaServer)
                .meetingMode(!mRtcLoginParam.isP2pMode())
                .audioRecord(mConfigParam.isServerRecordAudio)
                .videoRecord(mConfigParam.isServerRecordVideo)
                .hostSpeaker(mConfigParam.isServerRecordSpeaker)
                .recordType(mConfigParam.serverRecordMode)
                .result(result)
                .getChannelInfoCost(getChannelInfoCostTimeMs)
                .signalRtt(signalRtt)
                .joinAckProcessCostMs(joinAckProcessCostMs)
                .timeSDKSwitchThread(timeSDKSwitchThread)
                .joinCallbackSDKCostMs(joinCallbackSDKCostMs)
                .joinCostMs(joinCostMs)
                .network(NetworkMonitor.getInstance().getCurrentConnectionType())
                .channelProfile(mRtcChannelManager.channelShareConfig().channelProfile)
                .cameraType(mCameraType)
                .serverType(serverType)
                .isSwitch(mStatus == 6)
                .is1v1Mode(mRtcLoginParam.isEnable1V1Mode())
                .channelScenarioType(mRtcLoginParam.getChannelScenario())
                .desc(desc)
                .subCode(subCode)
                .permKey(permissionSecretKey)
                .mainChannel(mRtcChannelManager.getMainChannelId())
                .multiChannel(mRtcChannelManager.getJoinedChannelId())
                .failedInfoList(loginFailedInfoList)
                .signalConnectTime(signalConnectTime)
                .businessScenario(mConfigParam.sdkBusinessScenario)
                .callbackAdvanceEnable(callbackAdvanceEnable);
        // The failure list is cleared after it is handed to the event. Any later failures then
        // belong to the next login attempt.
        loginFailedInfoList.clear();
        mPluginManager.reportEvent(loginEvent);
        // The persisted "loginEvent" entry is cleared once the event is reported, so it is not
        // sent again.
        SharedPreferencesUtil.getInstance().clearValueImmediately(GlobalRef.applicationContext,
                "loginEvent");
    }

    /**
     * Reports a rejoin with the collected failure list. It then clears that list and resets the
     * rejoin start time for the next rejoin.
     */
    private void reportReloginEvent(long signalRtt,
                                    int reason,
                                    long cost, long signalConnectTime) {
        ReLoginEvent event = new ReLoginEvent();
        event.server(mMediaServer)
                .meetingMode(!mRtcLoginParam.isP2pMode())
                .audioRecord(mConfigParam.isServerRecordAudio)
                .videoRecord(mConfigParam.isServerRecordVideo)
                .hostSpeaker(mConfigParam.isServerRecordSpeaker)
                .recordType(mConfigParam.serverRecordMode)
                .reason(reason)
                .serverType(serverType)
                .signalRtt(signalRtt)
                .reason(rejoinReason)
                .totalCostMs(cost)
                .failedInfoList(loginFailedInfoList)
                .signalConnectTime(signalConnectTime);
        loginFailedInfoList.clear();
        rejoinStartTimeMs = 0;
        mPluginManager.reportEvent(event);
    }

    /**
     * Clears the get-channel-info overrides so they apply to one join only.
     */
    private void resetParameters() {
        mConfigParam.disableGetChannelInfo = false;
        mConfigParam.getChannelInfoCustomData = null;
        mConfigParam.getChannelInfoResponse = null;
    }


    /**
     * 重启推流
     */
    private void restartMedia(String from) {
        if (isAudience()) {
            Trace.w(TAG, from + " restartMedia error audience");
            return;
        }
        for (int i = 0; i < mUserSelf.audioMap.size(); i++) {
            RtcUserInfo.AudioInfo audioInfo = mUserSelf.audioMap.valueAt(i);
            if (audioInfo != null) {
                // Each audio source is stopped and started again with its own published flag. Its
                // mute state is then reapplied, because restarting would otherwise drop it.
                stopLocalAudioInternal(audioInfo.audioType, "restartMedia#" + from, false);
                startLocalAudioInternal(audioInfo.audioType, audioInfo.isLocalAudioPublished, "restartMedia#" + from);
                tryMuteAudioInternal(audioInfo.audioType);
            }
        }
        RtcUserInfo.VideoInfo videoInfo = getVideoInfo(mUserSelf, "video-default");
        if (videoInfo.isVideoStarted) {
            stopLocalVideoInternal("restartMedia#" + from, NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
            int ret = startLocalVideoInternal("restartMedia#" + from, NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
            saveCameraChannelState(ret, NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
        }
        videoInfo = getVideoInfo(mUserSelf, "screen-share-default");
        // The sub stream is restarted either as screen share, using its saved config, intent and
        // callback, or as a second camera, depending on which one is running.
        if (videoInfo.isVideoStarted) {
            if (videoInfo.isScreenStarted) {
                stopLocalScreenInternal("restartMedia#" + from);
                startLocalScreenInternal(
                        videoInfo.screenConfig,
                        videoInfo.screenIntent,
                        videoInfo.screenCallback,
                        "restartMedia#" + from);
            } else {
                stopLocalVideoInternal("restartMedia#" + from, NERtcVideoStreamType.kNERtcVideoStreamTypeSub);
                int ret = startLocalVideoInternal("restartMedia#" + from, NERtcVideoStreamType.kNERtcVideoStreamTypeSub);
                saveCameraChannelState(ret, NERtcVideoStreamType.kNERtcVideoStreamTypeSub);
            }
        }
        // Mute is reapplied for both video streams even if neither was restarted.
        tryMuteVideoInternal(NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
        tryMuteVideoInternal(NERtcVideoStreamType.kNERtcVideoStreamTypeSub);
    }

    /**
     * Only a successful start that uses the internal camera, not external video, takes ownership
     * of the camera. It records this channel and this stream type as the camera's owner.
     */
    private void saveCameraChannelState(int ret, NERtcVideoStreamType streamType) {
        if (ret == 0 && !mRtcChannelManager.isExternalVideoEnabled(streamType)) {
            recoverCameraParam();
            mRtcChannelManager.setCameraChannel(this);
            mUserSelf.cameraRunChannel = streamType;
        }
    }


    /**
     * Returns 30003 for a null config and 30005 when there is no engine, otherwise 0. The config
     * is stored on both the video info and the cover info so the two stay in step.
     */
    private int setCameraCaptureConfigInner(NERtcCameraCaptureConfig captureConfig,
                                            NERtcVideoStreamType streamType) {
        int code;
        if (captureConfig == null) {
            Trace.e(TAG, "setCameraCaptureConfig: captureConfig = null");
            code = 30003;
        } else {
            Trace.i(TAG, "setCameraCaptureConfig: " + captureConfig);
            if (mRtcEngine == null) {
                Trace.e(TAG, "setCameraCaptureConfig ERR_INVALID_OPERATION");
                return 30005;
            }
            RtcUserInfo.VideoInfo videoInfo = getVideoInfo(mUserSelf, streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain ?
                    "video-default" : "screen-share-default");
            videoInfo.captureConfig = captureConfig;
            RtcUserInfo.CoverInfo coverInfo = getCoverInfo(streamType);
            coverInfo.captureConfig = captureConfig;
            // Stream index passed to the engine is 0 for the main stream and 1 for every other
            // stream type.
            mRtcEngine.setVideoConfig(getVideoEncodeConfigure(streamType), getChannelId(), streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain ? 0 : 1);
            code = 0;
        }

        return code;
    }

    private int setLocalVideoConfigInner(NERtcVideoConfig videoConfig,
                                         NERtcVideoStreamType streamType) {
        int code;
        if (videoConfig == null) {
            Trace.e(TAG, "setLocalVideoConfig: videoConfig = null");
            code = 30003;
        } else {
            Trace.i(TAG, "setLocalVideoConfig: " + videoConfig + ", streamType : " + streamType.name());
            if (mRtcEngine == null) {
                Trace.e(TAG, "setLocalVideoConfig ERR_INVALID_OPERATION");
                return 30005;
            }
            // Width and height of 0 skip validation. If either is set, the engine checks the pair,
            // and a rejected size is replaced: result -25 falls back to 1920x1080, any other error
            // to 640x480. The caller's videoConfig object is changed in place.
            if (videoConfig.width != 0 || videoConfig.height != 0) {
                RTCVideoEncoderConfigure temp = new RTCVideoEncoderConfigure();
                temp.setWidth(videoConfig.width);
                temp.setHeight(videoConfig.height);
                int result = mRtcEngine.isValidByEncodeConfig(temp);
                if (result != 0) {
                    Trace.w(TAG, "setLocalVideoConfig ILLEGAL_ARGUMENT");
                    if (result == -25) {
                        videoConfig.width = 1920;
                        videoConfig.height = 1080;
                    } else {
                        videoConfig.width = 640;
                        videoConfig.height = 480;
                    }
                }
            }
            mFrontCamera = videoConfig.frontCamera;
            checkVideoEncodeConfig(videoConfig);
            RtcUserInfo.VideoInfo videoInfo = getVideoInfo(mUserSelf, streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain ?
                    "video-default" : "screen-share-default");
            videoInfo.pubProfile = videoConfig.videoProfile;
            videoInfo.videoConfig = videoConfig;
            RtcUserInfo.CoverInfo coverInfo = getCoverInfo(streamType);
            coverInfo.videoConfig = videoConfig;
            // Clearing the cached camera parameters makes the next recovery use this new config.
            mCameraParam = null;
            mRtcEngine.setVideoColorFormat(Compat.adaptInt(CompatibleKey.KEY_VIDEO_COLOR_FORMAT, videoConfig.colorFormat));
            mRtcEngine.setVideoConfig(getVideoEncodeConfigure(streamType), getChannelId(), streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain ? 0 : 1);
            code = 0;
        }

        return code;
    }

    /**
     * Rebuilds the server list from scratch on every call. Order is IPv6 quick signal, IPv4 quick
     * signal, IPv6 turn, then IPv4 turn. Signal entries get type 1 and turn entries type 0. Null
     * lists add nothing. For IPv4 turn, only the first group in config.turn is used.
     */
    private void setupAllAddressList(RtcConfig config) {
        allSignalServerList.clear();
        List<String> signalQuickIPV6List = config.signalQuickIPV6List;
        if (signalQuickIPV6List != null) {
            for (String url : signalQuickIPV6List) {
                RTCUrlParam param = new RTCUrlParam();
                param.setType(1);
                param.setUrl(url);
                param.setIpv6(true);
                allSignalServerList.add(param);
            }
        }
        List<String> signalQuickList = config.signalQuickList;
        if (signalQuickList != null) {
            for (String url : signalQuickList) {
                RTCUrlParam param = new RTCUrlParam();
                param.setType(1);
                param.setIpv6(false);
                param.setUrl(url);
                allSignalServerList.add(param);
            }
        }
        List<String> turnIpv6 = config.turnIpv6;
        if (turnIpv6 != null) {
            for (String url : turnIpv6) {
                RTCUrlParam param = new RTCUrlParam();
                param.setType(0);
                param.setIpv6(true);
                param.setUrl(url);
                allSignalServerList.add(param);
            }
        }
        if (CommonUtils.isCollectionNotEmpty(config.turn)) {
            // With config.turn = [[a, b], [c]], only a and b are added.
            for (String url : config.turn.get(0)) {
                RTCUrlParam param = new RTCUrlParam();
                param.setType(0);
                param.setIpv6(false);
                param.setUrl(url);
                allSignalServerList.add(param);
            }
        }
    }

    /**
     * Binds the local render for the main stream or the screen-cast stream. A null render detaches
     * it and returns 0. Otherwise the result comes from the engine call.
     */
    private int setupLocalRenderInner(final String sourceId,
                                      IVideoRender videoRender, NERtcVideoStreamType streamType) {
        RtcUserInfo.VideoInfo videoInfo = getVideoInfo(mUserSelf, streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain ?
                "video-default" : "screen-share-default");
        IVideoRender old = videoInfo.videoRender;
        if (old != null) {
            clearRenderWatermark(old);
            releaseRender(old);
        }

        if (videoRender == null) {
            if (streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeSub) {
                mRtcEngine.setScreenCastRender(null);
            } else {
                mRtcEngine.setLocalVideoRender(null);
            }
            videoInfo.videoRender = null;
            return 0;
        }

        // Unbinds this render from any other user or stream before it is attached here.
        checkRenderBindOthers(videoRender, mUserSelf.userId, videoInfo.sourceId, true);
        initRender(mUserSelf.userId, videoRender, videoInfo.videoType);

        videoInfo.videoRender = videoRender;
        if (streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeSub) {
            return mRtcEngine.setScreenCastRender(videoRender);
        } else {
            return mRtcEngine.setLocalVideoRender(videoRender);
        }
    }


    /**
     * Binds or clears the render for a remote user's main or sub stream. Returns 30105 when the
     * uid has no entry in mUserSparseArray. Any previous render is released first, so one view
     * never stays attached to two streams.
     */
    private int setupRemoteRenderInner(long uid, final String sourceId,
                                       IVideoRender videoRender, NERtcVideoStreamType streamType) {
        RtcUserInfo userInfo = mUserSparseArray.get(uid);
        if (userInfo == null) {
            Trace.w(TAG, "setRemoteRender but not find user uid: " + uid + " sourceId: " + sourceId);
            return 30105;
        }

        RtcUserInfo.VideoInfo videoInfo = getVideoInfo(userInfo, streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain ?
                "video-default" : "screen-share-default");
        IVideoRender old = videoInfo.videoRender;
        // The engine call below uses the source id already stored on the stream, never the
        // sourceId argument, which only appears in the log line. Capture it before the old render
        // is released.
        String oldSourceId = videoInfo.sourceId;
        if (old != null) {
            clearRenderWatermark(old);
            releaseRender(old);
        }

        if (videoRender == null) {
            mRtcEngine.setRemoteVideoRender(null, uid, oldSourceId, getChannelId());
            videoInfo.videoRender = null;
            return 0;
        }

        checkRenderBindOthers(videoRender, uid, oldSourceId, true);
        int videoType = parseVideoTypeFromSourceId(oldSourceId);
        initRender(uid, videoRender, videoType);

        videoInfo.videoRender = videoRender;
        int ret = mRtcEngine.setRemoteVideoRender(videoRender, uid, oldSourceId, getChannelId());
        if (ret == 0) {
            // Remote video is always shown unmirrored, but only when the engine accepted the
            // binding.
            videoRender.setMirror(false);
        }
        return ret;
    }
}
