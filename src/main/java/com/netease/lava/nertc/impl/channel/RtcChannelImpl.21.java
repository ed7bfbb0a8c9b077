package com.netease.lava.nertc.impl.channel;

import com.netease.lava.api.ILavaRTCEngineSink;
import com.netease.lava.api.ILavaRTCStatsObserver;
import com.netease.lava.api.ILavaRTCStatsReportCallback;
import com.netease.lava.api.ILavaRtcEngine;
import com.netease.lava.api.IVideoRender;
import com.netease.lava.api.Trace;
import com.netease.lava.api.model.RTCAudioProcessingParam;
import com.netease.lava.api.model.RTCLoginParam;
import com.netease.lava.api.model.RTCReportTimeInfo;
import com.netease.lava.api.model.RTCUrlParam;
import com.netease.lava.api.model.RTCUserInfo;
import com.netease.lava.api.model.stats.RTCEngineSystemStats;
import com.netease.lava.base.thread.CancelableTask;
import com.netease.lava.base.thread.ThreadUtils;
import com.netease.lava.nertc.impl.APIStatusMark;
import com.netease.lava.nertc.impl.GlobalRef;
import com.netease.lava.nertc.impl.RtcConfigParam;
import com.netease.lava.nertc.impl.RtcUserInfo;
import com.netease.lava.nertc.impl.SharedThread;
import com.netease.lava.nertc.interact.RtcConfig;
import com.netease.lava.nertc.interact.RtcLogTrace;
import com.netease.lava.nertc.plugin.PluginManager;
import com.netease.lava.nertc.reporter.channel.AudioVideoBannedEvent;
import com.netease.lava.nertc.reporter.function.FunctionEvent;
import com.netease.lava.nertc.sdk.LastmileProbeResult;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.lava.nertc.sdk.channel.NERtcChannel;
import com.netease.lava.nertc.sdk.channel.NERtcChannelCallback;
import com.netease.lava.nertc.sdk.video.NERtcTakeSnapshotCallback;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.lava.video.VideoViewActionListener;
import com.netease.lava.webrtc.RendererCommon;
import java.nio.ByteBuffer;
import java.util.HashMap;

public class RtcChannelImpl extends NERtcChannel implements ILavaRTCEngineSink, ILavaRTCStatsObserver,
        ILavaRTCStatsReportCallback, LastmileProbeStateObserver, VideoViewActionListener,
        APIStatusMark.APIStatusListener {

    private String TAG = "RtcChannelImpl";

    // 1 空闲, 2 加入中, 3 已加入, 4 离开中, 5 重连中, 6 重新登录
    private volatile int mStatus = 1;
    private int tryServerIndex = 0;
    private int tryCount = 0;
    private volatile int rejoinReason;
    private RTCLoginParam mRtcLoginParam = new RTCLoginParam();

    private int mCameraType = 1;

    private RtcConfig rtcConfig;
    private RTCAudioProcessingParam mCompatAPMParams = null;

    private MainChannelObserver mMainChannelObserver;
    private LastmileProbeStateObserver mLastmileProbeChannelObserver;

    HashMap<String, RTCUrlParam> mSucceedPingMap = new HashMap<>(); //存放ping成功后可用的服务器地址

    private NERtcChannelCallback mChannelCallback;

    //用户自己的信息
    public final RtcUserInfo mUserSelf = new RtcUserInfo();

    private boolean mIsAudioBanned = false; //是否禁音
    private boolean mIsVideoBanned = false; //是否禁视频

    private final RtcChannelManager mRtcChannelManager;
    private RtcConfigParam mConfigParam;
    private ILavaRtcEngine mRtcEngine;
    private final PluginManager mPluginManager;

    public class OnJoinHandleImpl implements Runnable {
        private int result;
        private int rtcResult;
        private int role;
        private RTCUserInfo[] userList;
        private boolean isAudioBanned;
        private boolean isVideoBanned;
        private long signalRtt;
        private RTCReportTimeInfo reportTimeInfo;
        private String errorMsg;
        private int subCode;
        private long onJoinStartTimeMs;
        private long joinAckProcessCostMs;

        public OnJoinHandleImpl(int result, int role, RTCUserInfo[] userList, boolean isAudioBanned,
                                boolean isVideoBanned, long signalRtt, RTCReportTimeInfo reportTimeInfo,
                                String errorMsg, int subCode, long onJoinStartTimeMs, long joinAckProcessCostMs) {
            this.result = result;
            // The engine result is mapped once at construction; run() tests only the mapped code,
            // while the raw result is kept alongside it.
            this.rtcResult = engineCodeToRtcCode(result);
            this.role = role;
            this.userList = userList;
            this.isAudioBanned = isAudioBanned;
            this.isVideoBanned = isVideoBanned;
            this.signalRtt = signalRtt;
            this.reportTimeInfo = reportTimeInfo;
            this.errorMsg = errorMsg;
            this.subCode = subCode;
            this.onJoinStartTimeMs = onJoinStartTimeMs;
            this.joinAckProcessCostMs = joinAckProcessCostMs;
        }

        @Override
        public void run() {
            // Captured on the room thread before posting to the UI thread, so the relay restart
            // decision reflects status 5 (reconnecting) at the moment the join result arrived, not
            // whatever status holds when the UI task runs.
            boolean restartRelay = mStatus == 5;
            // Only a successful join schedules follow-up work; a non-zero mapped code does nothing
            // here.
            if (rtcResult == 0) {
                postOnUI(() -> runJoinTasks(restartRelay));
            }
        }

        /**
         * onJoin之后的收尾工作
         * 同步角色、超分和频道播放音量，并通知用户列表
         */
        private void handleAfterJoin() {
            int localUserRole = mRtcLoginParam.getUserRole();
            // The role sent at login may differ from the one the server confirms; the locally
            // requested role wins and is pushed back to the engine, keeping the audience recording
            // setting from the shared channel config.
            if (role != localUserRole && mRtcEngine != null) {
                Trace.w(TAG, "onJoinRoom  role changed, role : " + role + " , current Role =" + localUserRole);
                changeUserRoleInternal(localUserRole,
                        mRtcChannelManager.channelShareConfig().audienceKeepRecording);
            }
            if (null != mRtcEngine) {
                mRtcEngine.enableSuperResolution(mConfigParam.enableSuperResolution);
            }
            int channelPlaybackVolume = mRtcLoginParam.getChannelPlaybackVolume();
            // A negative playback volume means none was set, so the engine default is left alone.
            if (mRtcEngine != null && channelPlaybackVolume >= 0) {
                Trace.i(TAG, "onJoinRoom adjustChannelPlaybackSignalVolume changed, volume:" + channelPlaybackVolume
                        + ", channelId: " + mRtcLoginParam.getRoomID());
                mRtcEngine.adjustChannelPlaybackSignalVolume(channelPlaybackVolume,
                        mRtcLoginParam.getRoomID());
            }
            // The channel is registered as joined before the user list is delivered, so listeners
            // reacting to the list already see it in the joined map.
            mRtcChannelManager.addJoinedMap(RtcChannelImpl.this);
            notifyUserListToSdk(userList);
        }

        /**
         * 订阅新用户媒体流，自动发送媒体流，按需重启媒体转发
         *
         * @param restartRelay 是否重启跨频道媒体转发
         */
        private void runJoinTasks(boolean restartRelay) {
            // Order matters: subscription and auto-publish run first, then the relay restart, then
            // role and volume sync.
            tryAutoPubAndSub();
            if (restartRelay) {
                // A relay is restarted only when this join was a rejoin after reconnecting.
                mRtcEngine.restartChannelMediaRelay(getChannelId());
            }
            // 处理用户角色
            handleAfterJoin();
        }

        /**
         * 保存订阅用户列表、根据用户列表订阅流、根据禁言情况发布音视频流
         * UI线程执行
         */
        private void tryAutoPubAndSub() {
            recvNewUserListTrySubscribeMediaAuto(userList);
            // The banned-media event and callback fire only when either flag differs from the
            // stored value; a rejoin with unchanged bans stays silent.
            int isMediaChange = (mIsAudioBanned == isAudioBanned && mIsVideoBanned == isVideoBanned) ? 0 : 1;
            mIsAudioBanned = isAudioBanned;
            mIsVideoBanned = isVideoBanned;
            if (isMediaChange != 0) {
                AudioVideoBannedEvent.commit(isAudioBanned, isVideoBanned, mPluginManager);
                postOnMediaRightChange(isAudioBanned, isVideoBanned);
            }
            // Publishing runs after the ban flags are stored, so auto-publish sees the current
            // permissions.
            publishMediaAuto("onJoinRoom");
        }
    }

    public boolean isIdle() {
        return mStatus == 1;
    }

    /**
     * Joining, joined, reconnecting and relogin all count as in channel; idle and leaving do not,
     * and a null engine never does.
     */
    public boolean isInChannel() {
        return mRtcEngine != null
                && (mStatus == 2
                || mStatus == 3
                || mStatus == 5
                || mStatus == 6);
    }

    public boolean isJoined() {
        return mStatus == 3;
    }

    /**
     * 房间状态正常，包括reJoin的场景，这种情况下，rtcEngine依旧是正常的，业务逻辑可以正常调用
     */
    public boolean isValidStatus() {
        // Narrower than isInChannel: only joined or reconnecting, where the engine can still take
        // business calls.
        return mRtcEngine != null && (mStatus == 3 || mStatus == 5);
    }

    @Override
    public String getChannelName() {
        return mUserSelf.channelName;
    }

    public RtcUserInfo.VideoInfo getCurrentVideoInfo(NERtcVideoStreamType streamType) {
        return getVideoInfo(mUserSelf,
                streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain ? "video-default" : "screen-share-default");
    }

    public boolean isPreviewStart(NERtcVideoStreamType streamType) {
        return streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain ?
                mUserSelf.isVideoPreview : mUserSelf.isSubVideoPreview;
    }

    public boolean isReJoining() {
        return mStatus == 5;
    }

    public boolean isAudioMute(int mediaResType) {
        return getAudioInfo(mUserSelf, mediaResType).isAudioMuted;
    }

    public boolean isAudioStarted(int mediaResType) {
        return getAudioInfo(mUserSelf, mediaResType).isAudioStarted;
    }

    public RtcLogTrace getRtcLogTrace() {
        return rtcConfig != null ? rtcConfig.logTrace : null;
    }

    public void reportApiEvent(String apiName, int code, HashMap<String, Object> params) {
        mPluginManager.reportApiEvent(apiName, code, params);
    }

    public RTCAudioProcessingParam getCompatAPMParams() {
        return mCompatAPMParams;
    }

    public class ReconnectRunnable extends CancelableTask {
        private int reconnectReason;

        public ReconnectRunnable(String taskId, int reason) {
            super(taskId);
            this.reconnectReason = reason;
        }

        @Override
        public void action() {
            // The engine may be released between scheduling and running; without it there is
            // nothing to rejoin.
            if (null == mRtcEngine) {
                Trace.w(TAG, "ReconnectRunnable but mRtcEngine is null ");
                return;
            }
            // The app hears onReconnectingStart only on the first attempt of a reconnect cycle;
            // later retries already run with status 5. The main callback is preferred over the
            // per-channel callback.
            if (mStatus != 5) {
                NERtcCallbackEx callbackEx = getMainCallbackEx();
                if (callbackEx != null) {
                    Trace.i(TAG, "start reconnect call onReconnectingStart to app");
                    callbackEx.onReconnectingStart();
                } else if (mChannelCallback != null) {
                    Trace.i(TAG, "start reconnect call onReconnectingStart to app cid: " + getChannelId()
                            + " uid: " + mUserSelf.userId);
                    mChannelCallback.onReconnectingStart(getChannelId(), mUserSelf.userId);
                }
            }
            // Saved before updateServerParam advances tryServerIndex, so the log shows both the
            // server used and the next one.
            int useServerIndex = tryServerIndex;
            updateServerParam(false);

            // Leave or teardown may have happened while the task was queued; status must not be
            // forced back to reconnecting afterwards.
            if (mStatus == 4 || mStatus == 1 || mRtcEngine == null) {
                Trace.w(TAG, "almost to join or switch , but stats is :" + mStatus);
                return;
            }
            // Checked after the status test and before status changes, so a cancelled task leaves
            // the state untouched.
            if (isCanceled()) {
                Trace.w(TAG, "almost to join or switch , but task canceled ");
                return;
            }

            // Status and reason are set before joinRoomInternal so the join callback can tell this
            // is a rejoin and restart the relay.
            mStatus = 5;
            rejoinReason = reconnectReason;
            int ret = joinRoomInternal();
            // The speakerphone route is reapplied after every rejoin attempt, whatever the result.
            mRtcEngine.setSpeakerphoneOn(GlobalRef.isSpeakerphoneOn);

            if (ret == 0) {
                if (mMainChannelObserver != null) {
                    mMainChannelObserver.resetEngineConfig();
                }
            }
            Trace.i(TAG, "ReconnectRunnable  , use ping first: " + (!mSucceedPingMap.isEmpty()) + "  , use index : " + useServerIndex +
                    " , next index: " + tryServerIndex + ", count: " + tryCount + " , ret : " + ret + " , reason : " + rejoinReason);

            // When joining fails and no servers are left to try, the channel reports disconnect
            // with 30015 instead of scheduling more retries.
            if (ret != 0 && isServerRetryUseUp()) {
                callOnDisconnect(30015); //没有服务器可用了。
            }
            // Counted even on failure, so isServerRetryUseUp can end the retry loop.
            tryCount++;
        }
    }

    /*
     * 媒体权限（音视频禁用）变化回调
     */
    @Override
    public void onChangeMediaRight(long uid, boolean audioBanned, boolean videoBanned) {
        postOnUI(() -> _lambda$onChangeMediaRight$38(audioBanned, videoBanned));
    }

    @Override
    public void onAuthBeautyStats(Integer[] errorCodes) {

    }

    @Override
    public void onLocalVideoWatermarkState(int videoStreamType, int state) {

    }

    @Override
    public void onAudioProcessingParamUpdate(RTCAudioProcessingParam audioProcessingParam) {

    }

    /**
     * 录音音量大小回调
     */
    @Override
    public int onRecordingAudioLevelStats(int volume, boolean silence) {
        postOnUI(() -> _lambda$onRecordingAudioLevelStats$41(volume, silence));
        return 0;
    }

    @Override
    public void onAudioDeviceStateChange(String deviceId, int deviceType, int deviceState) {

    }

    @Override
    public void onAudioDeviceErr(String deviceId, int deviceType, int deviceState, int deviceError,
                                 String msg) {

    }

    @Override
    public void onVirtualBackgroundSourceEnabled(boolean enabled, int reason) {
        postOnUI(() -> _lambda$onVirtualBackgroundSourceEnabled$40(enabled, reason));
    }

    @Override
    public void onStatsReport(String s) {

    }

    @Override
    public void onAudioRecording(int uid, String path) {

    }

    @Override
    public void onTimestampUpdate(long l, long l1) {

    }

    @Override
    public void onAudioMixTaskStateChanged(long l, int i) {

    }

    @Override
    public void onSyncFinished(int st, long token) {
        Trace.i(TAG, "onSyncFinished type: " + st + " cid: " + token);
    }

    /**
     * 收到 SEI 消息
     */
    @Override
    public void onRecvSEIMsg(long uid, String msg, long streamType) {
        postOnUI(() -> _lambda$onRecvSEIMsg$22(uid, msg));
    }

    @Override
    public void onAsyncCallFinish(int callType, int callResult, long callValue, Object callObject, long cid) {
        Trace.i(TAG, "onAsyncCallFinish type: " + callType + " result: " + callResult + " remoteUid: " + callValue + " cid: " + cid);
    }

    @Override
    public void onRedirectNotify(long reserved) {
        postOnUI(() -> redirectSwitchIpWithTask());
    }

    @Override
    public int onSystemStats(RTCEngineSystemStats stats) {
        // System stats are posted with a 150 ms delay.
        postOnUI(() -> _lambda$onSystemStats$43(stats), 150);
        return 0;
    }

    @Override
    public void onVideoDeviceStageChange(String s, int i, int i1, int i2) {

    }

    public void setLastmileProbeChannelObserver(LastmileProbeStateObserver mLastmileProbeChannelObserver) {
        this.mLastmileProbeChannelObserver = mLastmileProbeChannelObserver;
    }

    public void setMainChannelObserver(MainChannelObserver mMainChannelObserver) {
        this.mMainChannelObserver = mMainChannelObserver;
    }

    public class NERtcRendererEvents implements RendererCommon.RendererEvents {
        private long uid;
        private int videoType;
        /**
         * Cached after the first successful lookup; it stays null and is looked up again on each
         * callback until the user's video info exists.
         */
        private RtcUserInfo.VideoInfo videoInfo; //缓存视频信息，避免每次回调都查找

        public NERtcRendererEvents(long uid, int videoType) {
            this.uid = uid;
            this.videoType = videoType;
        }

        @Override
        public void onFirstFrameRendered() {
        }

        @Override
        public void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation) {
        }

        @Override
        public void onReceivedFps(int fps) {
            // Render callbacks and resetRenderInfo may come from different threads; the lock keeps
            // uid, videoType and the cache consistent.
            synchronized (this) {
                if (videoInfo == null) {
                    videoInfo = findVideoInfo(this.uid, this.videoType);
                }
                if (videoInfo != null) {
                    videoInfo.toRenderFps = fps;
                }
            }
        }

        @Override
        public void onRendererFps(int fps) {
            synchronized (this) {
                if (videoInfo == null) {
                    videoInfo = findVideoInfo(this.uid, this.videoType);
                }
                if (videoInfo != null) {
                    videoInfo.renderFps = fps;
                }
            }
        }

        @Override
        public void onRenderError(String errorMsg) {
            FunctionEvent.commit(FunctionEvent.FUNCTION_ON_ERROR, true, "RenderError: " + errorMsg, mPluginManager);
        }

        /**
         * Resets fps on the old target before switching, so a reused renderer does not leave stale
         * rates on the previous user's info; the cache is dropped so the next callback resolves
         * the new target.
         */
        public void resetRenderInfo(long uid, int videoType) {
            synchronized (this) {
                if (videoInfo != null) {
                    videoInfo.renderFps = 0;
                    videoInfo.toRenderFps = 0;
                }
                this.uid = uid;
                this.videoType = videoType;
                videoInfo = null;
            }
        }
    }

    public void setLoginReportInfo(int camera) {
        mCameraType = camera;
    }

    private void _lambda$onLastmileProbeResultSuccess$47(LastmileProbeResult result) {
        mLastmileProbeChannelObserver.onLastmileProbeResultSuccess(result);
    }

    private void _lambda$onLastmileQualitySuccess$46(int quality) {
        mLastmileProbeChannelObserver.onLastmileQualitySuccess(quality);
    }

    private void notifyWarning(int warning) {
        postOnUI(() -> _lambda$notifyWarning$58(warning));
    }

    private void postOnMediaRightChange(boolean audioBanned, boolean videoBanned) {
        postOnUI(() -> _lambda$postOnMediaRightChange$54(audioBanned, videoBanned));
    }

    private void _lambda$initRender$56(long uid, int videoType, IVideoRender renderer) {
        initRenderInternal(uid, videoType, renderer);
    }

    private void releaseRender(IVideoRender render) {
        // A null renderer is ignored; release otherwise always runs on the UI thread.
        if (render == null) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> _lambda$releaseRender$57(render));
    }

    private void _lambda$releaseRender$57(IVideoRender render) {
        releaseRenderInternal(render);
    }

    private void _lambda$leaveChannel$0() {
        dealLeaveRoom(engineCodeToRtcCode(0), true, false, true);
    }

    private void _lambda$takeLocalSnapshot$1(NERtcTakeSnapshotCallback callback, ByteBuffer frame,
                                             int width, int height, int angle) {
        snapshot(frame, width, height, angle, callback, true);
    }

    private void _lambda$takeRemoteSnapshot$2(NERtcTakeSnapshotCallback callback, ByteBuffer frame,
                                              int width, int height, int angle) {
        snapshot(frame, width, height, angle, callback, false);
    }


    /**
     * Stopping the probe test shares the normal leave path, reporting success code 0.
     */
    private void _lambda$stopLastmileProbeTest$3() {
        dealLeaveRoom(engineCodeToRtcCode(0), true, false, true);
    }
    private void removeTaskOnRoomThread(Runnable task) {
        // Removes only pending runs of this exact Runnable instance from the room thread; a task
        // already running is not stopped.
        SharedThread.getRoom().getHandler().removeCallbacks(task);
    }

}
