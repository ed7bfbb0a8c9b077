package com.netease.lava.nertc.impl.channel;
import android.os.SystemClock;
import android.util.LongSparseArray;

import com.netease.lava.api.ILavaRTCEngineSink;
import com.netease.lava.api.ILavaRTCStatsObserver;
import com.netease.lava.api.ILavaRTCStatsReportCallback;
import com.netease.lava.api.ILavaRtcEngine;
import com.netease.lava.api.IVideoRender;
import com.netease.lava.api.Trace;
import com.netease.lava.api.model.RTCLoginParam;
import com.netease.lava.base.http.HttpStackResponse;
import com.netease.lava.base.thread.CancelableTask;
import com.netease.lava.nertc.base.device.DeviceUtils;
import com.netease.lava.nertc.base.encrypt.MD5;
import com.netease.lava.nertc.impl.APIStatusMark;
import com.netease.lava.nertc.impl.GlobalRef;
import com.netease.lava.nertc.impl.NERtcImpl;
import com.netease.lava.nertc.impl.RtcCameraParam;
import com.netease.lava.nertc.impl.RtcConfigParam;
import com.netease.lava.nertc.impl.RtcUserInfo;
import com.netease.lava.nertc.interact.RtcServerConfigParser;
import com.netease.lava.nertc.plugin.PluginManager;
import com.netease.lava.nertc.reporter.channel.SwitchChannelEvent;
import com.netease.lava.nertc.reporter.function.FunctionEvent;
import com.netease.lava.nertc.sdk.NERtcJoinChannelOptions;
import com.netease.lava.nertc.sdk.channel.NERtcChannel;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.lava.video.VideoViewActionListener;

public class RtcChannelImpl extends NERtcChannel implements ILavaRTCEngineSink, ILavaRTCStatsObserver,
        ILavaRTCStatsReportCallback, LastmileProbeStateObserver, VideoViewActionListener, APIStatusMark.APIStatusListener {

    private String TAG = "RtcChannelImpl";

    /**
     * 房间状态
     */
    private volatile int mStatus = 1;

    private RTCLoginParam mRtcLoginParam = new RTCLoginParam();

    private ILavaRtcEngine mRtcEngine;
    /**
     * 房间配置参数
     */
    private RtcConfigParam mConfigParam;
    /**
     * 手动设置音频模块值
     */
    private Boolean mAutoSubscribeAllAudio = null;
    /**
     * 是否前置摄像头
     */
    private boolean mFrontCamera = true;
    /**
     * 本地用户信息
     */
    final public RtcUserInfo mUserSelf = new RtcUserInfo();

    /**
     * 用户信息数组
     */
    private final LongSparseArray<RtcUserInfo> mUserSparseArray = new LongSparseArray<>();

    private final PluginManager mPluginManager;

    private final RtcChannelManager mRtcChannelManager;

    private boolean pendingStopRecording = false;
    /**
     * 相机参数
     */
    private RtcCameraParam mCameraParam;

    private volatile boolean mASLEnable;

    private volatile boolean sdkCallbackAdvanceEnable;

    private long mCallJoinTimeMs;

    private long mCallJoinTimeMsUTC;

    private String permissionSecretKey;

    /**
     *
     * @param channel 频道名称
     * @param token 通话token
     * @param localUid 本地用户uid
     * @param channelOptions 配置项
     */
    private void switchChannelImpl(final String token, final String channel, final long localUid, final NERtcJoinChannelOptions channelOptions) {
        // Both clocks are stamped before the status check, so even a rejected switch attempt
        // overwrites the last join time.
        mCallJoinTimeMs = SystemClock.elapsedRealtime();
        mCallJoinTimeMsUTC = System.currentTimeMillis();
        // The status before the switch is kept so a failed engine call can restore it. Only the
        // value 3 gets past the check below, so in practice this restores 3.
        final int orgStatus = mStatus;
        if (mStatus != 3) {
            Trace.w(TAG, "switchChannelImpl but status: " + mStatus);
            return;
        }
        // The status becomes 6 before the task is posted. A second switch call made before this
        // task finishes is rejected by the status check, because 6 is not 3.
        mStatus = 6;
        mRtcLoginParam.setMediaPriority(100);
        mRtcLoginParam.setPreemptiveMode(false);
        mRtcLoginParam.setEnableCrypto(false);

        if (channelOptions != null) {
            mRtcLoginParam.setCustomInfo(channelOptions.customInfo);
            mRtcLoginParam.setPermissionKey(channelOptions.permissionKey);
            permissionSecretKey = channelOptions.permissionKey;
        } else {
            mRtcLoginParam.setCustomInfo(null);
        }
        CancelableTask runnable = new CancelableTask("switchChannel") {
            @Override
            public void action() {
                // The session id mixes the device id, channel, uid, this instance's hash and the
                // current time, then hashes them with MD5 and passes 16 as the second argument. A
                // retry to the same channel therefore gets a new session id.
                String sessionId = MD5.md5(DeviceUtils.getDeviceId(GlobalRef.applicationContext)
                        + channel + localUid + RtcChannelImpl.this.hashCode() + System.currentTimeMillis(), 16);
                mRtcLoginParam.setSessionId(sessionId);
                HttpStackResponse res = getChannelInfo(token, channel, localUid, false, 1, true);

                Trace.i(TAG, "switchChannelImpl Session-Id : " + mRtcLoginParam.getSessionId() + " response:" + res);
                RtcServerConfigParser parser = null;
                // The code defaults to 408, and a null response leaves it there. An HTTP status
                // other than 200 maps to 500. Only a parsed server config can produce 0, and 0 is
                // the only value that takes the success path.
                int code = 408;
                if (res == null) {
                    Trace.e(TAG, "switchChannelImpl request error response is null ");
                    code = 408;
                } else if (res.code != 200) {
                    Trace.e(TAG, "switchChannelImpl request error http failed , res: " + res + " , option: " + channelOptions);
                    code = 500;
                } else {
                    parser = parserChannelInfo(res);
                    code = parseConfigCode(parser);
                }
                String errorMessage = parser != null ? parser.getError() : null;
                // The cancel check comes after the blocking request, so a switch superseded while
                // the request was in flight does nothing further and reports no event.
                if (isCanceled()) {
                    Trace.w(TAG, "try switch channel , task cancel ");
                    return;
                }
                long cid = 0 ;
                // The server config was accepted, so the normal join flow takes over and the
                // channel id is read from it. Every other path reports cid 0.
                if (parser != null && code == 0) {
                    processGetChannelInfoSuccess(channel, localUid, parser, true, this);
                    cid = parser.getConfig().channel;
                } else {
                    if (mRtcEngine == null) {
                        Trace.e(TAG, "switchChannelImpl engine is null");
                        return;
                    }
                    // If the channel reached state 4 or 1 while the request ran, the switch is
                    // dropped and no engine call or event report is made.
                    if (mStatus == 4 ||
                            mStatus == 1) {
                        Trace.w(TAG, "try switch channel , but stats is :" + mStatus);
                        return;
                    }
                    // When the server lookup fails, the engine is still asked to switch, with
                    // channel id 0 and the session id from this attempt.
                    int result = mRtcEngine.switchChannelWithParam(0L, channel, mRtcLoginParam.getSessionId(),
                            false, getChannelId(), permissionSecretKey, mRtcLoginParam.getCustomInfo());
                    if (result != 0) {
                        // The status is rolled back only if nothing else has moved it away from 6
                        // in the meantime, so a newer state is never overwritten.
                        if (mStatus == 6) {
                            mStatus = orgStatus;
                        }
                        Trace.e(TAG, "switchChannelImpl request error , ret: " + result + " , res: " + res + " , option: " + channelOptions);
                        onError(result, true);
                    }
                }
                // The event is reported for both success and engine fallback. The early returns
                // above (cancelled task, null engine, state 4 or 1) skip it.
                mPluginManager.reportEvent(new SwitchChannelEvent(cid, code, channel, errorMessage));
                mPluginManager.refreshEvent();
            }
        };
        // Only the most recent switch task stays live. An older pending one is cancelled, and its
        // cancel check makes it exit once its request returns.
        if (switchChannelTask != null) {
            switchChannelTask.cancel();
        }
        switchChannelTask = runnable;
        postOnRoomThread(runnable);
    }

    private CancelableTask switchChannelTask;

    /**
     * 按 sdkCallbackAdvanceEnable 投递到事件线程或 UI 线程执行
     * @param runnable
     */
    private void switchThreadToExecute(Runnable runnable){
        // When advanced callbacks are enabled, work goes to the event thread; otherwise it goes to
        // the UI thread.
        if (sdkCallbackAdvanceEnable) {
            postOnEvent(runnable);
        } else {
            postOnUI(runnable);
        }
    }

    private void updateAudioRecordFlag() {
        if (mRtcEngine == null) {
            return;
        }
        // Only the channel that owns audio slot 0 may change the record flag. If no channel holds
        // the slot, this channel may set it too.
        RtcChannelImpl audioChannel = mRtcChannelManager.getAudioChannel(0);
        if (audioChannel != null && audioChannel != this) {
            // audio owned by another channel
            return;
        }
        // Recording is needed when the role is 0 or a stop is still pending, and only if main
        // audio starts automatically.
        mRtcEngine.updateNeedAudioRecordFlag((mRtcLoginParam.getUserRole() == 0 || pendingStopRecording) && mConfigParam.isAutoStartMainAudio);
    }


    private int stopVideoPreviewInner(NERtcVideoStreamType type) {
        // Stopping preview is refused while the status is 3.
        if (mRtcEngine == null || mStatus == 3) {
            Trace.w(TAG, "stopVideoPreview ERR_INVALID_OPERATION");
            return 30005;
        }
        // For external video, the capturer is released and the stream slot is cleared before the
        // preview is stopped.
        if (mRtcChannelManager.isExternalVideoEnabled(type)) {
            mRtcChannelManager.releaseExternalCapturerIfNeeded(type);
            mRtcChannelManager.setVideoChannel(type, null);
        }

        // If the camera is running on this stream type, the camera channel is cleared and the run
        // channel is reset to main.
        if (mRtcChannelManager.getCameraChannel() != null && mRtcChannelManager.checkCameraRunChannel() == type) {
            mRtcChannelManager.setVideoChannel(type, null);
            mRtcChannelManager.setCameraChannel(null);
            mRtcChannelManager.setCameraRunChannel(NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
        }

        int ret = 0;
        // The engine index is 0 for the main stream and 1 for the sub stream. The preview flag is
        // cleared whatever the engine returns.
        if (mUserSelf.isVideoPreview && type == NERtcVideoStreamType.kNERtcVideoStreamTypeMain) {
            ret = mRtcEngine.stopPreview(0);
        } else if (mUserSelf.isSubVideoPreview && type == NERtcVideoStreamType.kNERtcVideoStreamTypeSub) {
            ret = mRtcEngine.stopPreview(1);
        }
        if (mUserSelf.isVideoPreview && type == NERtcVideoStreamType.kNERtcVideoStreamTypeMain) {
            mUserSelf.isVideoPreview = false;
        }
        if (mUserSelf.isSubVideoPreview && type == NERtcVideoStreamType.kNERtcVideoStreamTypeSub) {
            mUserSelf.isSubVideoPreview = false;
        }
        return engineCodeToRtcCode(ret);
    }


    /**
     * 订阅相应的音频流
     * @param updateState 是否强制订阅
     */
    private int subscribeAudioInner(long uid, RtcUserInfo.AudioInfo info, boolean updateState){
        if (mRtcEngine == null || info == null){
            return 30005;
        }
        if (!info.isAudioStarted) {
            return 0;
        }
        // Streams under ASL control are skipped here, and so are streams that have not started.
        // Both cases count as success.
        if (info.aslEnable) {
            // 在asl列表中， 自动订阅逻辑不处理
            return 0;
        }
        boolean needSub = false;
        // A value set through the API overrides the config default. An update request, or an
        // existing subscription, forces a subscribe either way.
        if (mAutoSubscribeAllAudio != null) {
            if (mAutoSubscribeAllAudio || updateState || info.isAudioSubscribed) {
                needSub = true;
            }
        } else {
            if (mConfigParam.isAutoSubscribeAudio || updateState || info.isAudioSubscribed) {
                needSub = true;
            }
        }

        int ret = 0;
        if (needSub) {
            ret = mRtcEngine.subscribeAudio(uid, getChannelId(), info.audioType);
            // The flag is set even when the engine call fails.
            info.isAudioSubscribed = true;
        }
        return engineCodeToRtcCode(ret);
    }


    private int subscribeRemoteAudioStreamInternal(long uid,
                                                   int type,
                                                   boolean subscribe) {
        if (!isValidStatus()) {
            Trace.e(TAG, "subscribeRemoteAudioStreamInternal invalid status :" + mStatus);
            return 30005;
        }
        // The uid is normalized before the lookup, so map keys and engine calls use the same form.
        uid = NERtcImpl.checkUid(uid);

        RtcUserInfo info = mUserSparseArray.get(uid);
        if (info == null) {
            Trace.e(TAG, "subscribeRemoteAudioStreamInternal, but user not found, uid: " + uid + " subscribe: " + subscribe + ", type: " + type);
            return 30105;
        }
        RtcUserInfo.AudioInfo audioInfo = getAudioInfo(info, type);
        // With ASL on, subscribing only edits the blacklist: subscribe=false adds the stream to
        // it. The local subscribe state is left untouched.
        if (mASLEnable) {
            audioInfo.inAslBlackList = !subscribe;
            return mRtcEngine.updateAslBlackLst(getChannelId(), uid, type, subscribe);
        }
        // Manual subscription is rejected with 30004 while audio is subscribed automatically from
        // config.
        if (mConfigParam.isAutoSubscribeAudio) {
            Trace.e(TAG, "subscribeRemoteAudioStreamInternal but auto sub ");
            return 30004;
        }
        int ret = 0;
        // Nothing happens when the requested state already holds. For a stream that has not
        // started, only the flag is recorded, so the choice applies once it starts.
        if (audioInfo.isAudioSubscribed != subscribe) {
            if (audioInfo.isAudioStarted) {
                // The event is committed before the call, so its "ret" text is always 0.
                FunctionEvent
                        .commit(FunctionEvent.FUNCTION_AUDIO_SUB, subscribe, "ret :" + ret, uid, mPluginManager);
                if (subscribe) {
                    ret = subscribeAudioInner(uid, audioInfo, true);
                } else {
                    ret = unsubscribeAudioInner(uid, audioInfo, true);
                }
            }
            audioInfo.isAudioSubscribed = subscribe;
        }
        return engineCodeToRtcCode(ret);
    }

    private int subscribeVideoInner(RtcUserInfo info, String sourceId, int profile, boolean update, NERtcVideoStreamType type) {
        if (mRtcEngine == null) {
            Trace.e(TAG, "subscribeVideoInner error, but engine is null");
            return 30005;
        }
        if (info == null) {
            Trace.e(TAG, "subscribeVideoInner error,user info is null");
            return 30105;
        }
        // Any source id other than the screen-share id maps to the main video slot.
        RtcUserInfo.VideoInfo videoInfo = RtcChannelImpl.this.getVideoInfo(info, !("screen-share-default".equals(sourceId)) ? "video-default" : "screen-share-default");
        if (!videoInfo.isVideoStarted) {
            Trace.w(TAG, "subscribeVideoInner warning, but user video is not started");
            return 0;
        }
        // A manual unsubscribe blocks automatic resubscription. Only an explicit update overrides
        // it.
        if (videoInfo.isVideoManualUnSub && !update) {
            Trace.w(TAG, "subscribeVideoInner warring, but user manual un sub");
            return 0;
        }
        int ret = 0;
        if (videoInfo.isVideoSubscribed || update || mConfigParam.mAutoSubscribeVideo) {
            // 发起 sdk 订阅请求
            long uid = info.userId;
            int subProfile;
            // An existing subscription is dropped first, so the new profile takes effect. Only the
            // second call's result is returned.
            if (videoInfo.isVideoSubscribed) {
                ret = mRtcEngine.unsubscribeVideo(uid, videoInfo.sourceId, getChannelId());
            }
            subProfile = profile;
            videoInfo.isVideoSubscribed = true;
            videoInfo.subProfile = subProfile;
            ret = mRtcEngine.subscribeVideo(uid, subProfile, videoInfo.sourceId, getChannelId());
            Trace.i(TAG, "subscribeVideoInner : " + uid + " sdk subscribeVideo profile: " + subProfile + " sourceID: " + sourceId + ", ret: " + ret);
            // 刷新surface Render
            IVideoRender render = videoInfo.videoRender;
            if (render != null) {
                // The render is rebound after each subscribe. Without a render, the subscription
                // still stands but nothing is shown.
                initRender(uid, render, videoInfo.videoType);
                mRtcEngine.setRemoteVideoRender(render, uid, videoInfo.sourceId, getChannelId());
            } else {
                Trace.w(TAG, "subscribeVideoInner\uff0c but not render is null , uid :  " + uid);
            }
        }
        return engineCodeToRtcCode(ret);
    }


    private int switchCameraInner() {
        RtcChannelImpl videoChannel = mRtcChannelManager.getCameraChannel();
        // Only the channel that owns the camera, and not in the audience role, may switch cameras.
        if (videoChannel != this || isAudience()) {
            // 该通道未开启视频，不允许切换摄像头
            Trace.w(TAG, "switchCamera failed , role : " + mRtcLoginParam.getUserRole() + " , channelName: " + mUserSelf.channelName + " , video channel " + videoChannel + " , has enable video");
            return 30005;
        }
        int ret = 30005;
        NERtcVideoStreamType type = mRtcChannelManager.checkCameraRunChannel();
        if (mRtcEngine != null) {
            if (mRtcChannelManager.isExternalVideoEnabled(type)) {
                // 外部采集开启时禁用
                Trace.w(TAG, "switchCamera in externalVideoSource mode so cancel");
                mPluginManager.reportApiEvent("switchCamera", 30005);
                return engineCodeToRtcCode(ret);
            }

            if (mStatus == 2) {
                Trace.w(TAG, "switchCamera on joining so cancel");
                mPluginManager.reportApiEvent("switchCamera", 30005);
                return engineCodeToRtcCode(ret);
            }
            RtcUserInfo.VideoInfo videoInfo = getVideoInfo(mUserSelf, type == NERtcVideoStreamType.kNERtcVideoStreamTypeMain ? "video-default" : "screen-share-default");
            // While the status is 3, the engine switches the live camera. Otherwise a running
            // preview is restarted with the opposite camera.
            if (mStatus == 3) {
                if (!videoInfo.isVideoStarted) {
                    Trace.w(TAG, "switchCamera video not started so cancel");
                    mPluginManager.reportApiEvent("switchCamera", 30005);
                    return engineCodeToRtcCode(ret);
                }
                ret = mRtcEngine.switchCamera(type == NERtcVideoStreamType.kNERtcVideoStreamTypeMain
                        ? 0 : 1);
            } else if (mUserSelf.isVideoPreview || mUserSelf.isSubVideoPreview) {
                int viewIndex = type == NERtcVideoStreamType.kNERtcVideoStreamTypeMain
                        ? 0 : 1;
                mRtcEngine.stopPreview(viewIndex);
                ret = mRtcEngine.startPreview(!mFrontCamera, viewIndex);
            } else {
                Trace.w(TAG, "switchCamera preview not started so cancel");
                mPluginManager.reportApiEvent("switchCamera", 30005);
                return engineCodeToRtcCode(ret);
            }
            // The facing flag flips only on success, and the mirror below follows it, so mirroring
            // applies to the front camera only.
            if (ret == 0) {
                mFrontCamera = !mFrontCamera;
            }

            IVideoRender render = videoInfo.videoRender;
            if (render != null) {
                if (type == NERtcVideoStreamType.kNERtcVideoStreamTypeMain) {
                    mRtcEngine.setLocalVideoRender(render);
                } else {
                    mRtcEngine.setScreenCastRender(render);
                }
                render.setMirror(mConfigParam.isLocalFrontPreviewMirror && mFrontCamera);
            }
            // Cached camera parameters are dropped after a switch attempt.
            mCameraParam = null;
        }
        return ret;
    }

    private int tryEnableAslStream(boolean enable) {
        if (!mASLEnable) {
            Trace.w(TAG, "tryEnableAslStream , but asl not enable ");
            return 30004;
        }
        // The setting is stored in the login parameters even when the channel status is not valid,
        // so it applies at the next join.
        mRtcLoginParam.setAslStreamEnable(enable);
        int ret = 0;
        if (!isValidStatus()) {
            Trace.w(TAG, "tryEnableAslStream , but status is   " + mStatus + " enable: " + enable);
        } else {
            ret = mRtcEngine.enableAslStream(enable,getChannelId());
        }
        return ret;
    }

    private void tryMuteVideoInternal(NERtcVideoStreamType type) {
        if (mRtcEngine == null) {
            return;
        }
        // 检查视频流状态正确
        RtcUserInfo.VideoInfo videoInfo = getVideoInfo(mUserSelf, type == NERtcVideoStreamType.kNERtcVideoStreamTypeMain ? "video-default" : "screen-share-default");
        // The muted state is re-sent to the engine, for example after the engine changes.
        if (videoInfo.isVideoMuted) {
            int ret = mRtcEngine.muteVideo(getChannelId(), type == NERtcVideoStreamType.kNERtcVideoStreamTypeMain ? 0 : 1);
            Trace.i(TAG, "muteVideo , ret : " + ret);
        }
    }

    /**
     * Each subscribed stream is torn down and resubscribed with its saved profile, then its render
     * is rebound.
     */
    private void tryReSubscribeVideo(long uid){
        RtcUserInfo rtcUserInfo = mUserSparseArray.get(uid);
        if (rtcUserInfo == null || mRtcEngine == null) {
            return;
        }
        RtcUserInfo.VideoInfo videoInfo = getVideoInfo(rtcUserInfo, "video-default");
        if (videoInfo.isVideoSubscribed) {
            mRtcEngine.unsubscribeVideo(uid,videoInfo.sourceId ,getChannelId());
            mRtcEngine.subscribeVideo(uid,videoInfo.subProfile,videoInfo.sourceId,getChannelId());
            IVideoRender render = videoInfo.videoRender;
            if (render != null) {
                initRender(uid, render, videoInfo.videoType);
                mRtcEngine.setRemoteVideoRender(render,uid ,videoInfo.sourceId,getChannelId());
            }
        }
        videoInfo = getVideoInfo(rtcUserInfo, "screen-share-default");
        if (videoInfo.isVideoSubscribed) {
            mRtcEngine.unsubscribeVideo(uid,videoInfo.sourceId ,getChannelId());
            mRtcEngine.subscribeVideo(uid,videoInfo.subProfile,videoInfo.sourceId,getChannelId());
            IVideoRender render = videoInfo.videoRender;
            if (render != null) {
                initRender(uid, render, videoInfo.videoType);
                mRtcEngine.setRemoteVideoRender(render,uid ,videoInfo.sourceId,getChannelId());
            }
        }
    }

    private int unsubscribeAudioInner(long uid, RtcUserInfo.AudioInfo audioInfo, boolean update){
        if (mRtcEngine == null || audioInfo == null){
            return 30005;
        }
        int ret = 0;
        if (audioInfo.isAudioSubscribed) {
            ret = mRtcEngine.unsubscribeAudio(uid, getChannelId(), audioInfo.audioType);
        }
        // The flag is cleared only on request and only when the engine succeeds. On failure the
        // stream stays marked as subscribed.
        if (update && ret == 0) {
            audioInfo.isAudioSubscribed = false;
        }
        return engineCodeToRtcCode(ret);
    }

    private int unsubscribeVideoInner(RtcUserInfo info, String sourceId, boolean update, NERtcVideoStreamType type) {
        if (mRtcEngine == null) {
            return 30005;
        }
        if (info == null) {
            return 30105;
        }
        RtcUserInfo.VideoInfo videoInfo = RtcChannelImpl.this.getVideoInfo(info, !("screen-share-default".equals(sourceId)) ? "video-default" : "screen-share-default");
        int ret = 0;
        if (videoInfo.isVideoSubscribed) {
            ret = mRtcEngine.unsubscribeVideo(info.userId, sourceId, getChannelId());
        }
        IVideoRender render = videoInfo.videoRender;
        // The last frame is cleared, so a stale image does not stay on screen after unsubscribing.
        if (render instanceof NERtcVideoView) {
            ((NERtcVideoView) render).mVideoView.clearImage();
        }
        if (update) {
            videoInfo.isVideoSubscribed = false;
        }
        return engineCodeToRtcCode(ret);
    }

}
