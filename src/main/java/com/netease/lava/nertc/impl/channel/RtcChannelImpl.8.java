package com.netease.lava.nertc.impl.channel;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.LongSparseArray;

import com.netease.lava.api.ILavaRTCEngineSink;
import com.netease.lava.api.ILavaRTCStatsObserver;
import com.netease.lava.api.ILavaRTCStatsReportCallback;
import com.netease.lava.api.ILavaRtcEngine;
import com.netease.lava.api.IVideoRender;
import com.netease.lava.api.Trace;
import com.netease.lava.api.model.RTCLoginParam;
import com.netease.lava.api.model.RTCPublishMediaInfo;
import com.netease.lava.api.model.RTCRecordParam;
import com.netease.lava.api.model.RTCUserInfo;
import com.netease.lava.base.http.HttpStackResponse;
import com.netease.lava.base.thread.CancelableTask;
import com.netease.lava.nertc.compat.Compat;
import com.netease.lava.nertc.compat.CompatibleKey;
import com.netease.lava.nertc.impl.APIStatusMark;
import com.netease.lava.nertc.impl.GlobalRef;
import com.netease.lava.nertc.impl.RtcCameraParam;
import com.netease.lava.nertc.impl.RtcConfigParam;
import com.netease.lava.nertc.impl.RtcUserInfo;
import com.netease.lava.nertc.interact.RtcConfig;
import com.netease.lava.nertc.interact.RtcServerConfigParser;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.lava.nertc.sdk.channel.NERtcChannel;
import com.netease.lava.nertc.sdk.channel.NERtcChannelCallback;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.lava.video.VideoViewActionListener;
import com.netease.lava.video.render.ILavaVideoRender;
import java.util.ArrayList;
import java.util.Map;

public class RtcChannelImpl extends NERtcChannel implements ILavaRTCEngineSink, ILavaRTCStatsObserver,
        ILavaRTCStatsReportCallback, LastmileProbeStateObserver, VideoViewActionListener,
        APIStatusMark.APIStatusListener {
    private String TAG = "RtcChannelImpl";
    private volatile int mStatus = 1;
    private ILavaRtcEngine mRtcEngine;

    private final Handler mUIHandler;
    private final RtcChannelManager mRtcChannelManager;
    private NERtcChannelCallback mChannelCallback;

    private RtcConfigParam mConfigParam;
    private RTCRecordParam mRecordParam;
    private RtcCameraParam mCameraParam;

    private boolean mLocalVideoStartedByJoin3 = false;
    private MainChannelObserver mMainChannelObserver;
    private int JOIN3_WITH_VIDEO_PUB = 4;

    private RtcConfig rtcConfig;
    private int serverIpMarkCode;
    private int tryServerIndex = 0;
    private int tryCount = 0;
    private RTCLoginParam mRtcLoginParam = new RTCLoginParam();
    private boolean mFrontCamera = true;

    /**
     * Stores the publish flag before any state check, so a call made before joining or before
     * audio starts is kept and applied later by publishMediaAuto. Returns 0 in those cached cases.
     */
    private int publishAudioMediaInternal(boolean enable, int type) {
        mConfigParam.isAutoPublishAudio = enable;
        if (mStatus != 3) {
            Trace.i(TAG, "publishAudioMediaInternal room not joined so cache");
            return 0;
        }

        RtcUserInfo.AudioInfo audioInfo = getAudioInfo(mUserSelf, 0);
        // Publishing goes ahead if any one of these is active: main audio capture, audio mixing or
        // loopback audio.
        if (!audioInfo.isAudioStarted && !mRtcChannelManager.getAudioMixingStatus() && !mEnableLoopbackAudio) {
            Trace.i(TAG, "publishAudioMediaInternal audio not started so cache");
            return 0;
        }

        int result = -1;
        if (mRtcEngine != null) {
            result = mRtcEngine.enablePublishAudio(getChannelId(),
                    enable, type);
            // Engine results other than 0 and -101 are logged and then treated as success, so the
            // local published flag still follows the request. Only -101 reaches the caller as a
            // failure and leaves the flag unchanged.
            if (result != 0 && result != -101) {
                Trace.w(TAG, "publishAudioMediaInternal lava cancel because: " + result
                        + " , type: " + type + ", enable:" + enable);
                result = 0;
            }
            if (result == 0) {
                // 设置本地状态
                audioInfo.isLocalAudioPublished = enable;
            }
        }

        // Runs on every path that reaches the engine, including failures, so the mute state is
        // applied again after a publish change.
        tryMuteAudioInternal(0);
        return result;
    }

    /**
     * Turns preview-only capture into published media after a join. Previews, external capturers
     * and the camera claim are cleared first, so the start calls below begin from a released
     * state.
     */
    private void publishMediaAuto(String source) {
        RtcUserInfo.VideoInfo videoInfo = getVideoInfo(mUserSelf, "video-default");
        // The main preview is left running when the camera is about to be published, so the
        // capture is not stopped and restarted.
        if (mUserSelf.isVideoPreview) {
            boolean publishCamera = !isAudience() && (mConfigParam.isAutoStartVideo || videoInfo.isVideoStarted);
            if (!publishCamera) {
                mRtcEngine.stopPreview(0);
            }
            mUserSelf.isVideoPreview = false;
        }
        if (mUserSelf.isSubVideoPreview) {
            mRtcEngine.stopPreview(1);
            mUserSelf.isSubVideoPreview = false;
        }
        releaseExternalCapturer(); // 清除外部数据源

        if (mRtcChannelManager.getCameraChannel() == this) {
            mRtcChannelManager.setCameraChannel(null); // 清除相机占用信息
        }

        if (isAudience()) {
            Trace.w(TAG, source + " publishMediaAuto , but user setting role is audience ");
        } else {
            if (mConfigParam.isAutoStartVideo || videoInfo.isVideoStarted) {
                int configJoin3 = 0;
                if (Compat.contains(CompatibleKey.JOIN3_ENABLE)) {
                    configJoin3 = Compat.adaptInt(CompatibleKey.JOIN3_ENABLE, 0);
                }
                int result = 0;
                // The camera start is skipped only when join3 has already started local video and
                // the compat config equals JOIN3_WITH_VIDEO_PUB (4). In every other case video is
                // started here.
                if (!mLocalVideoStartedByJoin3 || configJoin3 != JOIN3_WITH_VIDEO_PUB) {
                    Trace.i(TAG, source + " sdk startVideo profile: " + videoInfo.pubProfile
                            + " frontCamera: " + mFrontCamera);
                    result = startLocalVideoInternal("publishMediaAuto#" + source, NERtcVideoStreamType
                            .kNERtcVideoStreamTypeMain);
                } else {
                    if (!mLocalVideoStartedByJoin3) {
                        result = -1;
                    }
                }
                videoInfo.isVideoStarted = (result == 0);
                recoverCameraParam();// 恢复相机参数
                saveCameraChannelState(result, NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
                mRtcChannelManager.setVideoChannel(NERtcVideoStreamType.kNERtcVideoStreamTypeMain,
                        result == 0 ? this : null);
                // Cleared after every attempt, so the next publishMediaAuto starts video itself
                // unless join3 sets the flag again.
                mLocalVideoStartedByJoin3 = false;
            }

            RtcUserInfo.VideoInfo screenInfo = getVideoInfo(mUserSelf, "screen-share-default");
            if (screenInfo.isVideoStarted) {
                // When no screen channel is registered, the screen entry is published as a
                // sub-stream video.
                if (mRtcChannelManager.getScreenChannel() != null) {
                    Trace.i(TAG, source + " sdk startScreen profile: " + videoInfo.pubProfile);
                    int result = startLocalScreenInternal(screenInfo.screenConfig, screenInfo.screenIntent,
                            screenInfo.screenCallback, "publishMediaAuto#" + source);
                    screenInfo.isVideoStarted = (result == 0);
                } else {
                    // 作为辅路流发布
                    int res = startLocalVideoInternal("publishMediaAuto#" + source,
                            NERtcVideoStreamType.kNERtcVideoStreamTypeSub);
                    saveCameraChannelState(res, NERtcVideoStreamType.kNERtcVideoStreamTypeSub);
                    mRtcChannelManager.setVideoChannel(NERtcVideoStreamType.kNERtcVideoStreamTypeSub,
                            res == 0 ? this : null);
                }
            }

            RtcUserInfo.AudioInfo audioInfo = getAudioInfo(mUserSelf, 0);
            if ((mConfigParam.isAutoStartMainAudio) || audioInfo.isAudioStarted) {
                Trace.i(TAG, source + " sdk startAudio");
                // The main audio publish flag comes from the auto-publish config or from the last
                // published state. It is stored only if the start succeeds.
                boolean publishFlag = mConfigParam.isAutoPublishAudio || audioInfo.isLocalAudioPublished;
                int startAudioMain =
                        startLocalAudioInternal(0, publishFlag, "publishMediaAuto#" + source);
                audioInfo.isAudioStarted = (startAudioMain == 0);
                if (audioInfo.isAudioStarted) {
                    audioInfo.isLocalAudioPublished = publishFlag;
                }
            }

            audioInfo = getAudioInfo(mUserSelf, 1);
            if ((mConfigParam.isAutoStartSubAudio || audioInfo.isAudioStarted)) {
                Trace.i(TAG, source + " sdk startAudio sub type");
                audioInfo.isAudioStarted = (startLocalAudioInternal(1, true,
                        "publishMediaAuto#" + source) == 0);
            }

            // Mute states are applied again after all starts, because starting a stream may reset
            // them.
            tryMuteAudioInternal(0);
            tryMuteAudioInternal(1);

            tryMuteVideoInternal(NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
            tryMuteVideoInternal(NERtcVideoStreamType.kNERtcVideoStreamTypeSub);
        }
    }

    /**
     * Skipped when there is no engine or mStatus is 1, 4 or 5. A rejoin already in progress (5) is
     * therefore never restarted.
     */
    private void reJoinInternal(int reason) {
        if (mRtcEngine == null || (mStatus == 4) || (mStatus == 1) || mStatus == 5) {
            Trace.w(TAG, "reJoinInternal , but stats is :" + mStatus + ", reason: " + reason);
            return;
        }

        // Records the rejoin start time with the monotonic clock.
        rejoinStartTimeMs = SystemClock.elapsedRealtime();
        stopVideoForReconnect();

        Trace.i(TAG, "reconnect joinRoom");
        NERtcCallbackEx mainCallbackEx = getMainCallbackEx();
        if (mainCallbackEx != null) {
            Trace.i(TAG, "start reconnect call onReconnectingStart to app");
            // The main callback takes priority. The channel callback is notified only when no main
            // callback exists.
            mainCallbackEx.onReconnectingStart();
        } else if (mChannelCallback != null) {
            mChannelCallback.onReconnectingStart(getChannelId(), mUserSelf.userId);
        }
        postConnectStateChange(4, 9);

        mRtcEngine.setRecordParam(mRecordParam, getChannelId());
        mRtcEngine.setStatsInterval(2000, getChannelId());
        // Status is checked again because app callbacks ran in between and may have changed it.
        if (mStatus != 4 && (mStatus != 1) && mRtcEngine != null) {
            // mStatus is set to 5 before joinRoomInternal, so a concurrent reJoinInternal or
            // switch-IP task sees a rejoin in progress.
            mStatus = 5;
            rejoinReason = reason;
            int result = joinRoomInternal();

            // handle reset speaker status for android at reconnecting.
            mRtcEngine.setSpeakerphoneOn(GlobalRef.isSpeakerphoneOn);

            if (result == 0 && mMainChannelObserver != null) {
                mMainChannelObserver.resetEngineConfig();
            }
            Trace.i(TAG, "reconnect joinRoom return: " + result);
            if (result != 0) {
                // A failed join is reported to the app as a disconnect with code 30015.
                callOnDisconnect(30015);
            }
        } else {
            Trace.w(TAG, "try re join inner , but stats is :" + mStatus);
        }
    }

    /**
     * Applies the saved zoom, flash, focus and exposure to the restarted camera. Any exception is
     * logged and dropped, so camera failures never stop publishing.
     */
    private void recoverCameraParam() {
        try {
            if (mCameraParam == null || mRtcEngine == null || mRtcEngine.getCamera() == null) {
                return;
            }
            // A zoom of 0 or below and a flash that is off are not reapplied.
            if (mCameraParam.zoomValue > 0) {
                Trace.i(TAG, "recover camera zoom: " + mCameraParam.zoomValue);
                mRtcEngine.getCamera().setZoom(mCameraParam.zoomValue);
            }
            if(mCameraParam.isFlashOn){
                Trace.i(TAG, "recover camera flash on");
                mRtcEngine.getCamera().setFlash(mCameraParam.isFlashOn);
            }
            // -1 on both axes means no focus or metering area was saved.
            if (mCameraParam.focusX != -1 || mCameraParam.focusY != -1) {
                Trace.i(TAG, "recover camera focus: " + mCameraParam.focusX + "," + mCameraParam.focusY);
                mRtcEngine.getCamera().setFocusAreas(mCameraParam.focusX, mCameraParam.focusY);
            }
            if (mCameraParam.exposureX != -1 || mCameraParam.exposureY != -1) {
                Trace.i(TAG, "recover camera exposure: " + mCameraParam.exposureX + "," + mCameraParam.exposureY);
                mRtcEngine.getCamera().setMeteringAreas(mCameraParam.exposureX, mCameraParam.exposureY);
            }
        } catch (Exception e) {
            Trace.w(TAG, "recover camera param failed: " + e.getMessage());
        }
    }

    /**
     * Users who are already known are reset instead of recreated, so their stored info objects are
     * kept across a rejoin.
     */
    private void recvNewUserListTrySubscribeMediaAuto(RTCUserInfo[] users) {
        if (users == null || users.length == 0) {
            return;
        }
        Trace.i(TAG, "subscribeMediaAuto , user count: " + users.length);
        for (RTCUserInfo user : users) {
            long userId = user.getUserID();
            RtcUserInfo info = mUserSparseArray.get(userId);
            if (info == null) {
                info = new RtcUserInfo();
                info.userId = userId;
                mUserSparseArray.put(userId, info);
            } else {
                info.resetForReJoin();
            }

            RtcUserInfo.VideoInfo videoInfo;
            RtcUserInfo.AudioInfo audioInfo;
            for (RTCPublishMediaInfo rtcPublishMediaInfo : user.getPublishMediaInfo()) {
                // 0/5: 音频，1/2/3: 视频（2 为屏幕共享）
                switch (rtcPublishMediaInfo.getMediaType()) {
                    case 0:
                    case 5:
                        // Media type 0 maps to audio index 0 and type 5 to index 1.
                        int index = rtcPublishMediaInfo.getMediaType() ==
                                0 ? 0 : 1;
                        audioInfo = getAudioInfo(info, index);
                        audioInfo.aslEnable = rtcPublishMediaInfo.isAslEnabled();
                        userAudioStart(info.userId, index, audioInfo.aslEnable,
                                "subscribeMediaAuto");
                        break;
                    case 1:
                    case 2:
                    case 3:
                        videoInfo = getVideoInfo(info, rtcPublishMediaInfo.getMediaType() ==
                                2 ? "screen-share-default"
                                : "video-default");
                        videoInfo.isVideoMuted = rtcPublishMediaInfo.isMuted();
                        videoInfo.sourceId = rtcPublishMediaInfo.getSourceId();
                        userVideoStart(info.userId, videoInfo.sourceId,
                                rtcPublishMediaInfo.getVideoProfile(), "subscribeMediaAuto");
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * 重新拉取一次ChannelInfo拿到IP，IP变化时触发Logout和Login的操作
     */
    private void redirectSwitchIpWithTask() {
        // Cancels any pending switch-IP task, so only the newest one runs.
        clearSwitchIPConnectTask();

        if (mStatus != 3) {
            Trace.w(TAG, "trySwitchIPConnect , status " + mStatus);
            return;
        }
        CancelableTask mTask = new CancelableTask("redirect") {

            @Override
            public void action() {
                // The rejoin start time is recorded before the status check, so it changes even
                // when the task then returns early.
                rejoinStartTimeMs = SystemClock.elapsedRealtime();
                // Status is checked again because the task runs after a delay on the room thread.
                if (mStatus != 3) {
                    Trace.w(TAG, "redirectSwitchIpWithTask action start , status " + mStatus);
                    return;
                }
                String token = rtcConfig != null ? rtcConfig.token : null;
                String channelName = mRtcLoginParam.getRoomName();
                if (TextUtils.isEmpty(channelName)) {
                    Trace.w(TAG, "setupSwitchIPConnectTask channelName is invalid");
                    return;
                }

                HttpStackResponse response = getChannelInfo(token, channelName,
                        mRtcLoginParam.getUserID(), true, 1, true);
                Trace.i(TAG, "redirectSwitchIpWithTask getChannelInfo respone: " +
                        (response != null ? response.result : null));
                if (response != null && response.code == 200) {
                    RtcServerConfigParser parser = parserChannelInfo(response);
                    if (parseConfigCode(parser) != 0) {
                        Trace.w(TAG, "redirectSwitchIpWithTask parser failed: " + response + " , task id:" + getTaskId());
                        return;
                    }
                    RtcConfig newRtcConfig = parser.getConfig();
                    int newServerIpMarkCode = markServerIP(newRtcConfig);
                    // Compares the new server IP mark with the current one. An unchanged mark ends
                    // the task without reconnecting.
                    if (serverIpMarkCode == newServerIpMarkCode) {
                        Trace.i(TAG, "redirectSwitchIpWithTask , ip no change, task id:" + getTaskId() + " , canceled : " + isCanceled());
                        return;
                    }
                    // The new mark is stored before the cancel check. A cancelled task still
                    // records it, so later tasks see no change for the same IPs.
                    serverIpMarkCode = newServerIpMarkCode;
                    if (isCanceled()) {
                        Trace.i(TAG, "redirectSwitchIpWithTask , ip changed , but canceled , task id: " + getTaskId());
                        return;
                    }
                    Trace.i(TAG, "redirectSwitchIpWithTask , ip changed: " + newServerIpMarkCode);
                    if (mRtcEngine == null) {
                        Trace.w(TAG, "redirectSwitchIpWithTask action , engine is null , task id: " + getTaskId());
                        return;
                    }
                    // While a rejoin is running, the fresh config replaces the current one and the
                    // server retry counters restart at 0. The status check below then ends the
                    // task.
                    if (mStatus == 5) {
                        rtcConfig = parser.getConfig();
                        tryServerIndex = 0;
                        tryCount = 0;
                    }

                    if (mStatus != 3) {
                        Trace.w(TAG, "redirectSwitchIpWithTask action , status " + mStatus + " , task id: " + getTaskId());
                        return;
                    }

                    // Pending reconnect runnables are cleared before this task starts its own
                    // rejoin, so only one reconnect runs.
                    clearReconnectRunnable();
                    postOnUI(() -> {
                        postConnectStateChange(4, 12);
                        NERtcCallbackEx mainCallbackEx = getMainCallbackEx();
                        if (mainCallbackEx != null) {
                            mainCallbackEx.onReconnectingStart();
                        }
                    });
                    // Reason 13 and status 5 are set before processGetChannelInfoSuccess, so that
                    // path treats the join as a rejoin.
                    rejoinReason = 13;
                    mStatus = 5;
                    // Force-join is turned on only for this single login. It is reset right after
                    // the call.
                    mRtcLoginParam.setForceJoin(true);
                    processGetChannelInfoSuccess(mRtcLoginParam.getRoomName(),
                            mRtcLoginParam.getUserID(), parser,
                            false, this);
                    mRtcLoginParam.setForceJoin(false);
                }
                else {
                    Trace.w(TAG, "redirectSwitchIpWithTask response failed: " + response);
                }
            }
        };
        // The switch-IP delay comes from compat config and defaults to 2000 ms.
        int delay = Compat.adaptInt(CompatibleKey.KEY_SWITCH_IP_JOIN_DELAY, 2000);
        Trace.i(TAG, "redirectSwitchIpWithTask , switch ip delay: " + delay +" , task id:" + mTask.getTaskId());
        // Kept in the list so clearSwitchIPConnectTask can cancel it before it runs.
        switchLoginIPTasks.add(mTask);
        postOnRoomThreadDelay(mTask, delay);
    }

    /**
     * Releases an external capturer only when this channel owns that stream type. Capturers held
     * by other channels are left untouched.
     */
    private void releaseExternalCapturer() {
        RtcChannelImpl videoChannelMain = mRtcChannelManager.getVideoChannel(NERtcVideoStreamType
                .kNERtcVideoStreamTypeMain);
        if (mRtcChannelManager.isExternalVideoEnabled(NERtcVideoStreamType.kNERtcVideoStreamTypeMain)
                && videoChannelMain == this) {
            mRtcChannelManager.releaseExternalCapturerIfNeeded(NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
        }
        RtcChannelImpl videoChannelSub = mRtcChannelManager.getVideoChannel(NERtcVideoStreamType.kNERtcVideoStreamTypeSub);
        if (mRtcChannelManager.isExternalVideoEnabled(NERtcVideoStreamType.kNERtcVideoStreamTypeSub)
                && videoChannelSub == this) {
            mRtcChannelManager.releaseExternalCapturerIfNeeded(NERtcVideoStreamType.kNERtcVideoStreamTypeSub);
        }
    }

    /**
     * Only ILavaVideoRender instances are released, and their event entry is removed. Other
     * renders are ignored.
     */
    private void releaseRenderInternal(IVideoRender iVideoRender) {
        if (!(iVideoRender instanceof ILavaVideoRender)) {
            return;
        }
        ((ILavaVideoRender) iVideoRender).release();
        renderEvents.remove(iVideoRender);
    }

    private void removeCallbacksOnUI(Runnable runnable) {
        if (mUIHandler != null) {
            mUIHandler.removeCallbacks(runnable);
        }
    }

    private final Map<IVideoRender, NERtcRendererEvents> renderEvents = new ArrayMap<>();
    final public RtcUserInfo mUserSelf = new RtcUserInfo();
    private final LongSparseArray<RtcUserInfo> mUserSparseArray = new LongSparseArray<>();

    private volatile int rejoinReason;
    private volatile boolean mEnableLoopbackAudio = false;
    private long rejoinStartTimeMs;

    private final ArrayList<CancelableTask> switchLoginIPTasks = new ArrayList<>();
}
