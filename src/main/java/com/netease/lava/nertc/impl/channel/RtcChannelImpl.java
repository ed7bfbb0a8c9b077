package com.netease.lava.nertc.impl.channel;
import android.os.Handler;
import android.os.Looper;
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
import com.netease.lava.api.model.RTCAudioProcessingParam;
import com.netease.lava.api.model.RTCEventData;
import com.netease.lava.api.model.RTCLoginParam;
import com.netease.lava.api.model.RTCMediaRelayParam;
import com.netease.lava.api.model.RTCRecordParam;
import com.netease.lava.api.model.RTCUrlParam;
import com.netease.lava.base.thread.CancelableTask;
import com.netease.lava.nertc.impl.APIStatusMark;
import com.netease.lava.nertc.impl.NERtcImpl;
import com.netease.lava.nertc.impl.RtcCameraParam;
import com.netease.lava.nertc.impl.RtcConfigParam;
import com.netease.lava.nertc.impl.RtcUserInfo;
import com.netease.lava.nertc.interact.RtcConfig;
import com.netease.lava.nertc.interact.proxy.CloudProxyParser;
import com.netease.lava.nertc.plugin.EventCallback;
import com.netease.lava.nertc.plugin.PluginManager;
import com.netease.lava.nertc.reporter.api.ApiCounter;
import com.netease.lava.nertc.reporter.api.ApiImmediatelyEvent;
import com.netease.lava.nertc.reporter.channel.LoginEvent;
import com.netease.lava.nertc.reporter.statistic.StatisticBean;
import com.netease.lava.nertc.sdk.LastmileProbeConfig;
import com.netease.lava.nertc.sdk.NERtcCallback;
import com.netease.lava.nertc.sdk.NERtcNetworkProxy;
import com.netease.lava.nertc.sdk.NERtcServerAddresses;
import com.netease.lava.nertc.sdk.channel.NERtcChannel;
import com.netease.lava.nertc.sdk.channel.NERtcChannelCallback;
import com.netease.lava.nertc.sdk.encryption.NERtcLavaPacketObserverWrapper;
import com.netease.lava.nertc.sdk.predecoder.NERtcPreDecodeObserver;
import com.netease.lava.nertc.sdk.stats.NERtcStatsObserver;
import com.netease.lava.nertc.sdk.video.NERtcEncodeConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoEncoderQosObserver;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.lava.video.VideoViewActionListener;
import com.netease.lava.webrtc.NetworkMonitor;
import com.netease.yunxin.report.extra.ReportEventData;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RtcChannelImpl extends NERtcChannel implements
        ILavaRTCEngineSink,
        ILavaRTCStatsObserver,
        ILavaRTCStatsReportCallback,
        LastmileProbeStateObserver,
        VideoViewActionListener,
        APIStatusMark.APIStatusListener  {

    private static final int MIN_RETRY_JOIN_COUNT = 3;

    private String TAG = "RtcChannelImpl";

    private final Map<NERtcVideoStreamType, RtcUserInfo.CoverInfo> reCoverInfo = new HashMap<>();
    private int serverIpMarkCode;

    private static final int STATS_INTERVAL = 2000;
    private static final long FPS_REPORT_INTERVAL = 2000;

    //#APIStatusMark
    private volatile APIStatusMark addMediaRelayAPIMark;

    private volatile APIStatusMark changeRoleAPIMark;

    private LastmileProbeStateObserver mLastmileProbeChannelObserver;

    private MainChannelObserver mMainChannelObserver;

    private ApiImmediatelyEvent mJoinEventCache = null; // join event cache

    private NERtcCallback mMainCallback = null;

    private final PluginManager mPluginManager;
    private final ApiCounter mApiCounter;

    private StatisticBean mStatisticCur;

    private ILavaRtcEngine mRtcEngine = null;

    private volatile int oldRole = -1;

    private final RtcChannelManager mRtcChannelManager;

    private boolean mUserLeaveOnP2P = false;

    private final Handler mUIHandler;

    private boolean mLocalVideoStartedByJoin3 = false;
    /**
     * The value 4 is compared with join options to tell whether the join also publishes video.
     */
    private int JOIN3_WITH_VIDEO_PUB = 4;


    private int tryServerIndex = 0; //json 中 server array 里面的array索引
    private int tryCount = 0;
    private ArrayList<LoginEvent.LoginFailedInfo> loginFailedInfoList = new ArrayList<LoginEvent.LoginFailedInfo>(4);

    private final NERtcServerAddresses mServerAddress;

    private NERtcStatsObserver mStatsObserver = null;
    private volatile NERtcVideoEncoderQosObserver videoEncoderQosObserver = null;
    private volatile NERtcPreDecodeObserver preDecodeObserver;
    private NERtcLavaPacketObserverWrapper mPacketObserver;

    private Boolean mAutoSubscribeAllAudio = null;
    private boolean enableAdmThread = true;
    private int mCameraType = 1;
    private boolean mFrontCamera = true;

    private RTCAudioProcessingParam mCompatAPMParams = null;

    private long mCallJoinTimeMs; // 调用join 的明确时间点
    private long mCallJoinTimeMsUTC; // 调用join 的明确时间点 UTC ms

    private long getChannelInfoCostTimeMs;

    private volatile int mCallbackStatus = 1;
    private volatile int mStatus = STATUS_NONE;
    private static final int STATUS_NONE = 1;
    private static final int STATUS_JOINING = 2;
    private static final int STATUS_JOINED = 3;
    private static final int STATUS_LEAVEING = 4;
    private static final int STATUS_REJOING = 5;
    private static final int STATUS_SWITCHING = 6;

    private volatile int mInturrupt = JOIN_INTURRUPT_NORMAL;
    private static final int JOIN_INTURRUPT_NORMAL = 0;
    private static final int JOIN_INTURRUPT_LEAVE = 1;
    private static final int JOIN_INTURRUPT_RELEASE = 2;

    private volatile int rejoinReason;
    private long rejoinStartTimeMs;

    private volatile int mPingAddressId;
    private volatile boolean sdkCallbackAdvanceEnable;

    ArrayList<RTCMediaRelayParam> mMediaRelayInfo = new ArrayList<>();
    ArrayList<RTCUrlParam> allSignalServerList = new ArrayList<>();
    ArrayList<String> mJoinFailedList = new ArrayList<>();
    HashMap<String, RTCUrlParam> mSucceedPingMap = new HashMap<>();
    HashMap<String, RTCUrlParam> mFailPingMap = new HashMap<>();

    private final Map<IVideoRender, NERtcRendererEvents> renderEvents = new ArrayMap<>();
    public final RtcUserInfo mUserSelf = new RtcUserInfo();
    private final LongSparseArray<RtcUserInfo> mUserSparseArray = new LongSparseArray<>();

    private volatile long mNativeRtcChannel = 0L;

    private boolean mIsAudioBanned = false;
    private boolean mIsVideoBanned = false;

    private volatile boolean mEnableLoopbackAudio = false;

    private RTCLoginParam mRtcLoginParam = new RTCLoginParam();

    private CancelableTask joinChannelTask;
    private CancelableTask switchChannelTask;
    private CancelableTask mReconnectRunnable;
    private CancelableTask probeChannelTask;
    private CancelableTask startMediaRelayTask;
    private CancelableTask updateMediaRelayTask;

    private final ArrayList<CancelableTask> switchLoginIPTasks = new ArrayList<>();

    private String permissionSecretKey ;

    private int serverType = 0;

    private CloudProxyParser mCloudProxyParser;

    private RtcConfig rtcConfig;

    private RtcConfigParam mConfigParam;

    private boolean useQuickConfig = true;
    private final NERtcNetworkProxy mNetworkProxy= null;


    private  String mMediaServer;

    private String mCurrentSessionId;

    private RTCRecordParam mRecordParam;

    private NERtcChannelCallback mChannelCallback;

    private RtcCameraParam mCameraParam;

    private static final int LASTMILE_REPORT_STATUS_NONE = 1;
    private static final int LASTMILE_REPORT_STATUS_QUALITY = 2;
    private static final int LASTMILE_REPORT_STATUS_RESULT = 3;

    private volatile int mLastmileProbeReportStatus = LASTMILE_REPORT_STATUS_NONE;

    private int netSignalStrength = Integer.MIN_VALUE;
    private int netLinkDownBandwidthKbps = -1;
    private int netUpBandwidthKbps = -1;

    private LastmileProbeConfig mLastmileProbeConfig;
    private boolean qosConfigTurnOnASL;
    private volatile boolean mASLEnable;

    private boolean enableMainVideoBeforeJoin;

    private boolean pendingStopRecording = false;

    // 事件数据通过引擎暂存和取出
    private final EventCallback eventCallback = new EventCallback() {
        @Override
        public ReportEventData popData() {
            // Returns null when there is no engine or no pending event, so callers must handle
            // null.
            if (mRtcEngine == null) {
                return null;
            }
            RTCEventData data = mRtcEngine.popEventData();
            if (data == null) {
                return null;
            }
            return new ReportEventData(data.getPopResult(), data.getData(), data.getTimestamp());
        }

        @Override
        public void saveData(String key, long value) {
            if (mRtcEngine != null) {
                mRtcEngine.saveEventData(key, value);
            }
        }
    };

    public RtcChannelImpl(RtcChannelManager manager, RtcConfigParam config, NERtcServerAddresses serverAddress,
                          ILavaRtcEngine rtcEngine, NERtcCallback callback,
                          PluginManager pluginManager, ApiCounter apiCounter) {
        Trace.i(TAG, "new RtcChannelImpl");
        mServerAddress = serverAddress;
        mRtcEngine = rtcEngine;
        mMainCallback = callback;
        mUIHandler = new Handler(Looper.getMainLooper());
        mRtcChannelManager = manager;
        // The config is copied so the overrides below do not change the caller's object.
        mConfigParam = new RtcConfigParam(config);
        mPluginManager = pluginManager;
        mApiCounter = apiCounter;

        //非主频道不自动开启 audio video
        if (!isMainChannel()) {
            mConfigParam.isAutoStartMainAudio = false;
            mConfigParam.isAutoStartVideo = false;
            mConfigParam.isAutoPublishAudio = true;
        }

        //自动开启时，登记为 audio video 频道
        if (mConfigParam.isAutoStartMainAudio) {
            manager.setAudioChannel(0, this);
        }

        if (mConfigParam.isAutoStartVideo) {
            manager.setVideoChannel(NERtcVideoStreamType.kNERtcVideoStreamTypeMain, this);
        }

        mStatisticCur = new StatisticBean();
        mRtcLoginParam.setChannelScenario(config.channelScenarioType);
        mRtcLoginParam.setBusinessScenario(config.sdkBusinessScenario);
    }


    private void cacheLocalRender(String sourceId, IVideoRender videoRender, NERtcVideoStreamType videoType) {
        // Local streams are keyed by fixed source ids. Any type other than main maps to the
        // screen-share slot.
        final RtcUserInfo.VideoInfo videoInfo = getVideoInfo(mUserSelf, videoType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain ? "video-default" : "screen-share-default");
        // The old render is released before the slot is overwritten below; otherwise it would stay
        // initialised with no owner.
        releaseRender(videoInfo.videoRender);//如果存在就 释放
        if (videoRender == null) {
            // When videoRender is null, the watermark is cleared on the old render object. The
            // slot still points to it at this line, since it is only overwritten at the end of the
            // method.
            clearRenderWatermark(videoInfo.videoRender);
        } else {
            // Any other local or remote slot holding this render is unbound first, so one render
            // shows only one stream.
            checkRenderBindOthers(videoRender, mUserSelf.userId, videoInfo.sourceId, false);
            initRender(mUserSelf.userId, videoRender, videoInfo.videoType);
        }
        videoInfo.videoRender = videoRender;
    }

    // nowMs 为 0 时按开机时间计算，否则按 UTC 时间计算
    private long calculateJoinTotalConst(long nowMs) {
        long joinTimeMs;
        if (nowMs == 0L) {
            nowMs = SystemClock.elapsedRealtime();
            joinTimeMs = mCallJoinTimeMs;
        } else {
            joinTimeMs = mCallJoinTimeMsUTC;
        }
        return nowMs - joinTimeMs;
    }


    private void checkRenderBindOthers(IVideoRender render, long uid, String sourceId, boolean notify) {
        // local
        for (RtcUserInfo.VideoInfo info : mUserSelf.videoMap.values()) {
            // Renders are compared by reference, so an equal but distinct render object is not
            // treated as already bound.
            if (render != info.videoRender) {
                continue;
            }
            Trace.w(TAG, "setupVideoCanvas local render: " + render + " has bind in uid: " + mUserSelf.userId
                    + " sourceId:" + sourceId + " so unbind");
            // With notify false only the cached binding is dropped and the engine is not told;
            // cacheLocalRender calls it that way.
            if (notify) {
                if ("screen-share-default".equals(info.sourceId)) {
                    mRtcEngine.setScreenCastRender(null);
                } else {
                    mRtcEngine.setLocalVideoRender(null);
                }
            }
            info.videoRender = null;
        }
        //remote
        int size = mUserSparseArray.size();
        for (int i = 0; i < size; i++) {
            RtcUserInfo userInfo = mUserSparseArray.valueAt(i);
            if (userInfo.videoMap.isEmpty()) {
                continue;
            }
            for (RtcUserInfo.VideoInfo info : userInfo.videoMap.values()) {
                if (render != info.videoRender) {
                    continue;
                }
                // The same uid and sourceId being set up again is not a conflict, so that binding
                // is kept and the search goes on.
                if (userInfo.userId == uid && TextUtils.equals(sourceId, info.sourceId)) {
                    continue;
                }
                Trace.w(TAG, "setupVideoCanvas sourceId: " + sourceId
                        + " remote render: " + render + " pre sourceId: " + info.sourceId + " has bind in uid: "
                        + userInfo.userId + " so unbind");
                if (notify) {
                    mRtcEngine.setRemoteVideoRender(null, userInfo.userId, info.sourceId, getChannelId());
                }
                info.videoRender = null;
                // Stops after the first remote unbind, so a render bound to several remote streams
                // keeps its other bindings; the local loop above has no such early exit.
                return;//只可能匹配一次
            }
        }
    }

    /**
     * Expected bitrate bounds in bps: 5,000,000 is 5 Mbps and 100,000 is 100 kbps.
     */
    private static final int kMaxExpectedBitrate = 5 * 1000 * 1000;
    private static final int kMinExpectedBitrate = 100 * 1000;

    private void checkVideoEncodeConfig(NERtcEncodeConfig config) {
        if (config == null) {
            return;
        }

        // videoProfile is clamped to the range 0 to 4; the other fields only have negative values
        // raised to 0, with no upper limit.
        if (config.videoProfile < 0) {
            config.videoProfile = 0;
        }

        if (config.videoProfile > 4) {
            config.videoProfile = 4;
        }

        if (config.minFramerate < 0) {
            config.minFramerate = 0;
        }

        if (config.minBitrate < 0) {
            config.minBitrate = 0;
        }

        if (config.bitrate < 0) {
            config.bitrate = 0;
        }

    }

    //#watermark 水印
    private void clearRenderWatermark(IVideoRender render) {
        if (render instanceof NERtcVideoView) {
            ((NERtcVideoView) render).setWatermarkConfig(null);
        }
    }

    private void clearAllUsers(boolean self) {
        Trace.i(TAG, "clearAllUsers , clear self : " + self);
        if (self) {
            // The channel name and uid are saved before clearUser wipes them, and then written
            // back, so the self entry keeps its identity across a clear.
            RtcUserInfo userInfo = mUserSelf;
            String channelName = userInfo.channelName;
            long uid = userInfo.userId;
            clearUser(mUserSelf, true);
            mUserSelf.channelName = channelName;
            // The uid is passed through NERtcImpl.checkUid when it is restored rather than copied
            // as is.
            mUserSelf.userId = NERtcImpl.checkUid(uid);
            mUserSelf.remoteHighPriorityUserId = 0;
        }
        int size = mUserSparseArray.size();
        for (int i = 0; i < size; i++) {
            RtcUserInfo userInfo = mUserSparseArray.valueAt(i);
            clearUser(userInfo, true);
        }
        // The array is cleared only after every user's renders are released; clearing first would
        // leak them.
        mUserSparseArray.clear();
    }

    //#clean 网络判定的重要变量 清理 ，
    private void clearReconnectRunnable() {
        // The field is cleared before cancelling, so a second caller finds null and does not
        // cancel or remove the same task twice.
        CancelableTask reconnectRunnable = mReconnectRunnable;
        mReconnectRunnable = null;
        if (reconnectRunnable != null) {
            reconnectRunnable.cancel();
            Trace.i(TAG, "clear reconnectRunnable");
            // The task is cancelled and also removed from the UI handler, so a run that is already
            // queued does not fire.
            removeCallbacksOnUI(reconnectRunnable);
        }
    }

    private void clearSwitchIPConnectTask() {
        // These tasks are removed from the room thread, not the UI handler, because that is where
        // they were posted.
        for (CancelableTask task : switchLoginIPTasks) {
            task.cancel();
            removeTaskOnRoomThread(task);
        }
        switchLoginIPTasks.clear();
    }

    private void clearUser(RtcUserInfo userInfo, boolean clearWatermark) {
        if (userInfo == null) {
            return;
        }
        // Renders are released before userInfo.clear() drops the references to them.
        if (!userInfo.videoMap.isEmpty()) {
            for (RtcUserInfo.VideoInfo videoInfo : userInfo.videoMap.values()) {
                if (clearWatermark) {
                    clearRenderWatermark(videoInfo.videoRender);
                }
                releaseRender(videoInfo.videoRender);
            }
        }
        userInfo.clear();
    }

    /**
     * 取消所有待执行的任务
     */
    private  void cancelAllCancelableTask() {
        // Passing true here goes through the switch-IP setup path to drop pending login-IP
        // switches before the other tasks are cancelled.
        setupSwitchIPConnectTask(true,null);
        clearReconnectRunnable();
        // Each task field is set to null before cancel, so checks made later see no pending task
        // even if cancel runs its own logic.
        CancelableTask task = joinChannelTask;
        joinChannelTask = null;
        if (task != null) {
            task.cancel();
        }
        task = switchChannelTask;
        switchChannelTask = null;
        if (task != null) {
            task.cancel();
        }
        cancelAllRelayTask();
        task = probeChannelTask;
        probeChannelTask = null;
        if (task != null) {
            task.cancel();
        }
    }

    private void cancelAllRelayTask() {
        CancelableTask task = startMediaRelayTask;
        startMediaRelayTask = null;
        if (task != null) {
            task.cancel();
        }
        task = updateMediaRelayTask;
        updateMediaRelayTask = null;
        if (task != null) {
            task.cancel();
        }
    }

    //cancel 状态
    private boolean canJoinTaskAction(CancelableTask task) {
        // Leaving or idle status, or a missing engine, rejects every task, even one that is not
        // cancelled; a null task is allowed once the status passes.
        if(mStatus == STATUS_LEAVEING || mStatus == STATUS_NONE || mRtcEngine == null) {
            return false;
        }
        return  task == null || !task.isCanceled();
    }

    private int changeUserRoleInternal(int role, boolean keepRecording) {
        if (!isValidStatus()) {
            Trace.w(TAG, "changeUserRoleInternal in valid status : " + mStatus + " , role: " + role);
            return 0;
        }
        // This task repeats the role change later, for example after a relay finishes, and it
        // checks status again because the channel may have left in the meantime.
        CancelableTask task = new CancelableTask("changeUserRoleInternal#role:" + role) {
            @Override
            public void action() {
                if (!isValidStatus()) {
                    return;
                }

                mRtcEngine.changeUserRole(role, getChannelId(), keepRecording);
            }
        };
        APIStatusMark mark = new APIStatusMark(mUIHandler, APIStatusMark.APIType.SET_CLIENT_ROLE, task);
        changeRoleAPIMark = mark;
        mark.addPara(role);
        mark.setAPIStatusListener(this);
        // While a media relay is being added, the role change is only recorded in the mark and 0
        // is returned; the engine is not called now.
        boolean addMediaRelaying = isAddMediaRelayIng();
        mark.timeOutActionDirectly(addMediaRelaying);
        if (addMediaRelaying) {
            Trace.w(TAG, "changeUserRoleInternal but relaying , role: " + role);
            return 0;
        }
        mark.markAction();

        // If the engine call fails, the mark is completed at once so that a relay waiting on it is
        // not held until its timeout.
        int ret = engineCodeToRtcCode(mRtcEngine.changeUserRole(role, getChannelId(), keepRecording));
        if (ret != 0) {
            Trace.w(TAG, "changeUserRoleInternal in failed , ret " + ret + " , role: " + role);
            changeRoleApiMarkDone();
        }

        return ret;
    }

    private void changeRoleApiMarkDone() {
        // Any relay mark is released first, so a relay deferred behind the role change can go on
        // before the role mark finishes.
        APIStatusMark relayMark = addMediaRelayAPIMark;
        if (relayMark != null) {
            relayMark.timeOutActionDirectly(false);
        }
        APIStatusMark roleMark = changeRoleAPIMark;
        if (roleMark != null) {
            roleMark.done();
        }
    }

    private void clearScreenChannelInManager() {
        RtcChannelManager manager = mRtcChannelManager;
        if (manager.getScreenChannel() == this) {
            manager.setScreenChannel(null);
        }
    }

    private void clearStatsInternal() {
        // Volume indication is turned off in the engine only when it exists; the observer is
        // cleared in every case.
        if (mRtcEngine != null) {
            // 关闭音量大小提示
            mRtcEngine.enableAudioVolumeIndication(false, 0, false);
        }
        mStatsObserver = null;
    }

    /**
     * The timing arguments are passed through unchanged to the matching LoginEvent fields, for
     * example getProxyFinishTime goes to joinCostMs.
     */
    private LoginEvent createLoginEvent(int roomRet, String serverIP, int subCode, long signalRtt, long joinAckProcessTime, long sdkReceiveCallbackTime, long sdkEndTime, long getProxyFinishTime, long timeStampSignalling, int advanceEnable){
        LoginEvent loginEvent = new LoginEvent();
        loginEvent.server(mMediaServer).
                meetingMode(!mRtcLoginParam.isP2pMode()).
                audioRecord( mConfigParam.isServerRecordAudio).
                videoRecord(mConfigParam.isServerRecordVideo).
                hostSpeaker(mConfigParam.isServerRecordSpeaker).
                recordType(mConfigParam.serverRecordMode).
                result(roomRet).
                getChannelInfoCost(getChannelInfoCostTimeMs).
                signalRtt(signalRtt).
                joinAckProcessCostMs(joinAckProcessTime).
                timeSDKSwitchThread(sdkReceiveCallbackTime).
                joinCallbackSDKCostMs(sdkEndTime).
                joinCostMs(getProxyFinishTime).
                network(NetworkMonitor.getInstance().getCurrentConnectionType()).
                channelProfile(mRtcChannelManager.channelShareConfig().channelProfile).
                cameraType(mCameraType).
                serverType(serverType).
                isSwitch(mStatus == STATUS_SWITCHING).
                is1v1Mode(mRtcLoginParam.isEnable1V1Mode()).
                channelScenarioType(mRtcLoginParam.getChannelScenario()).
                desc(serverIP).
                subCode(subCode).
                permKey(permissionSecretKey).
                mainChannel(mRtcChannelManager.getMainChannelId()).
                multiChannel(mRtcChannelManager.getJoinedChannelId()).
                failedInfoList(loginFailedInfoList).
                signalConnectTime(timeStampSignalling).
                businessScenario(mConfigParam.sdkBusinessScenario).
                callbackAdvanceEnable(advanceEnable);
        return loginEvent;
    }

}
