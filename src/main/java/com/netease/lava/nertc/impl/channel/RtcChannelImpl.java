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
import android.util.Pair;
import com.netease.lava.api.model.RTCAudioProfileParam;
import com.netease.lava.api.model.RTCVideoCorrectionConfiguration;
import com.netease.lava.base.http.HttpStackResponse;
import com.netease.lava.base.thread.ThreadUtils;
import com.netease.lava.base.util.SharedPreferencesUtil;
import com.netease.lava.nertc.compat.Compat;
import com.netease.lava.nertc.compat.CompatibleKey;
import com.netease.lava.nertc.impl.GlobalRef;
import com.netease.lava.nertc.impl.SharedThread;
import com.netease.lava.nertc.interact.ChannelRequest;
import com.netease.lava.nertc.interact.proxy.CloudProxyRequest;
import com.netease.lava.nertc.reporter.api.ParametersApiTracker;
import com.netease.lava.nertc.reporter.channel.LogoutEvent;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.lava.webrtc.NetworkMonitorAutoDetect;
import java.util.UUID;
import org.json.JSONException;
import org.json.JSONObject;
import com.netease.lava.api.model.RTCVideoEncoderConfigure;
import com.netease.lava.base.util.CommonUtils;
import com.netease.lava.base.util.StringUtils;
import com.netease.lava.nertc.base.device.DeviceUtils;
import com.netease.lava.nertc.base.encrypt.MD5;
import com.netease.lava.nertc.impl.Config;
import com.netease.lava.nertc.interact.RtcServerConfigParser;
import com.netease.lava.nertc.sdk.NERtcJoinChannelOptions;
import com.netease.lava.nertc.sdk.video.NERtcScreenConfig;
import com.netease.lava.video.render.ILavaVideoRender;
import com.netease.lava.api.model.RTCChannelConfig;
import com.netease.lava.api.model.RTCIceServerParam;
import com.netease.lava.nertc.reporter.channel.AudioVideoBannedEvent;
import com.netease.lava.nertc.reporter.network.LastmileProbeTestResultEvent;
import com.netease.lava.nertc.reporter.network.LastmileQualityEvent;
import com.netease.lava.nertc.reporter.network.NetworkChangeEvent;
import com.netease.lava.nertc.sdk.LastmileProbeResult;
import com.netease.lava.nertc.sdk.audio.NERtcAudioStreamType;
import com.netease.lava.api.model.stats.RTCEngineSystemStats;
import com.netease.lava.api.model.stats.RTCNetworkStatus;
import com.netease.lava.nertc.reporter.channel.MediaRelayStatus;
import com.netease.lava.nertc.sdk.NERtcUserJoinExtraInfo;
import com.netease.lava.nertc.sdk.stats.NERtcAudioVolumeInfo;
import com.netease.lava.api.model.RTCPublishMediaInfo;
import com.netease.lava.api.model.RTCUserInfo;
import com.netease.lava.nertc.reporter.function.FunctionEvent;
import com.netease.yunxin.report.sdk.event.AbsEvent;
import java.util.List;
import com.netease.lava.api.model.RTCCompatParam;
import com.netease.lava.nertc.reporter.channel.ReLoginEvent;
import com.netease.lava.nertc.sdk.video.NERtcCameraCaptureConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.projection.MediaProjection;
import com.netease.lava.nertc.sdk.video.NERtcTakeSnapshotCallback;
import com.netease.lava.video.NV21ToBitmap;
import com.netease.lava.webrtc.HardwareVideoEncoder;
import java.net.HttpURLConnection;
import java.nio.ByteBuffer;
import android.util.SparseArray;
import com.netease.lava.api.model.stats.RTCEngineVideoSendSimulcastStats;
import com.netease.lava.nertc.reporter.statistic.StatisticAudioDeviceStats;
import com.netease.lava.nertc.reporter.statistic.StatisticChannelStats;
import com.netease.lava.nertc.reporter.statistic.StatisticRx;
import com.netease.lava.nertc.reporter.statistic.StatisticSystemInfo;
import com.netease.lava.nertc.reporter.statistic.StatisticTx;
import com.netease.lava.nertc.sdk.stats.NERtcAudioLayerRecvStats;
import com.netease.lava.nertc.sdk.stats.NERtcAudioLayerSendStats;
import com.netease.lava.nertc.sdk.stats.NERtcAudioRecvStats;
import com.netease.lava.nertc.sdk.stats.NERtcAudioSendStats;
import com.netease.lava.nertc.sdk.stats.NERtcNetworkQualityInfo;
import com.netease.lava.nertc.sdk.stats.NERtcStats;
import com.netease.lava.nertc.sdk.stats.NERtcVideoLayerRecvStats;
import com.netease.lava.nertc.sdk.stats.NERtcVideoLayerSendStats;
import com.netease.lava.nertc.sdk.stats.NERtcVideoRecvStats;
import com.netease.lava.nertc.sdk.stats.NERtcVideoSendStats;
import com.netease.lava.nertc.reporter.channel.SwitchChannelEvent;
import com.netease.lava.api.model.RTCServerParam;
import com.netease.lava.nertc.impl.live.LiveTaskHelper;
import com.netease.lava.nertc.sdk.NERtcUserLeaveExtraInfo;
import com.netease.lava.nertc.sdk.live.AddLiveTaskCallback;
import com.netease.lava.nertc.sdk.live.NERtcLiveStreamTaskInfo;
import java.util.Collections;
import com.netease.lava.api.model.RTCRenderFpsInfo;
import com.netease.lava.api.model.RTCStatsMiscellaneousInfo;
import com.netease.lava.api.model.RTCStatsReportCommonInfo;
import com.netease.lava.api.model.RTCVirtualBackgroundSource;
import com.netease.lava.api.model.stats.RTCEngineAudioDeviceStats;
import com.netease.lava.api.model.stats.RTCEngineAudioRecvStats;
import com.netease.lava.api.model.stats.RTCEngineAudioSendStats;
import com.netease.lava.api.model.stats.RTCEngineChannelStats;
import com.netease.lava.nertc.impl.ConnectionTypeNames;
import com.netease.lava.nertc.reporter.network.FirstPacketRecvEvent;
import com.netease.lava.nertc.reporter.network.FirstPacketSentEvent;
import com.netease.lava.nertc.sdk.video.NERtcVirtualBackgroundSource;
import android.util.Log;
import com.netease.lava.api.model.RTCAudioLevelInfo;
import com.netease.lava.api.model.RTCReportTimeInfo;
import com.netease.lava.api.model.RtcPreDecodeFrameInfo;
import com.netease.lava.api.model.stats.RTCEngineSendBweStats;
import com.netease.lava.nertc.reporter.api.CallbackEvent;
import com.netease.lava.nertc.reporter.network.FirstPacketDecodeEvent;
import com.netease.lava.nertc.reporter.network.FirstRecvVideoFrameCompleteEvent;
import com.netease.lava.nertc.reporter.network.FirstVideoToRenderEvent;
import com.netease.lava.nertc.reporter.network.MediaInfoEvent;
import com.netease.lava.nertc.reporter.stats.StatsChangeEvent;
import com.netease.lava.nertc.sdk.predecoder.NERtcPreDecodeFrameInfo;
import com.netease.lava.api.model.stats.RTCEngineVideoRecvStats;
import com.netease.lava.api.model.stats.RTCEngineVideoSendStats;
import com.netease.lava.nertc.reporter.custom.UserCustomEvent;
import com.netease.lava.nertc.sdk.encryption.NERtcPacketObserver;
import com.netease.lava.nertc.sdk.live.DeleteLiveTaskCallback;
import com.netease.lava.nertc.sdk.video.NERtcVideoCodecType;
import com.netease.lava.video.device.cameracapture.core.CameraVideoCapturer;
import java.util.Arrays;
import com.netease.lava.nertc.sdk.watermark.NERtcCanvasWatermarkConfig;
import com.netease.lava.nertc.reporter.device.AudioErrorCodeEvent;
import com.netease.lava.nertc.sdk.NERtcMediaRelayParam;
import com.netease.lava.nertc.sdk.audio.NERtcAudioRecordingConfiguration;
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType;
import com.netease.lava.nertc.reporter.channel.RaceRequestResultEvent;
import com.netease.lava.nertc.sdk.live.UpdateLiveTaskCallback;
import com.netease.lava.nertc.interact.RtcLogTrace;
import com.netease.lava.webrtc.RendererCommon;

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


    /**
     * Tears down local state after leaving, then reports the leave to the app. Reason 30208 is the
     * one path that keeps the native channel, the login identity, queued UI messages and the
     * remote user entries. The other steps run for every reason.
     */
    private void dealLeaveRoom(int reason, boolean isCallBack, boolean stopAllMedia, boolean flushApiCounter) {
        Trace.i(TAG, "dealLeaveRoomAction , ret: " + reason + ", callback: " + isCallBack + ", stop:" + stopAllMedia);
        cancelAllCancelableTask();
        LogoutEvent.commit(reason, mPluginManager);
        if (isMainChannel()) {
            mPluginManager.enableReportFailedEvent(false);
        }
        resetParameters();
        if (flushApiCounter) {
            mApiCounter.flush();
            ParametersApiTracker.clear();
            mPluginManager.refreshEvent();
        }
        // All media is stopped only for reason 0 and only when the caller asks for it.
        if (reason == 0 && stopAllMedia) {
            stopAllMedia();
        }
        if (mRtcEngine != null) {
            RTCVideoCorrectionConfiguration correctionConfiguration = new RTCVideoCorrectionConfiguration();
            correctionConfiguration.setAvailable(false);
            mRtcEngine.setVideoCorrectionConfig(correctionConfiguration);
        }
        // clearAllUsers gets false only for reason 30208. The block below is skipped for the same
        // reason, so both places must stay in step.
        clearAllUsers(reason != 30208);
        if (reason != 30208) {
            // While a join is in progress (status 2), the native channel is kept and the status is
            // left unchanged, so the running join still owns its channel.
            if (mStatus != 2) {
                destroyNativeChannelSafety();
                mStatus = 1;
            } else {
                Trace.w(TAG, "deal leave room , status is joining");
            }
            if (mRtcEngine != null) {
                mRtcEngine.dealLeaveRoom(mRtcLoginParam.isMainChannel(), getChannelId());
                if (getChannelId() > 0) {
                    mRtcEngine.clearStats(getChannelId());
                }
            }

            if (mMainChannelObserver != null) {
                mMainChannelObserver.clearEngineConfig();
            }
            mRtcChannelManager.resetVideoChannel(this);
            // This drops every pending message on the UI handler, including callbacks already
            // queued for this channel.
            mUIHandler.removeCallbacksAndMessages(null);
            mRtcLoginParam.setUserID(0);
            mRtcLoginParam.setUserName(null);
            mRtcLoginParam.setRoomID(0);
            mRtcLoginParam.setRoomName(null);
            mRtcLoginParam.setSessionId(null);
            // The per-channel playback volume goes back to 100 for the next join.
            mRtcLoginParam.setChannelPlaybackVolume(100);
            mConfigParam.isAutoPublishAudio = true;
            mPluginManager.configReportInfo(null, 0, 0);

            pendingStopRecording = false;
        }
        // Audio subscribe and fallback options are reset even for reason 30208. Publish goes to 0
        // and subscribe goes to 1.
        mRtcLoginParam.setAudioSubscribeOnlyBy(null);
        mRtcLoginParam.setPublishFallbackOption(0);
        mRtcLoginParam.setSubscribeFallbackOption(1);
        // While status is 2, no leave callback or connect-state change is sent, even if isCallBack
        // is true.
        boolean report = isCallBack && mStatus != 2;
        Trace.i(TAG, "deal leave room , status : " + mStatus + " , setting call back: " + isCallBack + " , final call back : " + report);
        if (report) {
            // The first argument is always 1. The second is 2 for 30207, 3 for 30206 and 1 for any
            // other reason.
            if (reason == 30207) {
                postConnectStateChange(1, 2);
            } else if (reason == 30206) {
                postConnectStateChange(1, 3);
            } else {
                postConnectStateChange(1, 1);
            }

            // The main channel always calls the main callback. Other channels call theirs only
            // when one is set.
            if (isMainChannel()) {
                Trace.i(TAG, "call onLeaveChannel: " + reason);
                mMainCallback.onLeaveChannel(reason);
            } else {
                if (mChannelCallback != null) {
                    Trace.i(TAG, "call onLeaveChannel: " + reason);
                    mChannelCallback.onLeaveChannel(reason);
                }
            }
        }
    }

    /**
     * Releases the native channel at most once. The volatile handle is read, then zeroed before
     * release, so a repeated call sees 0 and skips destroyChannel.
     */
    private void destroyNativeChannel() {
        long threadNativeChannel = mNativeRtcChannel;
        mNativeRtcChannel = 0;
        // The external capturer is released even when there is no native handle or engine.
        releaseExternalCapturer();
        if (threadNativeChannel != 0 && mRtcEngine != null) {
            Trace.i(TAG, "destroyNativeChannel roomID: " + getChannelId());
            mRtcEngine.destroyChannel(getChannelId());
        } else {
            Trace.w(TAG, "destroyNativeChannel roomID: " + getChannelId() + ", native:" + threadNativeChannel + ", engine: " + mRtcEngine);
        }
    }

    /**
     * 在房间线程中销毁native channel
     */
    private void destroyNativeChannelSafety() {
        Trace.i(TAG, "start destroyNativeChannelSafety roomID: " + getChannelId());
        //房间线程的handler可能已被释放，post失败时直接在当前线程释放
        Boolean isPostSuccess = ThreadUtils.runOnThreadBlocking(SharedThread.getRoom().getHandler(), () -> {
            destroyNativeChannel();
            return true;
        });
        if (isPostSuccess == null || !isPostSuccess) {
            Trace.w(TAG, "destroyNativeChannelSafety failed , handler may release , so delete direct  roomID: " + getChannelId());
            destroyNativeChannel();
        }
    }

    /**
     * Each audio type can be held by only one channel at a time. If another channel holds it,
     * 30005 is returned and nothing is changed.
     */
    private int enableLocalAudioInternal(boolean enable, int audioType, String reason) {
        int ret = 0;
        RtcChannelImpl audioChannel = mRtcChannelManager.getAudioChannel(audioType);

        if (audioChannel != null && audioChannel != this) {
            ret = 30005;
            Trace.i(TAG, "enableLocalAudioInternal: " + reason + " , enable:" + enable + " , type:" + audioType + " , role : " + mRtcLoginParam.getUserRole() + " , channelName: " + mUserSelf.channelName + " , failed, because "
                    + audioChannel.getChannelName() + " has enable audio");
            return ret;
        }
        mConfigParam.setAutoStartAudio(audioType, enable);
        // Before joining (status other than 3), only the auto-start setting is stored and 0 is
        // returned.
        if (mStatus == 3 && mRtcEngine != null) {
            if (enable) {
                ret = startLocalAudio(audioType);
            } else {
                ret = stopLocalAudio(audioType, false);
            }
        }
        // The owner is recorded even before the join and whatever ret is, so enabling early
        // reserves the audio type. Disabling always releases it.
        mRtcChannelManager.setAudioChannel(audioType, enable ? this : null);
        return ret;
    }

    /**
     * Video ownership works differently from audio. The owner is recorded only when the channel
     * has joined, and on enable only if start returned 0.
     */
    private int enableLocalVideoInner(boolean enable, NERtcVideoStreamType type) {
        int ret = 0;
        RtcChannelImpl videoChannel = mRtcChannelManager.getVideoChannel(type);

        if (mRtcEngine == null) {
            ret = 30005;
            Trace.w(TAG, "enableLocalVideoInner error, engine is null.");
            return ret;
        }
        // Screen sharing blocks the sub stream even for the channel that owns it. This check runs
        // before the ownership check.
        if (mRtcChannelManager.getScreenChannel() != null && type == NERtcVideoStreamType.kNERtcVideoStreamTypeSub) {
            // 屏幕共享已开启，禁止辅流
            ret = 30005;
            Trace.e(TAG, "enable sub video channel failed, because screen capture started.");
            return ret;
        }
        if (videoChannel != null && videoChannel != this) {
            ret = 30005;
            Trace.i(TAG, "enableLocalVideo: " + enable + " , role : " + mRtcLoginParam.getUserRole()
                    + " channelName: " + mUserSelf.channelName + " failed, because " + videoChannel.getChannelName() + " has enable video");
            return ret;
        }
        if (type == NERtcVideoStreamType.kNERtcVideoStreamTypeMain) {
            mConfigParam.isAutoStartVideo = enable;
        }
        if (!enable) {
            // Disabling any stream type, not only the main one, clears enableMainVideoBeforeJoin.
            enableMainVideoBeforeJoin = false;
        }
        if (mStatus == 3 && mRtcEngine != null) {
            if (enable) {
                ret = startLocalVideo(type);
                mRtcChannelManager.setVideoChannel(type, ret == 0 ? this : null);
            } else {
                ret = stopLocalVideo(type);
                mRtcChannelManager.setVideoChannel(type, null);
            }
        }
        return ret;
    }

    /**
     * Returns the first video of the given type for uid, or null. Uid -1, or our own uid when it
     * is not in the array, resolves to the local user.
     */
    private RtcUserInfo.VideoInfo findVideoInfo(long uid, int subChannelType) {
        RtcUserInfo userInfo = mUserSparseArray.get(uid);
        if (userInfo == null && (uid == -1 || uid == mUserSelf.userId)) {
            userInfo = mUserSelf;
        }
        if (userInfo == null || userInfo.videoMap.isEmpty()) {
            return null;
        }
        // If several entries share the type, the map's iteration order decides which one is
        // returned.
        for (RtcUserInfo.VideoInfo videoInfo : userInfo.videoMap.values()) {
            if (videoInfo.videoType == subChannelType) {
                return videoInfo;
            }
        }
        return null;
    }

    /**
     * Get-or-create. Even a read adds an entry to audioMap, and a new type-1 entry starts as
     * published.
     */
    private RtcUserInfo.AudioInfo getAudioInfo(RtcUserInfo user, int subChannelType) {
        RtcUserInfo.AudioInfo audioInfo = user.audioMap.get(subChannelType);
        if (audioInfo == null) {
            audioInfo = new RtcUserInfo.AudioInfo();
            audioInfo.audioType = subChannelType;
            if (subChannelType == 1) {
                // 类型1的音频默认已发布
                audioInfo.isLocalAudioPublished = true;
            }
            user.audioMap.put(subChannelType, audioInfo);
        }
        return audioInfo;
    }

    /**
     * 加入房间前获取频道信息
     */
    private HttpStackResponse getChannelInfo(String cname, String channelName, long uid, boolean isRetry, int retryCount, boolean isSuccessCallback) {
        HttpStackResponse response;
        long start = SystemClock.elapsedRealtime();
        ChannelRequest request = getChannelInfoRequest(cname, channelName, uid, isRetry);

        //加速功能打开情况下则请求cloudProxy，不打开则继续请求getChannelInfo
        if (mConfigParam.proxyType == 1 && isSuccessCallback) {
            CloudProxyRequest cloudProxyRequest = new CloudProxyRequest(null, channelName, uid, GlobalRef.appKey);
            cloudProxyRequest.setSessionId(mRtcLoginParam.getSessionId());
            if (mServerAddress != null) {
                if (mServerAddress.cloudProxyServer != null) {
                    cloudProxyRequest.setCustomServer(mServerAddress.cloudProxyServer);
                }
                cloudProxyRequest.setUseIPV6(mServerAddress.useIPv6);
            }
            response = cloudProxyRequest.doPost(GlobalRef.applicationContext, 5000);
            Trace.i(TAG, "cloudProxy response: " + response);
            // The connect-state change is posted once the proxy request returns, whether it
            // succeeded or not.
            postConnectStateChange(2, 13);
            if (response == null) {
                Trace.e(TAG, "getChannelInfo CloudProxyRequest response null");
                return null;
            }
            if (response.code != 200) {
                Trace.e(TAG, "getChannelInfo CloudProxyRequest response error code: " + response.code);
                return response;
            }
            try {
                mCloudProxyParser = new CloudProxyParser(response.result);
                if (mCloudProxyParser.code != 200) {
                    Trace.e(TAG, "getChannelInfo CloudProxyRequest get response but code is: " + mCloudProxyParser.code);
                    return response;
                }
            } catch (Exception e) {
                e.printStackTrace();
                Trace.e(TAG, "getChannelInfo CloudProxyRequest parse response error: " + e.getMessage());
                return response;
            }
        }
        // From retryCount 2 upward, each call adds a fresh random X-Request-Id.
        if (retryCount > 1) {
            Map<String, String> headers = new HashMap<>();
            headers.put("X-Request-Id", UUID.randomUUID().toString());
            request.setExtraHeaders(headers);
        }
        response = request.doPost(retryCount);
        long end = SystemClock.elapsedRealtime();
        // The measured cost covers the proxy round trip as well, because start is taken before it.
        getChannelInfoCostTimeMs = end - start;
        Trace.i(TAG, "getChannelInfo  channelName: " + channelName + " uid: " + uid + " isRejoin: " + isRetry + " , cost: " + getChannelInfoCostTimeMs);
        return response;
    }

    /**
     * Builds the channel request from the shared config, audio scenario, 1v1 flag, network type
     * and server overrides.
     */
    private ChannelRequest getChannelInfoRequest(String cname, String channelName, long uid, boolean isRetry) {
        ChannelShareConfig config = mRtcChannelManager.channelShareConfig();

        int scenario = mRtcChannelManager.getAudioProfileParam().getAudioScenario();
        // Scenario 3 is sent as 1. Other values go unchanged.
        if (scenario == 3) {
            // 场景3按场景1请求
            scenario = 1;
        }
        // config 1v1
        boolean default1v1 = Compat.adaptBoolean(CompatibleKey.KEY_1V1_MODEL_ENABLE, true);
        Trace.i(TAG, "config enable 1v1 : " + default1v1 + ", user setting : "+mConfigParam.isUserEnable1V1Mode);
        // 1v1 mode is on only when both the user setting and the compat flag are true. The flag
        // defaults to true when not configured.
        mRtcLoginParam.setEnable1V1Mode(mConfigParam.isUserEnable1V1Mode && default1v1);
        NetworkMonitorAutoDetect.ConnectionType networkType = NetworkMonitor.getInstance().getCurrentConnectionType();
        ChannelRequest request =
                new ChannelRequest(GlobalRef.applicationContext,
                        networkType, cname,
                        permissionSecretKey,
                        channelName, uid,
                        GlobalRef.appKey,
                        !mRtcLoginParam.isP2pMode(),
                        config.isLiveMode,
                        scenario,
                        config.channelProfile,
                        mRtcLoginParam.isEnable1V1Mode(),
                        isRetry,
                        mRtcLoginParam.isEnableNetworkProbe(),
                        mRtcLoginParam.getChannelScenario());
        if (mServerAddress != null) {
            if (mServerAddress.channelServer != null) {
                request.setCustomServer(mServerAddress.channelServer);
            }
        }
        // 设置forwardIP
        Map<String, String> headers = new HashMap<>();
        // The forwarding header is attached only when forwardIP is non-empty.
        if (!TextUtils.isEmpty(mConfigParam.forwardIP)) {
            headers.put("X-Forwarded-For", mConfigParam.forwardIP);
            request.setExtraHeaders(headers);
        }
        //设置customUserData
        if (!TextUtils.isEmpty(mConfigParam.getChannelInfoCustomData)) {
            request.setCustomUserData(mConfigParam.getChannelInfoCustomData);
        }
        // The session id is set last, so it reflects the login param at build time.
        request.setSessionId(mRtcLoginParam.getSessionId());

        return request;
    }

    /**
     * Uses the LBS config when it is present, otherwise the stored value (default 1). The result
     * is at least 1, so 0 or -5 both become 1.
     */
    private int getChannelRacingLimit() {
        int value;
        if (GlobalRef.lbsConfig == null) {
            value = SharedPreferencesUtil.getInstance().getInt(GlobalRef.applicationContext, "channel_racing_limit_count", 1);
        } else {
            value = GlobalRef.lbsConfig.lbsRacingLimit;
        }
        return Math.max(value, 1);
    }

    /**
     * Get-or-create per stream type. Entries are never removed here, so the map holds at most one
     * entry per type.
     */
    private RtcUserInfo.CoverInfo getCoverInfo(NERtcVideoStreamType type) {
        RtcUserInfo.CoverInfo coverInfo = reCoverInfo.get(type);
        if (coverInfo == null) {
            coverInfo = new RtcUserInfo.CoverInfo();
            reCoverInfo.put(type, coverInfo);
        }
        return coverInfo;
    }

    /**
     * Collects the current channel, audio and video settings into JSON. A JSONException is only
     * printed, and whatever was filled so far is returned.
     */
    private JSONObject getInsParam() {
        JSONObject json = new JSONObject();

        try {
            // 基本信息
            json.put("channelProfile", mRtcChannelManager.channelShareConfig().channelProfile);
            // 角色
            json.put("clientRole", mRtcLoginParam.getUserRole());
            // 音频音乐配置
            JSONObject audio = new JSONObject();
            RTCAudioProfileParam audioProfileParam = mRtcChannelManager.getAudioProfileParam();
            // A missing audio profile reports scenario and profile 0. Without an engine,
            // maxBitrate is -1.
            int scenario = audioProfileParam != null ? audioProfileParam.getAudioScenario() : 0;
            int profile = audioProfileParam != null ? audioProfileParam.getAudioProfile() : 0;
            audio.put("scenario", scenario);
            audio.put("profile", profile);
            audio.put("maxBitrate", mRtcEngine != null ? mRtcEngine.queryAudioMaxBitrate(scenario, profile, 0) : -1);
            json.put("audioConfig", audio);
            // 视频主流配置
            JSONObject video = new JSONObject();
            RtcUserInfo.VideoInfo videoInfo = getVideoInfo(mUserSelf, "video-default");
            // The video objects stay empty when the local user has no entry of that kind.
            if (videoInfo != null) {
                video.put("maxProfile", videoInfo.pubProfile);
                NERtcEncodeConfig videoConfig = videoInfo.videoConfig;
                if (videoConfig != null) {
                    video.put("frameRate", videoConfig.frameRate);
                    video.put("minFrameRate", videoInfo.videoConfig.minFramerate);
                    video.put("bitrate", videoInfo.videoConfig.bitrate);
                    video.put("width", videoInfo.videoConfig.width);
                    video.put("height", videoInfo.videoConfig.height);
                    video.put("cropMode", videoInfo.videoConfig.videoCropMode);
                    video.put("degradationPreference", videoInfo.videoConfig.degradationPrefer);
                    video.put("colorFormat", videoInfo.videoConfig.colorFormat);
                    video.put("mirrorMode", videoInfo.videoConfig.mirrorMode);
                    video.put("orientationMode", videoInfo.videoConfig.orientationMode);
                }
            }
            json.put("videoConfig", video);
            // 视频屏幕流配置
            JSONObject subVideo = new JSONObject();
            RtcUserInfo.VideoInfo subVideoInfo = getVideoInfo(mUserSelf, "screen-share-default");
            if (subVideoInfo != null) {
                subVideo.put("maxProfile", subVideoInfo.pubProfile);
                NERtcEncodeConfig subVideoConfig = subVideoInfo.videoConfig;
                if (subVideoConfig != null) {
                    subVideo.put("frameRate", subVideoConfig.frameRate);
                    subVideo.put("minFrameRate", subVideoInfo.videoConfig.minFramerate);
                    subVideo.put("bitrate", subVideoInfo.videoConfig.bitrate);
                    subVideo.put("width", subVideoInfo.videoConfig.width);
                    subVideo.put("height", subVideoInfo.videoConfig.height);
                    subVideo.put("cropMode", subVideoInfo.videoConfig.videoCropMode);
                    subVideo.put("degradationPreference", subVideoInfo.videoConfig.degradationPrefer);
                    subVideo.put("colorFormat", subVideoInfo.videoConfig.colorFormat);
                    subVideo.put("mirrorMode", subVideoInfo.videoConfig.mirrorMode);
                    subVideo.put("orientationMode", subVideoInfo.videoConfig.orientationMode);
                }
            }
            json.put("subVideoConfig", subVideo);
            // 一些私有参数
            JSONObject privateInfo = new JSONObject();

            privateInfo.put("autoSubscribeVideo", mConfigParam.mAutoSubscribeVideo);
            privateInfo.put("autoSubscribeAudio", mConfigParam.isAutoSubscribeAudio);
            boolean startVideo = getVideoInfo(mUserSelf, "video-default").isVideoStarted;
            // Reported as true if auto-start is configured or the video has already started.
            privateInfo.put("autoStartLocalVideo", mConfigParam.isAutoStartVideo || startVideo);
            boolean startAudio = getAudioInfo(mUserSelf, 0).isAudioStarted;
            // The audio lookup goes through getAudioInfo, so it creates a type-0 entry if none
            // exists.
            privateInfo.put("autoStartLocalAudio", mConfigParam.isAutoStartMainAudio || startAudio);
            privateInfo.put("videoSendOnPubType", mConfigParam.videoPubMode);

            privateInfo.put("autoMuteLocalAudio", getAudioInfo(mUserSelf, 0).isAudioMuted);
            privateInfo.put("autoMuteLocalVideo", getVideoInfo(mUserSelf, "video-default").isVideoMuted);

            json.put("privateInfo", privateInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * @return 首位为error code， 次位为error msg
     */
    private Pair<Integer, String> getJoinInterruptedReason(boolean isSuccessCallback) {
        if (isSuccessCallback) {
            String detail;
            int code;
            if (mInturrupt != 2) {
                code = 30028;
                detail = "join operation was interrupted due to leave action";
            } else {
                code = 30029;
                detail = "join operation was interrupted due to destroy action";
            }
            return new Pair<>(code, detail);
        } else {
            return new Pair<>(30030, "join operation was canceled due to app termination");
        }
    }

    /**
     * A mute check comes first. A muted local user reports 0 unless reportVolumeWhenMute is set.
     * After that, active audio mixing passes originVolume through even when local audio has not
     * started.
     */
    private int getLocalAudioVolume(int originVolume) {
        RtcUserInfo.AudioInfo audioInfo = getAudioInfo(mUserSelf, 0);
        if (audioInfo.isAudioMuted && !mConfigParam.reportVolumeWhenMute) {
            return 0;
        }

        if (mRtcChannelManager.getAudioMixingStatus()) {
            return originVolume;
        }

        if (!audioInfo.isAudioStarted) {
            return 0;
        }
        return originVolume;
    }

    private NERtcCallbackEx getMainCallbackEx() {
        // Returns null when the main callback is a plain NERtcCallback, so callers must check
        // before use.
        return (mMainCallback instanceof NERtcCallbackEx) ? ((NERtcCallbackEx) mMainCallback) : null;
    }

    private RTCVideoEncoderConfigure getScreenEncoderConfigure(NERtcScreenConfig config) {
        RTCVideoEncoderConfigure encoderConfigure = new RTCVideoEncoderConfigure();
        encoderConfigure.setProfile(config.videoProfile);
        encoderConfigure.setFramerate(config.frameRate.getValue());
        // Negative minimum frame rate and bitrates are clamped to 0. Simulcast is always off for
        // screen share.
        encoderConfigure.setMinFrameRate(Math.max(config.minFramerate, 0));
        encoderConfigure.setBitrate(Math.max(config.bitrate, 0));
        encoderConfigure.setMinBitrate(Math.max(config.minBitrate, 0));
        encoderConfigure.setSimulcast(false);
        encoderConfigure.setSubPrefer(config.contentPrefer.ordinal());
        return encoderConfigure;
    }

    private RTCVideoEncoderConfigure getVideoEncodeConfigure(NERtcVideoStreamType streamType) {
        RTCVideoEncoderConfigure encoderConfigure = new RTCVideoEncoderConfigure();
        RtcUserInfo.VideoInfo videoInfo = getVideoInfo(mUserSelf, streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain ? "video-default" : "screen-share-default");
        RtcUserInfo.CoverInfo info = reCoverInfo.get(streamType);
        // Settings saved in reCoverInfo fill in a stream's video or capture config only where that
        // config is still unset, and the publish profile follows the restored video config.
        if (videoInfo.videoConfig == null && info != null && info.videoConfig != null) {
            videoInfo.videoConfig = info.videoConfig;
            videoInfo.pubProfile = info.videoConfig.videoProfile;
        }
        if (videoInfo.captureConfig == null && info != null) {
            videoInfo.captureConfig = info.captureConfig;
        }
        encoderConfigure.setProfile(videoInfo.pubProfile);
        if (videoInfo.videoConfig != null) {
            encoderConfigure.setWidth(videoInfo.videoConfig.width);
            encoderConfigure.setHeight(videoInfo.videoConfig.height);
            encoderConfigure.setFramerate(videoInfo.videoConfig.frameRate.getValue());
            encoderConfigure.setMinFrameRate(videoInfo.videoConfig.minFramerate);
            encoderConfigure.setBitrate(videoInfo.videoConfig.bitrate);
            encoderConfigure.setMinBitrate(videoInfo.videoConfig.minBitrate);
            encoderConfigure.setSimulcast(mConfigParam.isDualStream);
            switch (videoInfo.videoConfig.degradationPrefer) {
                case DEGRADATION_MAINTAIN_FRAMERATE:
                    encoderConfigure.setDegradation(1);
                    break;
                case DEGRADATION_MAINTAIN_QUALITY:
                    encoderConfigure.setDegradation(2);
                    break;
                // With default preference, scenario 1 or channel profile 0 maps to 3 and channel
                // profile 1 maps to 2. Any other profile leaves the degradation unset.
                case DEGRADATION_DEFAULT:
                    if (mConfigParam.channelScenarioType == 1) {
                        encoderConfigure.setDegradation(3);
                    } else {
                        int channelProfile = mRtcChannelManager.channelShareConfig().channelProfile;
                        if (channelProfile == 0) {
                            encoderConfigure.setDegradation(3);
                        } else if (channelProfile == 1) {
                            encoderConfigure.setDegradation(2);
                        }
                    }
                    break;
                default:
                    encoderConfigure.setDegradation(3);
                    break;
            }
            encoderConfigure.setMirrorMode(videoInfo.videoConfig.mirrorMode.ordinal());
            encoderConfigure.setOrientationMode(videoInfo.videoConfig.orientationMode.ordinal());
            encoderConfigure.setVideoCropMode(videoInfo.videoConfig.videoCropMode);
        }
        if (videoInfo.captureConfig != null) {
            encoderConfigure.setCaptureWidth(videoInfo.captureConfig.captureWidth);
            encoderConfigure.setCaptureHeight(videoInfo.captureConfig.captureHeight);
            // Each extraRotation ordinal is one quarter turn, so ordinal 3 becomes 270 degrees.
            encoderConfigure.setCaptureExtraRotation(videoInfo.captureConfig.extraRotation.ordinal() * 90);
        }
        return encoderConfigure;
    }

    private RtcUserInfo.VideoInfo getVideoInfo(RtcUserInfo userInfo, String sourceId) {
        RtcUserInfo.VideoInfo info = userInfo.videoMap.get(sourceId);
        if (info == null) {
            info = new RtcUserInfo.VideoInfo();
            info.sourceId = sourceId;
            info.videoType = parseVideoTypeFromSourceId(sourceId);
            userInfo.videoMap.put(sourceId, info);
        }
        return info;
    }

    private NERtcVideoStreamType getVideoStreamType(String sourceId) {
        return TextUtils.equals(sourceId, "screen-share-default") ? NERtcVideoStreamType.kNERtcVideoStreamTypeSub : NERtcVideoStreamType.kNERtcVideoStreamTypeMain;
    }

    /**
     * A render that is already initialized only gets its uid and event info reset. Otherwise it is
     * released and initialized again on the engine's shared EGL context, with a fresh events entry
     * keyed by the render.
     */
    private void initRenderInternal(long uid, int streamType, IVideoRender render) {
        if (!(render instanceof ILavaVideoRender)) {
            return;
        }
        ILavaVideoRender lavaVideoRender = (ILavaVideoRender) render;
        if (lavaVideoRender.hadInit()) {
            lavaVideoRender.setUId(uid);
            NERtcRendererEvents events = renderEvents.get(lavaVideoRender);
            events.resetRenderInfo(uid, streamType);
        } else {
            lavaVideoRender.setUId(uid);
            lavaVideoRender.setReportFpsInterval(2000L);
            lavaVideoRender.release();
            renderEvents.remove(lavaVideoRender);
            NERtcRendererEvents events = new NERtcRendererEvents(uid, streamType);
            renderEvents.put(lavaVideoRender, events);
            lavaVideoRender.init(mRtcEngine.getEglSharedContext(), events);
            lavaVideoRender.setViewActionListener(this);
        }
    }

    private boolean isAddMediaRelayIng() {
        APIStatusMark relayMark = addMediaRelayAPIMark;
        return relayMark != null && relayMark.inActioning();
    }

    private boolean isRoleChangeIng() {
        APIStatusMark roleMark = changeRoleAPIMark;
        return roleMark != null && roleMark.inActioning();
    }

    /**
     * Retries count as used up after three attempts, or at once when there is no config or the
     * first turn server group is empty.
     */
    private boolean isServerRetryUseUp() {
        if (rtcConfig == null || CommonUtils.isCollectionEmpty(rtcConfig.turn) || CommonUtils.isCollectionEmpty(rtcConfig.turn.get(0))) {
            Trace.e(TAG, "check server retry use up err , rtcConfig : " + rtcConfig);
            return true;
        }
        return tryCount >= 3;
    }

    /**
     * 加入房间异步实现
     */
    private void joinChannelImpl(String token, String cname, long uid, NERtcJoinChannelOptions options) {
        clearReconnectRunnable();

        boolean stopOldChannel = mStatus == 4;
        mStatus = 2;
        if (stopOldChannel) {
            Trace.w(TAG, "joinChannelImpl  but leaving , so first deal leave room ");
            // mStatus was 4 (leaving), so the pending leave is finished synchronously on the UI
            // thread before the native channel is torn down; otherwise the old leave could run
            // after the new join has started and undo it.
            ThreadUtils.runOnUiThreadBlocking(() -> _lambda$joinChannelImpl$45());
            Trace.w(TAG, "joinChannelImpl  deal leave room done");
        }
        destroyNativeChannelSafety();
        // The status is written again because the blocking leave above may have moved it away from
        // 2 while it ran.
        mStatus = 2;
        oldRole = -1;
        mUserLeaveOnP2P = false;
        enableMainVideoBeforeJoin = mConfigParam.isAutoStartVideo;
        postConnectStateChange(2, 5);
        if (isMainChannel()) {
            GlobalRef.localUid = uid;
        }
        GlobalRef.clearGetChannelInfoLbsReport();
        mRtcLoginParam.setMainChannel(isMainChannel());
        mRtcLoginParam.setRoomName(cname);
        mRtcLoginParam.setUserID(uid);
        mRtcLoginParam.setUserName(String.valueOf(uid));
        if (options != null) {
            mRtcLoginParam.setCustomInfo(options.customInfo);
            mRtcLoginParam.setPermissionKey(options.permissionKey);
            permissionSecretKey = options.permissionKey;
        }
        tryServerIndex = 0;
        tryCount = 0;
        useQuickConfig = true;
        mCurrentSessionId = null;
        mMediaServer = null;
        addMediaRelayAPIMark = null;
        changeRoleAPIMark = null;
        clearMediaRelayInfo();
        // This runs after destroyNativeChannelSafety and the blocking leave, either of which may
        // have changed mStatus or the engine. If the state is leaving (4) or idle (1), or there is
        // no engine, the join is abandoned: the cached join event is flushed and an interrupted
        // login is reported with zero timings except the elapsed time since the join call.
        if (mStatus == 4 || mStatus == 1 || mRtcEngine == null) {
            Trace.w(TAG, "joinChannelImpl , but stats is :" + mStatus + ", not start getChannelInfo.");
            reportJoinEventImmediately();
            Pair<Integer, String> reasonPair = getJoinInterruptedReason(true);
            reportLoginEvent(reasonPair.first, reasonPair.second, 0, 0L, 0L, 0L, 0L, SystemClock.elapsedRealtime() - mCallJoinTimeMs, 0L, sdkCallbackAdvanceEnable ? 1 : 0);
            return;
        }
        int racingLimit = getChannelRacingLimit();
        // The session id is 16 MD5-derived characters of device id, channel name, uid, this
        // instance's hash code and wall-clock time, so two joins of the same channel by the same
        // user still get different ids.
        mCurrentSessionId = MD5.md5(DeviceUtils.getDeviceId(GlobalRef.applicationContext) + cname + mRtcLoginParam.getUserID() + hashCode() + System.currentTimeMillis(), 16);
        mRtcLoginParam.setSessionId(mCurrentSessionId);
        mPluginManager.configReportInfo(mCurrentSessionId, 0L, mRtcLoginParam.getUserID());
        Trace.i(TAG, "joinChannel racing limit: " + racingLimit + " , Session-Id : " + mCurrentSessionId);
        joinChannelTask = new CancelableTask("joinChannel") {
            @Override
            public void action() {
                int httpCode = 0;
                String header = null;
                try {
                    HttpStackResponse response;
                    // With getChannelInfo disabled, the configured response string is used as is.
                    // Its JSON "code" field stands in for the HTTP status and defaults to 200 when
                    // absent. A malformed string throws and ends in the catch below with 30103.
                    if (mConfigParam.disableGetChannelInfo) {
                        response = new HttpStackResponse();
                        response.result = mConfigParam.getChannelInfoResponse;
                        response.code = new JSONObject(response.result).optInt("code", 200);
                        Trace.i(TAG, "joinChannel fast call response: " + response);
                    } else {
                        response = getChannelInfo(token, cname, uid, false, racingLimit, true);
                        Trace.i(TAG, "joinChannel response: " + response);
                    }
                    // Code mapping: a null response gives 408, a non-200 HTTP status gives 500
                    // with httpCode keeping the real status, otherwise the code is taken from the
                    // parsed config. Only 0 counts as success.
                    int code = 500;
                    RtcServerConfigParser configParser = null;
                    if (response == null) {
                        code = 408;
                        Trace.e(TAG, "joinChannel request error response is null ");
                        header = "joinChannel request error response is null";
                    } else {
                        if (response.code != 200) {
                            code = 500;
                            httpCode = response.code;
                            Trace.e(TAG, "joinChannel request error http failed -> " + response.code);
                            header = "joinChannel request error http failed ";
                        } else {
                            configParser = parserChannelInfo(response);
                            code = parseConfigCode(configParser);
                            if (configParser != null) {
                                header = configParser.getError();
                            }
                        }
                    }
                    // The task may have been cancelled while getChannelInfo was blocking. In that
                    // case the result is dropped and no signalling connection is made, and the
                    // race event is not committed.
                    if (isCanceled()) {
                        Trace.w(TAG, "joinChannel , task cancel , getChannelInfo successful, not connect signal server.");
                        reportJoinEventImmediately();
                        Pair<Integer, String> reasonPair = getJoinInterruptedReason(true);
                        reportLoginEvent(reasonPair.first, reasonPair.second, 0, 0L, 0L, 0L, 0L,
                                SystemClock.elapsedRealtime() - mCallJoinTimeMs, 0L, sdkCallbackAdvanceEnable ? 1 : 0);
                        return;
                    }

                    if (configParser != null && code == 0) {

                        // A locally supplied config must match the join arguments. A uid or
                        // channel name mismatch fails the join with 414, and the method returns
                        // before the race event is committed.
                        if (mConfigParam.disableGetChannelInfo) {
                            rtcConfig = configParser.getConfig();
                            String userCname = rtcConfig.channelName;
                            if (rtcConfig.userId != uid || userCname == null || !userCname.equals(cname)) {
                                mStatus = 1;
                                processGetChannelInfoFailedWhenJoin(cname, 414, httpCode, "getChannelInfo cname or uid is not equal to join param");
                                reportJoinEventImmediately();
                                return;
                            }
                        }
                        // Reporting is re-keyed to the channel id from the server config before
                        // the cached join event is persisted, so the join event carries the real
                        // channel.
                        mPluginManager.configReportInfo(mCurrentSessionId, configParser.getConfig().channel, configParser.getConfig().userId);
                        persistentEvent(mJoinEventCache, mCurrentSessionId, configParser.getConfig().channel);
                        reportJoinEventImmediately();
                        processGetChannelInfoSuccess(cname, uid, configParser, false, this);
                    } else {
                        reportJoinEventImmediately();
                        mStatus = 1;
                        String headers = response == null ? "response null" : response.headers;
                        String errorMessage = "[ERR_MSG]:" + header + " [CNAME]:" + cname + " [UID]:" + uid + " [HTTP_HEADER]:" + headers;
                        processGetChannelInfoFailedWhenJoin(cname, code, httpCode, errorMessage);
                    }
                    commitFinalRaceEvent(racingLimit);
                } catch (Exception e) {
                    Trace.e(TAG, "joinChannel failed: " + e.getMessage());
                    mStatus = 1;
                    processGetChannelInfoFailedWhenJoin(cname, 30103, httpCode, header);
                }
            }
        };
        // The request and parsing run on the room thread. joinChannelTask is kept so that a later
        // leave or rejoin can cancel it.
        postOnRoomThread(joinChannelTask);
    }

    /**
     * Returns 0 when the asynchronous join was started. Otherwise it returns 30003 (empty channel
     * name) or 30005 (wrong state, probe running, main channel not joined, or no engine). Failures
     * are reported at once; a success is cached in mJoinEventCache until getChannelInfo resolves.
     */
    private int joinChannelInternal(String token, NERtcJoinChannelOptions options) {
        int result = 0;
        // only the first and last three characters of the token are logged
        String maskedToken = token != null && token.length() > 3 ? token.substring(0, 3) + "***" + token.substring(token.length() - 3) : token;
        String permissionKeyLog = "null";
        if (options != null && options.permissionKey != null) {
            // Only the first third of the permission key is logged; for example, a 30-character
            // key logs 10 characters.
            permissionKeyLog = options.permissionKey.substring(0, options.permissionKey.length() / 3);
        }
        Trace.i(TAG, "joinChannel token: " + maskedToken + " channelName: " + mUserSelf.channelName + " uid: " + mUserSelf.userId
                + " status: " + mStatus + " negative: " + GlobalRef.enableNegativeUid
                + " customInfo: " + (options == null ? "null" : options.customInfo)
                + " permissionKey: " + permissionKeyLog);
        HashMap map = new HashMap<>();
        map.put("came", mUserSelf.channelName);
        map.put("local_uid", mUserSelf.userId);
        map.put("join_info", getInsParam());
        int appStatus = DeviceUtils.appIsRunForeground();
        if (appStatus != -1) {
            map.put("appStatus", appStatus);
        }
        if (options != null) {
            // Custom info longer than 127 characters is replaced in the report by an error text
            // holding its length.
            map.put("custom_info", StringUtils.length(options.customInfo) > 127
                    ? "ERROR: customInfo too long: " + options.customInfo.length() : options.customInfo);
        }
        // A non-main channel may only join while the main channel is joined.
        if (!isMainChannel() && (mRtcChannelManager.getMainChannel() == null || !mRtcChannelManager.getMainChannel().isJoined())) {
            Trace.e(TAG, "joinChannel error: statue illegal, main Channel not joined !");
            result = 30005;
        } else if (isLastmileProbeTesting()) {
            Trace.w(TAG, "joinChannel: joinChannel when last-mile probe testing!");
            result = 30005;
        } else if (TextUtils.isEmpty(mUserSelf.channelName)) {
            Trace.e(TAG, "joinChannel error: invalid param!");
            result = 30003;
        } else if (mStatus != 1 && mStatus != 4) {
            Trace.e(TAG, "joinChannel error: statue illegal, aleady joined !");
            result = 30005;
        } else if (mRtcEngine != null) {
            // The status is set to 2 here, before the asynchronous work starts, so a second call
            // arriving meanwhile fails the state check above.
            mStatus = 2;
            mInturrupt = 0;
            mCallJoinTimeMs = SystemClock.elapsedRealtime();
            mCallJoinTimeMsUTC = System.currentTimeMillis();
            getChannelInfoCostTimeMs = 0L;
            rejoinStartTimeMs = 0L;
            loginFailedInfoList.clear();
            clearReconnectRunnable();
            oldRole = -1;
            mUserLeaveOnP2P = false;
            // This placeholder event is persisted with session "0" and channel 0 because the real
            // ids are known only after getChannelInfo.
            persistentEvent(new ApiImmediatelyEvent("joinChannel", 0, map), "0", 0L);
            joinChannelImpl(token, mUserSelf.channelName, mUserSelf.userId, options);
        } else {
            Trace.e(TAG, "joinChannel error: engine is null");
            result = 30005;
        }
        ApiImmediatelyEvent event = new ApiImmediatelyEvent("joinChannel", result, map);
        event.setUid(mUserSelf.userId);
        if (result != 0) {
            mPluginManager.reportEvent(event);
        } else {
            mJoinEventCache = event;
        }
        return result;
    }

    private int joinRoomInternal() {
        if (mRtcEngine == null) {
            Trace.i(TAG, "join room but engine is null");
            return -1;
        }
        // ASL is enabled only when audio auto-subscribe is on and the server QoS config also turns
        // it on.
        mASLEnable = mConfigParam.isAutoSubscribeAudio && qosConfigTurnOnASL;
        return mRtcEngine.joinRoom(mRtcLoginParam);
    }

    private String getRoomServerUrl() {
        String serverUrl = null;
        if (mServerAddress != null && mServerAddress.roomServer != null) {
            serverUrl = mServerAddress.roomServer;
        }
        // An explicitly configured room server wins; otherwise the default from Config is used.
        return serverUrl == null ? Config.getRoomServer() : serverUrl;
    }

	/**
	 * Audio recording is stopped and the room is left before the app is told, so the app sees the
	 * channel already torn down when onDisconnect arrives.
	 */
	private void _lambda$callOnDisconnect$52(int reason) {
		if (mRtcEngine != null) {
			mRtcEngine.stopAudioRecording();
		}
		dealLeaveRoom(reason, false, true, true);
		if (mMainCallback != null) {
			Trace.i(TAG, "call onDisconnect reason: " + reason);
			mMainCallback.onDisconnect(reason);
		} else if (mChannelCallback != null) {
			Trace.i(TAG, "call onDisconnect reason: " + reason);
			mChannelCallback.onDisconnect(reason);
		}
		// The connect-state reason follows the disconnect reason. 30207 maps to 2, 30206 maps to
		// 3, and every other reason maps to 4.
		if (reason == 30207) {
			postConnectStateChange(1, 2);
		} else if (reason == 30206) {
			postConnectStateChange(1, 3);
		} else {
			postConnectStateChange(1, 4);
		}
	}

	private void _lambda$callbackJoinFailed$4(String action, int result, int callbackStatus, int connectState) {
		// The native channel is destroyed before the app is told the join failed. A retry from
		// inside the callback can then create a fresh handle, because the create guard sees zero.
		destroyNativeChannelSafety();
		if (isMainChannel()) {
			Trace.e(TAG, "call onJoinChannel failed, for " + action + " , result: " + result + " channelId: " + mRtcLoginParam.getRoomID());
			// The uid slot is passed 0 on failure, and the user id and room id are still reported.
			mMainCallback.onJoinChannel(result, mRtcLoginParam.getRoomID(), 0, mUserSelf.userId);
		} else if (mChannelCallback != null) {
			Trace.e(TAG, "call onJoinChannel failed  , for " + action + " , result: " + result + " channelId: " + mRtcLoginParam.getRoomID());
			mChannelCallback.onJoinChannel(result, mRtcLoginParam.getRoomID(), 0, mUserSelf.userId);
		}
		postConnectStateChange(callbackStatus, connectState);
	}

	private void _lambda$createNativeChannelSafety$49(long roomId) {
		if (mRtcEngine == null) {
			return;
		}
		// Guard against double creation. The log text says engine, but the check is on the native
		// handle.
		if (mNativeRtcChannel != 0) {
			Trace.i(TAG, "createNativeChannelSafety mRtcEngine is not null.");
			return;
		}
		RTCChannelConfig lavaRTCChannelConfig = new RTCChannelConfig();
		// Auto-publish and auto-subscribe of video are fixed when the channel is created. Later
		// changes to mConfigParam do not reach a channel that already exists.
		lavaRTCChannelConfig.setEnableVideoAutoPub(mConfigParam.isAutoStartVideo);
		lavaRTCChannelConfig.setEnableVideoAutoSub(mConfigParam.mAutoSubscribeVideo);
		mNativeRtcChannel = mRtcEngine.createChannel(lavaRTCChannelConfig, roomId, this, this);
		Trace.i(TAG, "createNativeChannelSafety roomID: " + roomId + " nativeHandle: " + mNativeRtcChannel);
	}

	private Boolean _lambda$destroyNativeChannelSafety$50() {
		destroyNativeChannel();
		return true;
	}

	private void _lambda$joinChannelImpl$45() {
		Trace.w(TAG, "joinChannelImpl deal leave room start");
		dealLeaveRoom(0, false, false, false);
	}

	private void _lambda$notifyWarning$58(int warning) {
		NERtcCallbackEx callbackEx = getMainCallbackEx();
		if (callbackEx != null) {
			callbackEx.onWarning(warning);
		} else {
			if (mChannelCallback != null) {
				mChannelCallback.onWarning(warning);
			}
		}
	}

	/**
	 * ASL 回退：关闭所有远端音频的 ASL，并按自动订阅设置重新订阅或取消订阅
	 */
	private void _lambda$onASLFallback$39() {
		int userSize = mUserSparseArray.size();
		for (int i = 0; i < userSize; i++) {
			RtcUserInfo userInfo = mUserSparseArray.valueAt(i);
			if (userInfo != null) {
				for (int j = 0; j < userInfo.audioMap.size(); j++) {
					RtcUserInfo.AudioInfo audioInfo = userInfo.audioMap.valueAt(j);
					if (audioInfo != null) {
						audioInfo.aslEnable = false;
						// Only an explicit false turns into unsubscribing. A null value, meaning
						// never set, is treated like auto-subscribe, and only audio that has
						// started is subscribed again.
						if (mAutoSubscribeAllAudio != null && !mAutoSubscribeAllAudio) {
							unsubscribeAudioInner(userInfo.userId, audioInfo, true);
						} else if (audioInfo.isAudioStarted) {
							subscribeAudioInner(userInfo.userId, audioInfo, false);
						}
					}
				}
			}
		}
	}

	/**
	 * 禁言处理
	 *
	 * @param isAudioBlack 音频
	 * @param isVideoBlack 视频
	 */
	private void _lambda$onChangeMediaRight$38(boolean isAudioBlack, boolean isVideoBlack) {
		// Both flags are always stored, but an event is only reported and posted when at least one
		// of them changed. A repeated identical ban notice is therefore silent.
		boolean isAudioUpdate = mIsAudioBanned != isAudioBlack;
		boolean isVideoUpdate = mIsVideoBanned != isVideoBlack;
		boolean isUpdate = isAudioUpdate || isVideoUpdate;
		mIsAudioBanned = isAudioBlack;
		mIsVideoBanned = isVideoBlack;
		if (isUpdate) {//仅仅当有更新的时候才会
			AudioVideoBannedEvent.commit(isAudioBlack, isVideoBlack, mPluginManager);
			postOnMediaRightChange(isAudioBlack, isVideoBlack);
		}
	}

	/**
	 * 处理引擎连接状态更新
	 */
	private void _lambda$onConnectUpdate$24(int type) {

		// While a lastmile probe runs, any connection update ends the probe as failed, and no
		// media recovery is attempted.
		if (isLastmileProbeTesting()) {
			Trace.w(TAG, "onConnectUpdate when lastmile probe testing in kRtcICEConnectionMediaFailOver so return");
			onLastmileProbeFailed();
			return;
		}
		if (mRtcEngine == null) {
			Trace.w(TAG, "onConnectUpdate but engine is null");
			return;
		}
		if (type == 1) {
			Trace.w(TAG, "onConnectUpdate in kRtcICEConnectionMediaFailOver so stop all and start all");
			restartMedia("onConnectUpdate");
			RtcUserInfo.VideoInfo mainVideo = getVideoInfo(mUserSelf, "video-default");
			RtcUserInfo.VideoInfo shareVideo = getVideoInfo(mUserSelf, "screen-share-default");
			// Only the first remote user is recovered here, which covers the single peer of a p2p
			// call. Audio and video are unsubscribed and then subscribed again, in that order, to
			// rebuild the streams.
			RtcUserInfo rtcUserInfo = mUserSparseArray.size() > 0 ? mUserSparseArray.valueAt(0) : null;
			if (rtcUserInfo != null) {
				subscribeSingleUserAllAudio(rtcUserInfo, false, false, false);
				unsubscribeVideoInner(rtcUserInfo, mainVideo.sourceId, false, NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
				unsubscribeVideoInner(rtcUserInfo, shareVideo.sourceId, false, NERtcVideoStreamType.kNERtcVideoStreamTypeSub);
				subscribeSingleUserAllAudio(rtcUserInfo, true, false, false);
				subscribeVideoInner(rtcUserInfo, mainVideo.sourceId, mainVideo.subProfile, false, NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
				subscribeVideoInner(rtcUserInfo, shareVideo.sourceId, shareVideo.subProfile, false, NERtcVideoStreamType.kNERtcVideoStreamTypeSub);
			}
		} else if (type == 0) {//整个房间重连
			Trace.w(TAG, "onConnectUpdate in kRtcICEConnectionForceFailOver so leaveRoom for fail over");
			mRtcEngine.leaveRoom(1, getChannelId(), mRtcLoginParam.isMainChannel());
		} else if (type == -210) {
			NetworkMonitorAutoDetect.ConnectionType connectionType = NetworkMonitor.getInstance().getCurrentConnectionType();
			if (connectionType == NetworkMonitorAutoDetect.ConnectionType.CONNECTION_NONE) {
				// With no network at all, timeout is reported as a disconnect right away instead
				// of a reconnect attempt.
				callOnDisconnect(engineCodeToRtcCode(type));
				Trace.w(TAG, "onConnectUpdate in kRtcICEConnectionTimeout" + " but networkType is: " + NetworkChangeEvent.getNetwork(connectionType) + " so ignore");
			} else if (mStatus == 3) {//信令通道超时
				if (isServerRetryUseUp()) {
					Trace.w(TAG, "onConnectUpdate in kRtcICEConnectionTimeout , but server up");
					callOnDisconnect(engineCodeToRtcCode(type));
				} else {
					Trace.w(TAG, "onConnectUpdate in kRtcICEConnectionTimeout so so clear relay and reconnect");
					// Before reconnect, local audio and video are stopped and the relay is cleared
					// by passing an empty RTCIceServerParam. Reconnect then starts on a fresh
					// route.
					for (int i = 0; i < mUserSelf.audioMap.size(); i++) {
						RtcUserInfo.AudioInfo audioInfo = mUserSelf.audioMap.valueAt(i);
						if (audioInfo != null && audioInfo.isAudioStarted) {
							stopLocalAudioInternal(audioInfo.audioType, "onConnectUpdate#" + type, false);
						}
					}
					stopVideoForReconnect();
					mRtcEngine.updateRelayServerURL(new RTCIceServerParam(), getChannelId());
					postReconnectRunnable(engineCodeToRtcCode(type), true);
					postConnectStateChange(4, 9);
				}
			} else {
				Trace.w(TAG, "onConnectUpdate in kRtcICEConnectionTimeout but stats not joined so ignore \uff0c stats : " + mStatus);
			}
		}
	}

	/**
	 * 处理断网事件与重新建立
	 */
	private void _lambda$onDisconnect$17(int reason) {
		stopVideoForReconnect();
		// If the peer already left a p2p channel, any later non-zero disconnect is reported as
		// leaving with 30207 instead of reconnecting.
		if (mUserLeaveOnP2P && reason != 0) {
			Trace.i(TAG, "received onDisconnect reason: " + reason + " but first received onUserLeave so call onLeaveChannel LOCAL_ERROR_CHANNEL_CLOSED");
			dealLeaveRoom(30207, true, true, true);
		} else if (reason == -204 || reason == -205) {//none p2p
			// Reconnect is tried only while server retries remain and the channel is joined
			// (status 3). Once retries are used up, the app gets onDisconnect.
			if (isServerRetryUseUp()) {
				Trace.i(TAG, "reconnect server use up , so call disconnect");
				callOnDisconnect(engineCodeToRtcCode(reason));
			} else if (mStatus == 3) {
				Trace.w(TAG, "onDisconnect start to reConnect ");
				postReconnectRunnable(engineCodeToRtcCode(reason), true);
				// -204 posts connect state 8, and -205 posts 9.
				if (reason == -204) {
					postConnectStateChange(4, 8);
				} else {
					postConnectStateChange(4, 9);
				}
			} else {
				Trace.w(TAG, "onDisconnect but status not joined so ignore");
			}
		} else if (reason == 0) {//=0 kRtcEngineErrNoError 正常退出
			Trace.i(TAG, "onDisconnect reason: " + reason + " so ignore");
		} else if (reason == -209) {
			// Reason -209 notifies the app directly. Unlike the default branch, it does not leave
			// the room or post a connect-state change.
			if (mMainCallback != null) {
				Trace.i(TAG, "call onDisconnect reason: " + reason);
				mMainCallback.onDisconnect(engineCodeToRtcCode(reason));
			} else if (mChannelCallback != null) {
				Trace.i(TAG, "call onDisconnect reason: " + reason);
				mChannelCallback.onDisconnect(engineCodeToRtcCode(reason));
			}
		} else {
			Trace.i(TAG, "onDisconnect reason: " + reason + " so call mCallback.onDisconnect");
			callOnDisconnect(engineCodeToRtcCode(reason));
		}
	}

	private void _lambda$onError$55(int error) {
		NERtcCallbackEx callbackEx = getMainCallbackEx();
		if (callbackEx != null) {
			callbackEx.onError(error);
		} else {
			if (mChannelCallback != null) {
				mChannelCallback.onError(error);
			}
		}
	}

	private void _lambda$onFirstAudioDataReceived$18(long remote_uid) {
		NERtcCallbackEx callbackEx = getMainCallbackEx();
		if (callbackEx != null) {
			callbackEx.onFirstAudioDataReceived(remote_uid);
		} else {
			if (mChannelCallback != null) {
				mChannelCallback.onFirstAudioDataReceived(remote_uid);
			}
		}
	}

	private void _lambda$onFirstAudioDataSent$23(int type) {
		NERtcCallbackEx callbackEx = getMainCallbackEx();
		// Type 0 is the main audio stream. Any other value is treated as the sub stream.
		NERtcAudioStreamType audioStreamType = type == 0
				? NERtcAudioStreamType.kNERtcAudioStreamTypeMain
				: NERtcAudioStreamType.kNERtcAudioStreamTypeSub;
		if (callbackEx != null) {
			callbackEx.onLocalAudioFirstPacketSent(audioStreamType);
		} else {
			if (mChannelCallback != null) {
				mChannelCallback.onLocalAudioFirstPacketSent(audioStreamType);
			}
		}
	}

	private void _lambda$onFirstAudioFrameDecoded$20(long user_id) {
		NERtcCallbackEx callbackEx = getMainCallbackEx();
		if (callbackEx != null) {
			callbackEx.onFirstAudioFrameDecoded(user_id);
		} else {
			if (mChannelCallback != null) {
				mChannelCallback.onFirstAudioFrameDecoded(user_id);
			}
		}
	}

	private void _lambda$onFirstVideoDataReceived$19(String source_id, long remote_uid) {
		NERtcCallbackEx callbackEx = getMainCallbackEx();
		// For main video, both the legacy uid-only callback and the typed callback fire. Screen
		// share only fires the typed form.
		if (!"screen-share-default".equals(source_id)) { // 主流回调，如果有屏幕分享流，单独走screen_share回调
			if (callbackEx != null) {
				callbackEx.onFirstVideoDataReceived(remote_uid);
				callbackEx.onFirstVideoDataReceived(NERtcVideoStreamType.kNERtcVideoStreamTypeMain, remote_uid);
			} else {
				if (mChannelCallback != null) {
					mChannelCallback.onFirstVideoDataReceived(remote_uid);
					mChannelCallback.onFirstVideoDataReceived(NERtcVideoStreamType.kNERtcVideoStreamTypeMain, remote_uid);
				}
			}
		} else {
			if (callbackEx != null) {
				callbackEx.onFirstVideoDataReceived(getVideoStreamType(source_id), remote_uid);
			} else {
				if (mChannelCallback != null) {
					mChannelCallback.onFirstVideoDataReceived(getVideoStreamType(source_id), remote_uid);
				}
			}

		}
	}

	private void _lambda$onFirstVideoFrameDecoded$21(String source_id, long remote_uid, int width, int height) {
		NERtcCallbackEx callbackEx = getMainCallbackEx();
		if (!"screen-share-default".equals(source_id)) {
			if (callbackEx != null) {
				callbackEx.onFirstVideoFrameDecoded(remote_uid, width, height);
				callbackEx.onFirstVideoFrameDecoded(NERtcVideoStreamType.kNERtcVideoStreamTypeMain, remote_uid, width, height);
			} else {
				if (mChannelCallback != null) {
					mChannelCallback.onFirstVideoFrameDecoded(remote_uid, width, height);
					mChannelCallback.onFirstVideoFrameDecoded(NERtcVideoStreamType.kNERtcVideoStreamTypeMain, remote_uid, width, height);
				}
			}
		} else {
			if (callbackEx != null) {
				// Screen share always reports as the Sub type, while the data-received path maps
				// through getVideoStreamType.
				callbackEx.onFirstVideoFrameDecoded(NERtcVideoStreamType.kNERtcVideoStreamTypeSub, remote_uid, width, height);
			} else {
				if (mChannelCallback != null) {
					mChannelCallback.onFirstVideoFrameDecoded(NERtcVideoStreamType.kNERtcVideoStreamTypeSub, remote_uid, width, height);
				}
			}
		}
	}

	private void _lambda$onLastmileProbeFailed$48(int type) {
		// On failure, type 1 reports quality 0 and result state 3, and type 2 reports only result
		// state 2. Any other type reports nothing.
		if (type == 1) {
			mLastmileProbeChannelObserver.onLastmileQualitySuccess(0);
			Trace.i(TAG, "onLastmileProbeFailed, call onLastmileQualitySuccess, quality: 0");

			LastmileProbeResult result = new LastmileProbeResult();
			result.state = 3;
			mLastmileProbeChannelObserver.onLastmileProbeResultSuccess(result);
			Trace.i(TAG, "onLastmileProbeFailed, call onLastmileProbeResultSuccess, result: " + result);
		} else if (type == 2) {
			LastmileProbeResult result = new LastmileProbeResult();
			result.state = 2;
			mLastmileProbeChannelObserver.onLastmileProbeResultSuccess(result);
			Trace.i(TAG, "onLastmileProbeFailed, call onLastmileProbeResultSuccess, result: " + result);
		}
	}

	private void _lambda$onLastmileProbeQuality$36(int quality) {
		onLastmileQualitySuccess(quality);
		mPluginManager.reportEvent(new LastmileQualityEvent(quality));
	}

	private void _lambda$onLastmileProbeTestResult$37(int state, int rtt, boolean uplinkReportAvailable, boolean downlinkReportAvailable, int upJitter, int upPacketLossRate, int upAvailableBandwidth, int downJitter, int downPacketLossRate, int downAvailableBandwidth) {
		LastmileProbeResult probeResult = new LastmileProbeResult();
		// The state is narrowed to short, so values outside the short range wrap.
		probeResult.state = (short) state;
		probeResult.rtt = rtt;

		// A missing report is only logged, and its fields are still copied as given.
		if (!uplinkReportAvailable) {
			Trace.w(TAG, "uplink report is not available");
		}
		if (!downlinkReportAvailable) {
			Trace.w(TAG, "downlink report is not available");
		}

		probeResult.uplinkReport.jitter = upJitter;
		probeResult.uplinkReport.packetLossRate = upPacketLossRate;
		probeResult.uplinkReport.availableBandwidth = upAvailableBandwidth;
		probeResult.downlinkReport.jitter = downJitter;
		probeResult.downlinkReport.packetLossRate = downPacketLossRate;
		probeResult.downlinkReport.availableBandwidth = downAvailableBandwidth;
		onLastmileProbeResultSuccess(probeResult);
		mPluginManager.reportEvent(new LastmileProbeTestResultEvent(rtt, upPacketLossRate, upJitter, upAvailableBandwidth, downPacketLossRate, downJitter, downAvailableBandwidth));
	}

	private void _lambda$onLeaveRoom$5(int result_code) {
		// Leave is processed only in states 4 and 6. In other states, late or duplicate
		// onLeaveRoom events are dropped.
		if (mStatus == 4 || mStatus == 6) {
			Trace.w(TAG, "onLeaveRoom work ui : " + result_code + " , status: " + mStatus);
			mRtcChannelManager.removeJoinedMap(this);
			dealLeaveRoom(result_code, true, false, true);
		} else {
			Trace.w(TAG, "onLeaveRoom do no thing  : " + result_code + " , status: " + mStatus);
		}

	}

	private void _lambda$onLiveStreamState$25(String task_id, String url, int state) {
		NERtcCallbackEx callbackEx = getMainCallbackEx();
		if (callbackEx != null) {
			callbackEx.onLiveStreamState(task_id, url, state);
		} else {
			if (mChannelCallback != null) {
				mChannelCallback.onLiveStreamState(task_id, url, state);
			}
		}
	}

	private void _lambda$onLocalPublishFallbackToAudioOnly$34(boolean isEnter, int streamType) {
		NERtcCallbackEx callbackEx = getMainCallbackEx();
		if (callbackEx != null) {
			// The int is used as an ordinal of NERtcVideoStreamType, so a value outside the enum
			// range throws. Only the main callback gets this event, never the channel callback.
			callbackEx.onLocalPublishFallbackToAudioOnly(isEnter, NERtcVideoStreamType.values()[streamType]);
		}
	}

	private void _lambda$onMediaConnectionStatusUpdate$26(int previous, long user_id, int reason) {
		// Previous state 0 restarts all media. State 1 resubscribes selectively: reasons 0 and 100
		// resubscribe audio, and reasons 1, 2 and 100 resubscribe video.
		if (previous == 0) {
			restartMedia("onMediaConnectionStatusUpdate");
		} else if (previous == 1) {
			// A positive user id targets one user, and a user id of zero or less applies to every
			// remote user.
			if (user_id > 0) {
				RtcUserInfo rtcUserInfo = mUserSparseArray.get(user_id);
				if (rtcUserInfo != null) {
					if (reason == 0 || reason == 100) {
						subscribeSingleUserAllAudio(rtcUserInfo, true, false, false);
					}
					if (reason == 1 || reason == 2 || reason == 100) {
						tryReSubscribeVideo(user_id);
					}
				}
			} else {
				if (reason == 0 || reason == 100) {
					for (int i = 0; i < mUserSparseArray.size(); i++) {
						RtcUserInfo rtcUserInfo = mUserSparseArray.valueAt(i);
						if (rtcUserInfo != null) {
							subscribeSingleUserAllAudio(rtcUserInfo, true, false, false);
						}
					}
				}
				if (reason == 1 || reason == 2 || reason == 100) {
					int size = mUserSparseArray.size();
					for (int i = 0; i < size; i++) {
						tryReSubscribeVideo(mUserSparseArray.keyAt(i));
					}
				}
			}
		}
	}

    /**
     * Relay publish result: engine code 0 becomes event 4, 1 becomes 3, any of 2, 3, 4 or 100
     * becomes 5, and anything else becomes 0. The mapped value is both committed to the relay
     * report and sent as the event, with error 0.
     */
    private void _lambda$onMediaRelayPubSucc$31(int code, long myUid, long relayUid, String relayChannelName) {
        // map the engine result code to the relay event reported to the callbacks
        int resultCode;

        switch (code) {
            case 0:
                resultCode = 4;
                break;
            case 1:
                resultCode = 3;
                break;
            case 2:
            case 3:
            case 4:
            case 100:
                resultCode = 5;
                break;
            default:
                resultCode = 0;
                break;
        }

        MediaRelayStatus.Commit(mUserSelf.userId, GlobalRef.channelId, System.currentTimeMillis(), myUid, relayUid, resultCode, relayChannelName, "", mPluginManager);

        // The extended main callback wins; the sub-channel callback is used only when it is null,
        // so an event never goes to both.
        NERtcCallbackEx callback = getMainCallbackEx();
        if (callback != null) {
            callback.onMediaRelayStatesChange(2, relayChannelName);
            callback.onMediaRelayReceiveEvent(resultCode, 0, relayChannelName);
        } else if (mChannelCallback != null) {
            mChannelCallback.onMediaRelayStatesChange(2, relayChannelName);
            mChannelCallback.onMediaRelayReceiveEvent(resultCode, 0, relayChannelName);
        }
    }

    /**
     * Relay start: code 0 reports state 2 with event 2. Any other code clears the stored relay
     * info first and reports state 3 with event 100, so a failed start leaves nothing behind. The
     * API mark is completed in both branches.
     */
    private void _lambda$onMediaRelayStart$29(int code, String relayChannelName) {
        if (code == 0) {
            NERtcCallbackEx callback = getMainCallbackEx();
            if (callback != null) {
                callback.onMediaRelayStatesChange(2, relayChannelName);
                callback.onMediaRelayReceiveEvent(2, engineCodeToRtcCode(code), relayChannelName);
            } else if (mChannelCallback != null) {
                mChannelCallback.onMediaRelayStatesChange(2, relayChannelName);
                mChannelCallback.onMediaRelayReceiveEvent(2, engineCodeToRtcCode(code), relayChannelName);
            }
        } else {
            clearMediaRelayInfo();
            NERtcCallbackEx callback = getMainCallbackEx();
            if (callback != null) {
                callback.onMediaRelayStatesChange(3, relayChannelName);
                callback.onMediaRelayReceiveEvent(100, engineCodeToRtcCode(code), relayChannelName);
            } else if (mChannelCallback != null) {
                mChannelCallback.onMediaRelayStatesChange(3, relayChannelName);
                mChannelCallback.onMediaRelayReceiveEvent(100, engineCodeToRtcCode(code), relayChannelName);
            }
        }
        mediaRelayApiMarkDone();
    }

    private void _lambda$onMediaRelayStop$30(String relayChannelName, int code) {
        NERtcCallbackEx callback = getMainCallbackEx();
        if (callback != null) {
            callback.onMediaRelayStatesChange(0, relayChannelName);
            callback.onMediaRelayReceiveEvent(0, engineCodeToRtcCode(code), relayChannelName);
        } else if (mChannelCallback != null) {
            mChannelCallback.onMediaRelayStatesChange(0, relayChannelName);
            mChannelCallback.onMediaRelayReceiveEvent(0, engineCodeToRtcCode(code), relayChannelName);
        }
    }

    private void _lambda$onPermissionKeyWillExpire$32() {
        NERtcCallbackEx callback = getMainCallbackEx();
        if (callback != null) {
            callback.onPermissionKeyWillExpire();
        } else if (mChannelCallback != null) {
            mChannelCallback.onPermissionKeyWillExpire();
        }
    }

    private void _lambda$onPlayoutAudioLevelStats$42(NERtcAudioVolumeInfo[] volumeInfos, int totalVolume) {
        NERtcCallbackEx callback = getMainCallbackEx();
        if (null != callback) {
            callback.onRemoteAudioVolumeIndication(volumeInfos, totalVolume);
        } else if (mChannelCallback != null) {
            mChannelCallback.onRemoteAudioVolumeIndication(volumeInfos, totalVolume);
        }
    }

    /**
     * Both the single-argument and the VAD overloads are called, each with a fresh volume
     * conversion of the same intensity.
     */
    private void _lambda$onRecordingAudioLevelStats$41(int intensity, boolean vad) {
        NERtcCallbackEx callback = getMainCallbackEx();
        if (callback != null) {
            callback.onLocalAudioVolumeIndication(getLocalAudioVolume(intensity));
            callback.onLocalAudioVolumeIndication(getLocalAudioVolume(intensity), vad);
        } else if (mChannelCallback != null) {
            mChannelCallback.onLocalAudioVolumeIndication(getLocalAudioVolume(intensity));
            mChannelCallback.onLocalAudioVolumeIndication(getLocalAudioVolume(intensity), vad);
        }
    }

    private void _lambda$onRecvSEIMsg$22(long uid, String data) {
        NERtcCallbackEx callback = getMainCallbackEx();
        if (callback != null) {
            callback.onRecvSEIMsg(uid, data);
        } else if (mChannelCallback != null) {
            mChannelCallback.onRecvSEIMsg(uid, data);
        }
    }

    /**
     * The stream type is used directly as an ordinal; a value outside the enum's range throws.
     * There is no sub-channel branch here.
     */
    private void _lambda$onRemoteSubscribeFallbackToAudioOnly$35(long uid, boolean fallback, int streamType) {
        NERtcCallbackEx callback = getMainCallbackEx();
        if (callback != null) {
            callback.onRemoteSubscribeFallbackToAudioOnly(uid, fallback, NERtcVideoStreamType.values()[streamType]);
        }
    }

    private void _lambda$onSignalRestart$27() {
        Trace.i(TAG, "onSignalRestart , so call reJoinInternal");
        // Signalling restarts are handled by rejoining with reason 11.
        reJoinInternal(11);
    }

    /**
     * The bean collected during the last period gets the system stats, then is handed to the
     * observer, and only after that is a new bean started. A null current bean, as on the first
     * call, just skips the system stats.
     */
    private void _lambda$onSystemStats$43(RTCEngineSystemStats stats) {
        if (mStatisticCur != null) {
            mStatisticCur.setSystemStats(stats);
        }
        statsToObserver();
        mStatisticCur = new StatisticBean();
    }

    private void _lambda$onUpdatePermissionKey$33(String key, int error, int timeout) {
        NERtcCallbackEx callback = getMainCallbackEx();
        if (callback != null) {
            callback.onUpdatePermissionKey(key, error, timeout);
        } else if (mChannelCallback != null) {
            mChannelCallback.onUpdatePermissionKey(key, error, timeout);
        }
    }

    /**
     * Unknown uids are dropped silently. Audio type 1 is the sub stream and any other value is
     * treated as the main audio.
     */
    private void _lambda$onUserAudioMute$13(long uid, int audioType) {
        RtcUserInfo user = mUserSparseArray.get(uid);
        if (user == null) {
            return;
        }

        RtcUserInfo.AudioInfo audio = getAudioInfo(user, audioType);
        audio.isAudioMuted = true;

        NERtcCallbackEx callback = getMainCallbackEx();
        if (callback != null) {
            if (audioType == 1) {
                callback.onUserSubStreamAudioMute(uid, true);
            } else {
                callback.onUserAudioMute(uid, true);
            }
        } else if (mChannelCallback != null) {
            if (audioType == 1) {
                mChannelCallback.onUserSubStreamAudioMute(uid, true);
            } else {
                mChannelCallback.onUserAudioMute(uid, true);
            }
        }
    }

    private void _lambda$onUserAudioStart$8(long uid, int audioType, boolean aslEnable) {
        RtcUserInfo user = mUserSparseArray.get(uid);
        if (user == null) {
            Trace.e(TAG, "onUserAudioStart user audio start error,user not joined , uid: " + uid);
            return;
        }

        // The callback flag is read here but never set to true in this method; this event only
        // reads it and the stop event clears it.
        boolean needCallback = !user.hasFlag("Audio_Start_Callback_Flag_" + audioType);
        if (!needCallback) {
            // On a repeated start, the subscribed flag is reset so userAudioStart handles the
            // subscription again.
            user.markFlag("User_Audio_Start_Subscribed_Flag_" + audioType, false);
        }

        userAudioStart(uid, audioType, aslEnable, "onUserAudioStart");

        if (needCallback) {
            // 确保一个用户上线发送 Audio 的时候仅且首次回调 Listener
            NERtcCallbackEx callback = getMainCallbackEx();
            // The plain main callback decides main versus sub channel. Sub-stream audio on the
            // main channel needs the extended callback, and is dropped without it.
            NERtcCallback callback1 = this.mMainCallback;
            if (callback1 != null) {
                if (audioType == 0) {
                    callback1.onUserAudioStart(uid);
                } else if (audioType == 1) {
                    // 辅流 Audio 属于高级事件，EX & MainChannel Only
                    if (callback != null) {
                        callback.onUserSubStreamAudioStart(uid);
                    }
                }
            } else if (mChannelCallback != null) {
                if (audioType == 0) {
                    mChannelCallback.onUserAudioStart(uid);
                } else if (audioType == 1) {
                    mChannelCallback.onUserSubStreamAudioStart(uid);
                }
            }

        }
    }

    /**
     * Both flags for this audio type are cleared before any callback, so the next start counts as
     * a first start. Stop is reported on every call, with no duplicate check.
     */
    private void _lambda$onUserAudioStop$9(long uid, int audioType) {
        RtcUserInfo userInfo = mUserSparseArray.get(uid);
        if (userInfo == null) {
            Trace.w(TAG, "onUserAudioStop , but not found user: " + uid);
            return;
        }
        RtcUserInfo.AudioInfo audio = getAudioInfo(userInfo, audioType);
        audio.isAudioStarted = false;
        audio.aslEnable = false;

        // 清楚缓存值
        userInfo.markFlag("User_Audio_Start_Subscribed_Flag_" + audioType, false);  // 选择性订阅
        userInfo.markFlag("Audio_Start_Callback_Flag_" + audioType, false);  // 回调的检测机制，确保 alloc & free 一样多事件


        NERtcCallbackEx callback = getMainCallbackEx();
        // 检测通过，进行回调
        NERtcCallback callback1 = this.mMainCallback;
        if (callback1 != null) {
            if (audioType == 0) {
                callback1.onUserAudioStop(uid);
            } else if (audioType == 1) {
                if (callback != null) {
                    callback.onUserSubStreamAudioStop(uid);
                }
            }
        } else if (mChannelCallback != null) {
            if (audioType == 0) {
                mChannelCallback.onUserAudioStop(uid);
            } else if (audioType == 1) {
                mChannelCallback.onUserSubStreamAudioStop(uid);
            }
        }
    }


    private void _lambda$onUserAudioUnMute$14(long uid, int audioType) {
        RtcUserInfo user = mUserSparseArray.get(uid);
        if (user == null) {
            return;
        }

        RtcUserInfo.AudioInfo audio = getAudioInfo(user, audioType);
        audio.isAudioMuted = false;

        NERtcCallbackEx callback = getMainCallbackEx();
        if (callback != null) {
            if (audioType == 1) {
                callback.onUserSubStreamAudioMute(uid, false);
            } else {
                callback.onUserAudioMute(uid, false);
            }
        } else if (mChannelCallback != null) {
            if (audioType == 1) {
                mChannelCallback.onUserSubStreamAudioMute(uid, false);
            } else {
                mChannelCallback.onUserAudioMute(uid, false);
            }
        }
    }

    /**
     * Any join clears the P2P leave mark. An existing cache entry keeps its original customInfo,
     * but the extra info sent to the callback always uses the new value.
     */
    private void _lambda$onUserJoin$6(long userID, String extraInfo) {
        mUserLeaveOnP2P = false; // 重置P2P离开
        RtcUserInfo user = mUserSparseArray.get(userID);
        if (user == null) {
            user = new RtcUserInfo();
            user.userId = userID;
            user.customInfo = extraInfo;
            mUserSparseArray.put(userID, user);
        }
        // The join flag is set before any callback, and it makes a second join for the same cached
        // user silent. Both onUserJoined overloads are called, the short one first. On the main
        // channel, mMainCallback is used without a null check.
        if (!user.hasFlag("User_Join_Callback_Flag")) {  //  回调的检测机制
            NERtcUserJoinExtraInfo userJoinExtraInfo = new NERtcUserJoinExtraInfo();
            userJoinExtraInfo.customInfo = extraInfo;
            user.markFlag("User_Join_Callback_Flag", true);
            if (isMainChannel()) {
                mMainCallback.onUserJoined(userID);
            } else {
                if (mChannelCallback != null) {
                    mChannelCallback.onUserJoined(userID);
                }
            }
            if (isMainChannel()) {
                mMainCallback.onUserJoined(userID, userJoinExtraInfo);
            } else {
                if (mChannelCallback != null) {
                    mChannelCallback.onUserJoined(userID, userJoinExtraInfo);
                }
            }

        } else {
            Trace.i(TAG, "onUserJoin userID: " + userID + " has already in cache so do not callback");
        }
    }

    private void _lambda$onUserLeave$7(int reason, long uid, String customInfo) {
        mUserLeaveOnP2P = mRtcLoginParam.isP2pMode();
        // Reasons 1 and 2 keep the user cached and fire no callback. Every other reason goes
        // through userLeave.
        if (reason == 1 || reason == 2) {
            Trace.i(TAG, "onUserLeave userID: " + uid + " reason: " + reason + " so ignore");
            // Do nothing in next
        } else {
            Trace.i(TAG, "onUserLeave userID: " + uid + " clearUser and release render");

            userLeave(uid, reason, customInfo);

        }
    }


    /**
     * Uids with no cache entry are skipped. The local user is matched on userId and updated in
     * mUserSelf.
     */
    private void _lambda$onUserNetworkStats$44(RTCNetworkStatus[] statuses) {

        for (RTCNetworkStatus status : statuses) {
            if (status.getUserId() == mUserSelf.userId) {
                mUserSelf.upStatus = status.getUpStatus();
                mUserSelf.downStatus = status.getDownStatus();
            } else {
                RtcUserInfo user = mUserSparseArray.get(status.getUserId());
                if (user != null) {
                    user.upStatus = status.getUpStatus();
                    user.downStatus = status.getDownStatus();
                }
            }
        }
    }

    /**
     * Role 0 publishes again even when the role did not change. The change callback fires only
     * when the role differs, and it gets the old value before oldRole is overwritten. So the first
     * event reports -1 as the old role.
     */
    private void _lambda$onUserRoleChanged$28(int role) {
        if (role == oldRole) {
            Trace.w(TAG, "onUserRoleChanged warning , role is same  , "
                    + " role : " + role + " , oldRole : " + oldRole);
        }
        if (role == 0) {
            publishMediaAuto("onUserRoleChanged");
        }

        if (role != oldRole) {
            if (isMainChannel()) {
                mMainCallback.onClientRoleChange(oldRole, role);
            } else {
                if (mChannelCallback != null) {
                    mChannelCallback.onClientRoleChange(oldRole, role);
                }
            }
        }


        oldRole = role;

        changeRoleApiMarkDone();
    }

    private void _lambda$onUserVideoMute$15(long uid, String sourceId, long cid) {
        RtcUserInfo user = mUserSparseArray.get(uid);
        if (user == null) {
            Trace.w(TAG, "onUserVideoMute but user not found , userID: " + uid + " sourceID: " + sourceId + " cid: " + cid);
            return;
        }

        // Only "screen-share-default" counts as the sub stream; every other source id is stored
        // under "video-default".
        boolean screenShare = "screen-share-default".equals(sourceId);// 是否是辅流
        String defaultSourceId = screenShare ? "screen-share-default" : "video-default";

        RtcUserInfo.VideoInfo video = getVideoInfo(user, defaultSourceId);
        video.isVideoMuted = true;

        NERtcCallbackEx callback = getMainCallbackEx();
        // A main-stream mute fires both the legacy overload and the typed overload. A sub-stream
        // mute fires only the typed one.
        if (!screenShare) {
            if (callback != null) {
                callback.onUserVideoMute(uid, true);
                callback.onUserVideoMute(NERtcVideoStreamType.kNERtcVideoStreamTypeMain, uid, true);
            } else if (mChannelCallback != null) {
                mChannelCallback.onUserVideoMute(uid, true);
                mChannelCallback.onUserVideoMute(NERtcVideoStreamType.kNERtcVideoStreamTypeMain, uid, true);
            }
        } else {
            if (callback != null) {
                callback.onUserVideoMute(NERtcVideoStreamType.kNERtcVideoStreamTypeSub, uid, true);
            } else if (mChannelCallback != null) {
                mChannelCallback.onUserVideoMute(NERtcVideoStreamType.kNERtcVideoStreamTypeSub, uid, true);
            }
        }
    }

    private void _lambda$onUserVideoProfileUpdate$12(long uid, String sourceId, int maxProfile) {
        RtcUserInfo userInfo = mUserSparseArray.get(uid);
        if (userInfo == null) {
            Trace.e(TAG, "onUserVideoProfileUpdate error,user not joined");
            return;
        }
        String key = "screen-share-default".equals(sourceId) ? "screen-share-default" : "video-default";
        RtcUserInfo.VideoInfo video = getVideoInfo(userInfo, key);
        // The callback fires only when the profile really changes. The first update also fires
        // unless the stored default already equals maxProfile. Only the extended main callback
        // receives it.
        boolean needCallback = video.maxProfile != maxProfile;  // 回到重复检测
        video.maxProfile = maxProfile;

        if (needCallback) {
            NERtcCallbackEx callback = getMainCallbackEx();
            if (callback != null) {
                callback.onUserVideoProfileUpdate(uid, maxProfile);
            }
        } else {
            Trace.i(TAG, "onUserVideoProfileUpdate: " + uid + " has already in cache so do not callback");
        }
    }

    private void _lambda$onUserVideoStart$10(long uid, String sourceId, int maxProfile) {
        // Any exception is caught and logged, so a failing callback cannot escape this handler.
        try {
            RtcUserInfo user = mUserSparseArray.get(uid);
            if (user == null) {
                Trace.e(TAG, "onUserVideoStart error,user not joined");
                return;
            }
            // Unlike audio, this flag is keyed by the raw sourceId, while stream info is keyed by
            // the normalised id. Any id other than the screen-share one goes to the main-stream
            // callback.
            boolean needCallback = !user.hasFlag("User_Video_Start_Callback_Flag_" + sourceId);// 回到重复检测
            if (!needCallback) {
                user.markFlag("User_Video_Start_Subscribed_Flag_" + sourceId, false);
            }
            userVideoStart(uid, sourceId, maxProfile, "onUserVideoStart");

            if (needCallback) {
                user.markFlag("User_Video_Start_Callback_Flag_" + sourceId, true);
                boolean isSubStream = "screen-share-default".equals(sourceId);
                if (isSubStream) { // 辅流单独回调
                    NERtcCallbackEx callback = getMainCallbackEx();
                    if (callback != null) {
                        callback.onUserSubStreamVideoStart(uid, maxProfile);
                    } else if (mChannelCallback != null) {
                        mChannelCallback.onUserSubStreamVideoStart(uid, maxProfile);
                    }
                } else {  // 主流统一回调
                    if (isMainChannel()) {
                        mMainCallback.onUserVideoStart(uid, maxProfile);
                    } else if (mChannelCallback != null) {
                        mChannelCallback.onUserVideoStart(uid, maxProfile);
                    }
                }
            } else {
                Trace.i(TAG, "onUserVideoStart: " + uid + " has already in cache so do not callback");
            }
        } catch (Exception e) {
            Trace.e(TAG, "onUserVideoStart failed: " + e.getMessage());
        }
    }

    private void _lambda$onUserVideoStop$11(long uid, String sourceId) {
        RtcUserInfo user = mUserSparseArray.get(uid);
        if (user == null) {
            Trace.e(TAG, "onUserVideoStop error,user not joined");
            return;
        }

        boolean screenShare = "screen-share-default".equals(sourceId);// 是否是辅流
        String defaultSourceId = screenShare ? "screen-share-default" : "video-default";


        // These flags use the raw sourceId so they match the keys set in onUserVideoStart. Stop is
        // reported every time.
        user.markFlag("User_Video_Start_Callback_Flag_" + sourceId, false);   // 回调检查
        user.markFlag("User_Video_Start_Subscribed_Flag_" + sourceId, false);

        RtcUserInfo.VideoInfo video = getVideoInfo(user, defaultSourceId);
        video.videoStoped();

        if (screenShare) {
            NERtcCallbackEx callback = getMainCallbackEx();
            if (callback != null) {
                callback.onUserSubStreamVideoStop(uid);
            } else if (mChannelCallback != null) {
                mChannelCallback.onUserSubStreamVideoStop(uid);
            }
        } else {  // 主流统一回调
            if (isMainChannel()) {
                mMainCallback.onUserVideoStop(uid);
            } else if (mChannelCallback != null) {
                mChannelCallback.onUserVideoStop(uid);
            }
        }
    }

    private void _lambda$onUserVideoUnMute$16(long userID,String sourceId,long channelId) {
        RtcUserInfo userInfo = mUserSparseArray.get(userID);
        if (userInfo == null) {
            Trace.w(TAG, "onUserVideoUnMute but user not found , userID: " + userID +" sourceID: " + sourceId + " cid: " + channelId);
            return;
        }
        // Any sourceId other than "screen-share-default" is treated as the main video source.
        boolean screenSource = ("screen-share-default".equals(sourceId));
        String sourceIDDef = screenSource ? "screen-share-default" : "video-default";
        RtcUserInfo.VideoInfo videoInfo = getVideoInfo(userInfo,sourceIDDef);
        videoInfo.isVideoMuted = false;

        // When a main callback exists, mChannelCallback is not notified at all. The two are
        // alternatives, not both.
        NERtcCallbackEx ex = getMainCallbackEx();
        if (!screenSource) {
            if (ex != null) {
                ex.onUserVideoMute(userID, false);
                // For the main stream both the old two-argument callback and the typed one are
                // fired, in that order. The sub stream only gets the typed one.
                ex.onUserVideoMute(NERtcVideoStreamType.kNERtcVideoStreamTypeMain, userID, false);
            } else if (mChannelCallback != null) {
                mChannelCallback.onUserVideoMute(userID, false);
                mChannelCallback.onUserVideoMute(NERtcVideoStreamType.kNERtcVideoStreamTypeMain, userID, false);
            }
        } else {
            if (ex != null) {
                ex.onUserVideoMute(NERtcVideoStreamType.kNERtcVideoStreamTypeSub, userID, false);
            } else if (mChannelCallback != null) {
                mChannelCallback.onUserVideoMute(NERtcVideoStreamType.kNERtcVideoStreamTypeSub, userID, false);
            }
        }
    }

    private void _lambda$onVirtualBackgroundSourceEnabled$40(boolean enabled ,int reason) {
        NERtcCallbackEx ex = getMainCallbackEx();
        if (ex != null) {
            ex.onVirtualBackgroundSourceEnabled(enabled,reason);
        }
    }

    private void _lambda$postConnectStateChange$53(int state, int reason) {
        NERtcCallbackEx ex = getMainCallbackEx();
        // Skips building the log text when there is nobody to notify. The unknown-reason default
        // keeps "UnKnown", and the numeric code is always appended.
        if (ex != null || mChannelCallback != null) {
            String stateReason = "UnKnown";
            String stateRepText ;
            switch (state) {
                case 1:
                    stateRepText = "Disconnected";
                    break;
                case 2:
                    stateRepText = "Connecting";
                    break;
                case 3:
                    stateRepText = "Connected";
                    break;
                case 4:
                    stateRepText = "Reconnecting";
                    break;
                case 5:
                    stateRepText = "Failed";
                    break;
                default:
                    stateRepText = "UnKnown";
            }
            stateRepText += "(" + state + ")";
            switch (reason) {
                case 1:
                    stateReason = "LeaveChannel";
                    break;
                case 2:
                    stateReason = "ChannelClosed";
                    break;
                case 3:
                    stateReason = "ServerKicked";
                    break;
                case 4:
                    stateReason = "TimeOut";
                    break;
                case 10:
                    stateReason = "RequestChannelFailed";
                    break;
                case 11:
                    stateReason = "JoinChannelFailed";
                    break;
                case 5:
                    stateReason = "JoinChannel";
                    break;
                case 6:
                    stateReason = "JoinSucceed";
                    break;
                case 7:
                    stateReason = "ReJoinSucceed";
                    break;
                case 8:
                    stateReason = "MediaConnectionDisconnected";
                    break;
                case 9:
                    stateReason = "SignalDisconnected";
                    break;
                case 12:
                    stateReason = "ReDispatch";
                    break;
                case 13:
                    stateReason = "cloudProxy";
                    break;
                default:
            }
            stateReason += "(" + reason + ")";
            Trace.i(TAG, "call onConnectionStateChanged state: " + stateRepText + " reason: " + stateReason);
            if (ex != null) {
                ex.onConnectionStateChanged(state, reason);
            } else if (mChannelCallback != null) {
                mChannelCallback.onConnectionStateChanged(state, reason);
            }
        }
    }

    private void _lambda$postOnMediaRightChange$54(boolean audio, boolean video) {
        NERtcCallbackEx ex = getMainCallbackEx();
        if (ex != null) {
            ex.onMediaRightChange(audio,video);
        } else if (mChannelCallback != null) {
            mChannelCallback.onMediaRightChange(audio,video);
        }
    }

    /**
     * 按 rtt 升序比较，rtt 相同时 type 为 1 的 rp1 排在前面
     */
    private static int _lambda$updateServerParam$51(RTCUrlParam rp1, RTCUrlParam rp2) {
        // Not a strict ordering: when rtts are equal and rp1 has type 1, rp1 always sorts first,
        // even if rp2 also has type 1. The result is then "-1" in both directions, so the contract
        // that compare(a,b) = -compare(b,a) does not hold for equal-rtt type-1 pairs.
        if (rp1.getRtt() == rp2.getRtt() && rp1.getType() == 1) {
            return -1;
        }
        // Plain subtraction of rtt values. For example rtt 30 against rtt 50 gives -20, so the
        // lower rtt comes first.
        return rp1.getRtt() - rp2.getRtt();
    }

    /**
     * 取首个 turn 地址的 ip，返回其 hashCode
     * @param config 得到的服务器的IP数据
     */
    private int markServerIP(RtcConfig config) {
        // Returns -1 for a null config or when there is no first turn entry. The hash of a real ip
        // could also be -1, so callers cannot tell these apart by value alone.
        if (config == null) return -1;
        List<String> ips = new ArrayList<>();
        if (CommonUtils.isCollectionNotEmpty(config.turn)) {
            // Only the first turn group is read, and only its first address is used below.
            ips.addAll(config.turn.get(0));
        }
        if (ips.isEmpty()) return - 1;
        //取第一个
        String ip = ips.get(0);
        Trace.i(TAG, "markServerIP firstIp: " + ip);
        int indexOf = ip.indexOf(":");
        if (indexOf != -1) {
            ip = ip.substring(0, indexOf);
        }
        //返回hashCode值
        return ip.hashCode();
    }


    private void mediaRelayApiMarkDone() {
        APIStatusMark mark = addMediaRelayAPIMark;
        if (mark != null) {
            mark.done();
        }
    }

    private int muteLocalAudioStreamInternal(boolean mute , int stream) {
        RtcUserInfo.AudioInfo audioInfo =  getAudioInfo(mUserSelf,stream);
        // A request that matches the current muted state returns 0 early. Nothing is sent to the
        // engine and nothing is logged as an error.
        if (audioInfo.isAudioMuted == mute) {
            Trace.w(TAG, "muteLocalAudioStreamInternal cancel because has already mute , " +
                    "type: " + stream + ", mute:" + mute);
            return 0;
        } else {
            // The flag is set before the engine call. When the status is not yet valid the value
            // is only cached, and the engine is not told here.
            audioInfo.isAudioMuted = mute;
            if (isValidStatus()) {
                ILavaRtcEngine engine = mRtcEngine;
                int code = mute ? engine.muteAudio(getChannelId(), stream) : engine.unMuteAudio(getChannelId(), stream);
                // -101 is passed through to engineCodeToRtcCode. Every other non-zero engine code
                // is logged and reported to the caller as success (0).
                if (code == 0 || code == -101) {
                    return engineCodeToRtcCode(code);
                } else {
                    // 引擎返回其他错误时只记录日志
                    Trace.w(TAG, "muteLocalAudioStreamInternal lava cancel because: " + code + " , " +
                            "type: " + stream + ", mute:" + mute);
                    return engineCodeToRtcCode(0);
                }
            } else {
                Trace.w(TAG, "cache muteLocalAudioStreamInternal , status : " + isValidStatus() + " , audio start :" +
                        audioInfo.isAudioStarted + ", mute:" + mute +" , type: " + stream);
                return engineCodeToRtcCode(0);
            }
        }
    }

    //本地视频流静音
    private int muteLocalVideoStreamInner(boolean mute, NERtcVideoStreamType type) {
        String videoSource = type == NERtcVideoStreamType.kNERtcVideoStreamTypeMain ? "video-default" : "screen-share-default";
        RtcUserInfo.VideoInfo videoInfo = getVideoInfo(mUserSelf, videoSource);
        // Unlike the audio path, the muted flag is written even when it already has that value.
        // The engine is called again in that case.
        videoInfo.isVideoMuted = mute;
        // The engine is only told when the status is valid and the stream has already started.
        // Otherwise the flag stays cached and 0 is returned.
        if (isValidStatus() && videoInfo.isVideoStarted) {
            ILavaRtcEngine engine = mRtcEngine;
            // The main stream maps to engine stream 0. Every other type, including screen share,
            // maps to 1.
            int code = mute ? engine.muteVideo(getChannelId(), type == NERtcVideoStreamType.kNERtcVideoStreamTypeMain ? 0 : 1) : engine.unMuteVideo(getChannelId(), type == NERtcVideoStreamType.kNERtcVideoStreamTypeMain ? 0 : 1);
            if (code == 0 || code == -101) {
                return engineCodeToRtcCode(code);
            } else {
                // 引擎返回其他错误时只记录日志
                Trace.w(TAG, "muteLocalVideoStreamInner lava cancel because: " + code + " , " +
                        "type: " + type.ordinal() + ", mute:" + mute);
            }
        } else {
            Trace.w(TAG, "cache muteLocalVideoStream , status : " + isValidStatus() + " , video start : " +
                    videoInfo.isVideoStarted + ", streamType : " + type);
        }
        return engineCodeToRtcCode(0);
    }


    /**
     * Syncs local users with the server list. A null or empty list counts as "no users", so every
     * cached user is removed.
     */
    private void notifyUserListToSdk(RTCUserInfo[] userInfoList) {
        boolean empty = userInfoList == null || userInfoList.length == 0;
        long channelId = getChannelId();
        //服务端用户列表
        LongSparseArray<RTCUserInfo> serverUserArray = new LongSparseArray<>();
        if (!empty) {
            for (RTCUserInfo userInfo : userInfoList) {
                // onUserJoin is called for every server user, including ones already cached.
                // Duplicate handling is left to onUserJoin.
                onUserJoin(userInfo.getUserID(), userInfo.getUserName(), channelId, userInfo.getCustomInfo());
                serverUserArray.put(userInfo.getUserID(), userInfo);
            }
        }
        //找出已离开的用户
        LongSparseArray<RtcUserInfo> diff = new LongSparseArray<>();
        for (int i = 0; i < mUserSparseArray.size(); i++) {
            RtcUserInfo rtcUserInfo = mUserSparseArray.valueAt(i);
            if (serverUserArray.get(rtcUserInfo.userId) == null) {
                diff.put(rtcUserInfo.userId, rtcUserInfo);
            }
        }
        //通知用户移除
        for (int i = 0, size = diff.size(); i < size; i++) {
            RtcUserInfo oldUserInfo = diff.valueAt(i);
            Trace.i(TAG, "onSyncFinished user: " + oldUserInfo.userId + " not in server so remove cache and call onUserLeave");
            userLeave(oldUserInfo.userId, 0, oldUserInfo.customInfo);
        }
        //同步远端用户的音视频发布状态
        if (!empty) {
            for (RTCUserInfo userInfo : userInfoList) {
                long uid = userInfo.getUserID();
                for (RTCPublishMediaInfo mediaInfo : userInfo.getPublishMediaInfo()) {
                    switch (mediaInfo.getMediaType()) {
                        // Media types 0 and 5 are audio: 0 is the main stream (index 0) and 5 is
                        // the sub stream (index 1). Types 1 to 3 are video keyed by sourceId.
                        // Other types are ignored.
                        case 0:
                        case 5:
                            boolean main = mediaInfo.getMediaType() == 0;
                            onUserAudioStart(uid, mediaInfo.isAslEnabled(), channelId, (main ? 0 : 1));
                            // A muted stream is still reported as started first, and then muted.
                            if (mediaInfo.isMuted()) onUserAudioMute(uid, channelId, main ? 0 : 1);
                            break;
                        case 1:
                        case 2:
                        case 3:
                            onUserVideoStart(uid, mediaInfo.getSourceId(), mediaInfo.getVideoProfile(), channelId);
                            if (mediaInfo.isMuted()) onUserVideoMute(uid, mediaInfo.getSourceId(), channelId);
                            break;
                    }
                }
            }
        }
    }

    private void onError(int errorCode, boolean report) {
        if(report){
            FunctionEvent.commit(FunctionEvent.FUNCTION_ON_ERROR,true,String.valueOf(errorCode),mPluginManager);
        }
        postOnUI(() -> _lambda$onError$55(errorCode));
    }

    private int parseConfigCode(RtcServerConfigParser configParser) {
        int code;
        // A null parser maps to 500. A server 200 maps to 0. Codes 4011 to 4014 all collapse into
        // 30121. Any other code passes through unchanged.
        if (configParser == null) {
            code = 500;
        } else if (configParser.getCode() == 200) {
            code = 0;
        } else if (configParser.getCode() == 600) {
            code = 600;
        } else if (configParser.getCode() == 403) {
            code = 403;
        } else if (configParser.getCode() == 414) {
            code = 414;
        } else if (configParser.getCode() <= 4014 && configParser.getCode() >= 4011) {
            Trace.w(TAG, "getChannelInfo err: " + configParser.getCode());
            code = 30121;
        } else {
            code = configParser.getCode();
        }
        return code;
    }

    /**
     * 计算出 类型
     * @param sourceID 来源类型
     * @return 媒体类型
     */
    private int parseVideoTypeFromSourceId(String sourceID) {
        // "screen-share-default" maps to 2. "video-default" and "video-external-default" map to 1.
        // Anything else, including null, maps to 0.
        if ("screen-share-default".equals(sourceID)) {
            return 2;
        } else if ("video-default".equals(sourceID)
                || "video-external-default".equals(sourceID)) {
            return 1;
        }
        return 0;
    }

    //存入持久化
    private void persistentEvent(ApiImmediatelyEvent event,String sessionID,long cid) {
        // Two records are written one after another. If the second fails, the "joinApi" record
        // written first stays stored.
        try {
            //先存 api 事件
            event.setCid(cid);
            event.setUid(mUserSelf.userId);
            String version = GlobalRef.SDK_VERSION;
            event.setSdkVersion(version);

            JSONObject jsonObject = new JSONObject();
            JSONObject callEventObject = new JSONObject();
            callEventObject.put("apiEvent", event.toJson());
            jsonObject.put("event", callEventObject);

            JSONObject jsonObjectCommon = new JSONObject();
            jsonObjectCommon.put("ver", "2.0");
            jsonObjectCommon.put("sdk_type", "nrtc2");
            jsonObjectCommon.put("time", System.currentTimeMillis());
            jsonObjectCommon.put("session_id", sessionID);
            jsonObjectCommon.put("device_id", DeviceUtils.getDeviceId(GlobalRef.applicationContext));
            jsonObjectCommon.put("app_key", GlobalRef.appKey);
            jsonObject.put("common", jsonObjectCommon);

            String jsonString = jsonObject.toString();
            // Saved immediately, so the record is persisted even if the process dies during join.
            SharedPreferencesUtil.getInstance().saveStringImmediately(GlobalRef.applicationContext, "joinApi", jsonString);


            Pair<Integer, String> reason = getJoinInterruptedReason(false);
            AbsEvent loginEvent = createLoginEvent(reason.first, reason.second,
                    0,
                    0, 0, 0, 0, 0, 0,sdkCallbackAdvanceEnable ? 1 : 0);
            loginEvent.setCid(cid);
            loginEvent.setUid(mUserSelf.userId);
            loginEvent.setSdkVersion(version);
            JSONObject jsonObjectLogin = new JSONObject();
            JSONObject loginEventLogin = new JSONObject().put("login", loginEvent.toJson());
            jsonObjectLogin.put("event", loginEventLogin);
            // The login record reuses the same common block, so both records carry the same
            // session_id and time.
            jsonObjectLogin.put("common", jsonObjectCommon);
            String jsonStringLogin = jsonObjectLogin.toString();
            SharedPreferencesUtil.getInstance().saveStringImmediately(GlobalRef.applicationContext, "loginEvent", jsonStringLogin);
            Trace.i(TAG, "persistentEvent event cache successful.");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //发布通道状态改变
    private void postConnectStateChange(final int state, final int reason) {
        // mCallbackStatus is updated on the calling thread before the UI callback runs. It can
        // therefore already show the new state while listeners are still being told the old one.
        mCallbackStatus = state;
        ThreadUtils.runOnUiThread(() -> _lambda$postConnectStateChange$53(state, reason));
    }

    private void postOnEvent(Runnable run) {
        // Runs inline when already on the dispatch thread. This keeps the order of events posted
        // from that thread.
        if (SharedThread.getDispatchEvent().getHandler().getLooper() == Looper.myLooper()) {
            run.run();
        } else {
            SharedThread.getDispatchEvent().getHandler().post(run);
        }
    }

    private void postOnMsicThread(Runnable run) {
        // This checks the thread, while postOnEvent checks the looper. Either way, work runs
        // inline on its own thread and is posted from other threads.
        if (SharedThread.getMisc().getHandler().getLooper().getThread() == Thread.currentThread()) {
            run.run();
        } else {
            SharedThread.getMisc().getHandler().post(run);
        }
    }

    private void postOnRoomThread(Runnable run) {
        if (SharedThread.getRoom().getHandler().getLooper().getThread() == Thread.currentThread()) {
            run.run();
        } else {
            SharedThread.getRoom().getHandler().post(run);
        }
    }

    /**
     * No same-thread shortcut here. The task is always queued, even with a delay of zero or less.
     */
    private void postOnRoomThreadDelay(Runnable run, long delayTime) {
        if (delayTime > 0) {
            SharedThread.getRoom().getHandler().postDelayed(run, delayTime);
        } else {
            SharedThread.getRoom().getHandler().post(run);
        }
    }

    private void postOnUI(Runnable run) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            run.run();
        } else {
            // Off the main thread with no UI handler, the runnable is silently dropped.
            if (mUIHandler != null) {
                mUIHandler.post(run);
            }
        }
    }

    /**
     * 取消已有的重连任务并重新投递重连任务
     */
    private void postReconnectRunnable(int reason,boolean signalReject) {
        // Any earlier reconnect task is cancelled and unposted, so at most one pending reconnect
        // comes from this method.
        if (mReconnectRunnable != null) {
            mReconnectRunnable.cancel();
            removeCallbacksOnUI(mReconnectRunnable);
        }
        // An ordinary reconnect keeps the first start time, so repeated retries measure the total
        // rejoin time. A signal rejection restarts the clock.
        if (!signalReject){
            if(rejoinStartTimeMs == 0){
                rejoinStartTimeMs = SystemClock.elapsedRealtime();
            }
        }else {
            rejoinStartTimeMs = SystemClock.elapsedRealtime();
        }
        mReconnectRunnable = new ReconnectRunnable("Reconnect", reason);
        postOnUI(mReconnectRunnable);
    }

    private void probeChannelImpl(String token,String cname,long uid) {
        // Reports Connecting with reason 5 (JoinChannel) before any network work.
        postConnectStateChange(2, 5);
        if (isMainChannel()) {
            GlobalRef.localUid = uid;
        }
        mRtcLoginParam.setRoomName(cname);
        mRtcLoginParam.setUserID(uid);
        mRtcLoginParam.setUserName(String.valueOf(uid));
        mRtcLoginParam.setEnableNetworkProbe(true);
        mRtcLoginParam.setEnableProbeUplink(mLastmileProbeConfig.probeUplink);
        mRtcLoginParam.setEnableProbeDownlink(mLastmileProbeConfig.probeDownlink);
        // Bitrates are converted from bps to kbps by integer division. For example 1,500,999 bps
        // becomes 1500 kbps, and values under 1000 become 0.
        mRtcLoginParam.setExpectedUplinkBitratekbps(mLastmileProbeConfig.expectedUplinkBitrate/1000);
        mRtcLoginParam.setExpectedDownlinkBitratekbps(mLastmileProbeConfig.expectedDownlinkBitrate/1000);
        // The server retry state and session id are reset, so the probe starts from the first
        // server.
        tryServerIndex = 0;
        tryCount = 0;
        useQuickConfig = true;
        mCurrentSessionId = null;

        CancelableTask task = new CancelableTask("probeChannel") {
            @Override
            public void action() {
                try {
                    RtcServerConfigParser parser = null;
                    HttpStackResponse rsp=getChannelInfo(token,cname,uid,false,1,true);
                    Trace.i(TAG,"probeChannel response: " + rsp);
                    int code;
                    if (rsp == null) {
                        Trace.e(TAG, "probeChannel request error response is null ");
                        // A null response counts as 408 and a non-200 HTTP status as 500. Only a
                        // 200 response is parsed.
                        code = 408;
                    } else {
                        if (rsp.code != 200) {
                            Trace.e(TAG, "probeChannel request error http failed -> " + rsp.code);
                            code = 500;
                        } else {
                            parser = parserChannelInfo(rsp);
                            code = parseConfigCode(parser);
                            if (parser != null) {
                                parser.getError();
                            }
                        }
                    }
                    // Checked after the blocking request, so a probe replaced meanwhile does not
                    // deliver results.
                    if (isCanceled()) {
                        Trace.w(TAG,"probeChannel , task cancel ");
                        return;
                    }
                    if(parser!=null && code == 0){
                        // The uid used is the one from the server config, not the requested uid.
                        processGetChannelInfoSuccess(mRtcLoginParam.getRoomName(), parser.getConfig().userId, parser, false, this);
                    }else {
                        onLastmileProbeFailed();
                    }
                } catch (Exception e) {
                    Trace.e(TAG,"probeChannel failed: "+e.getMessage());
                    onLastmileProbeFailed();
                }
            }
        };
        // A newer probe cancels the earlier task. If that task is already running, it stops at the
        // cancel check and does not deliver a result.
        if (probeChannelTask != null) {
            probeChannelTask.cancel();
        }
        probeChannelTask = task;
        postOnRoomThread(task);
    }

    private void processGetChannelInfoFailedWhenJoin(String cname, int code, int result, String errorMsg) {
        NetworkMonitor.getInstance().getCurrentConnectionType();
        // The status is reset to 1 before reporting, so later calls see the channel as not joined.
        mStatus = 1;
        // The elapsed join time is measured from mCallJoinTimeMs with elapsedRealtime. Both must
        // use that same clock.
        reportLoginEvent(code, errorMsg, result, 0L, 0L, 0L, 0L, SystemClock.elapsedRealtime() - mCallJoinTimeMs, 0L,
                sdkCallbackAdvanceEnable ? 1 : 0);
        callbackJoinFailed(code, 5, 10, "processGetChannelInfoFailedWhenJoin");
        // The stored login record is cleared after a failure is reported, so it is not reported
        // again later.
        SharedPreferencesUtil.getInstance().clearValueImmediately(GlobalRef.applicationContext, "loginEvent");
    }

    private void processGetChannelInfoSuccess(final String sourceCode, final long userId, final RtcServerConfigParser parser, final boolean isSwitchChannel, final CancelableTask task) {
        // Every async step re-checks the join task, because a leave or cancel may land between
        // checks. Each early exit reports the login event with the time elapsed since
        // mCallJoinTimeMs, so that failure is still recorded.
        if (!canJoinTaskAction(task)) {
            Trace.w(TAG, "get channel info success step 1, but stats is :" + mStatus + ", not connect signal server.");
            onLastmileProbeFailed();
            Pair<Integer, String> reason = getJoinInterruptedReason(true);
            reportLoginEvent(reason.first, reason.second,
                    0, 0, 0,
                    0, 0L, SystemClock.elapsedRealtime() - mCallJoinTimeMs,
                    0, sdkCallbackAdvanceEnable ? 1 : 0);
            return;
        }
        rtcConfig = parser.getConfig();
        boolean overWriteEncryptFlag;
        // Server params, relay URLs and encryption are rewritten only on a normal join or when the
        // server allows switchChannelOn. Otherwise only the token is refreshed (see the else
        // branch below).
        if (!isSwitchChannel || parser.getConfig().switchChannelOn) {
            overWriteEncryptFlag = true;
        } else {
            // 切换频道且服务端未开启switchChannelOn时，不重新下发服务器参数
            overWriteEncryptFlag = false;
        }
        // The retry position is reset for each fresh channel info, so the server list is tried
        // again from the start.
        tryServerIndex = 0;
        tryCount = 0;

        long t4 = System.currentTimeMillis();

        // 根据四个值估算服务器当前时间
        // 其中t1是客户端发出请求时的本地时间
        // t2是服务端收到请求时的服务器时间
        // t3是服务端发出响应时的服务器时间
        // t4是客户端收到响应时的时间
        // 服务器当前时间 = t3 + 往返时延 / 2
        long beServerTimeOffsetMs = t4 - rtcConfig.t1 - (rtcConfig.t3 - rtcConfig.t2);
        long beServerTime = rtcConfig.t3 + (beServerTimeOffsetMs / 2);
        mConfigParam.getChannelInfoCustomData = rtcConfig.customUserData;
        // The NTP offset is local minus server (1110-5060 = -3950 in the example). The login
        // offset set below has the opposite sign, server minus local (+3950).
        mRtcChannelManager.initNtpTimeOffset(t4 - beServerTime);

        mPluginManager.setServerStartTime(beServerTime);

        mRtcLoginParam.setServerTimeOffset(beServerTime - t4);

        // A userId of 0 means the caller left the uid to the server, so the uid the server
        // assigned is used.
        long uid = userId == 0 ? rtcConfig.userId : userId;

        this.rtcConfig.encrypt_type = 0;
        if (mNetworkProxy != null) {
            RtcConfig.NetworkProxy proxy = new RtcConfig.NetworkProxy();
            proxy.scheme = mNetworkProxy.scheme;
            proxy.userName = mNetworkProxy.userName;
            proxy.userPassword = mNetworkProxy.userPassword;
            proxy.host = mNetworkProxy.host;
            proxy.port = mNetworkProxy.port;
            this.rtcConfig.networkProxy = proxy;
        }
        if (!canJoinTaskAction(task)) {
            Trace.w(TAG, "get channel info success step 2, but stats is :" + mStatus + ", not connect signal server.");
            Pair<Integer, String> reason = getJoinInterruptedReason(true);
            reportLoginEvent(reason.first, reason.second,
                    0, 0, 0,
                    0, 0L, SystemClock.elapsedRealtime() - mCallJoinTimeMs,
                    0, sdkCallbackAdvanceEnable ? 1 : 0);
            return;
        }
        if (mRtcEngine != null) {
            mRtcEngine.forceUpdateOutputRoute();
            mRtcEngine.updateAudioApiEngineConfig(mRtcChannelManager.getAudioSDKAPIEngineConfig());
            mRtcEngine.updateAudioProfile(mRtcChannelManager.getAudioProfileParam(), null);
        }

        updateAudioRecordFlag();

        RTCCompatParam compatParam = null;
        if (StringUtils.isNotEmpty(rtcConfig.compat)) {
            try {
                JSONObject jsonObject = new JSONObject(rtcConfig.compat);
                JSONObject qosConf = jsonObject.getJSONObject("qos.conf");
                // When audio is not auto-subscribed, ASL is forced off in the compat JSON itself.
                // The rewritten string is what convertCompatParam receives further down.
                if(! mConfigParam.isAutoSubscribeAudio){
                    qosConf.put("turn_on_asl", false);
                    rtcConfig.compat = jsonObject.toString();
                }
                // If the compat JSON has no qos.conf, the exception skips this and the flags keep
                // their earlier values.
                qosConfigTurnOnASL = qosConf.optBoolean("turn_on_asl", true);
                sdkCallbackAdvanceEnable = qosConf.optBoolean("sdk.callback.advance.enable", false);
            } catch (Exception e) {
                Trace.e(TAG, "parse rtcConfig.compat failed");
            }
            // Parsed separately so that a bad or missing audio.profile does not undo the qos.conf
            // values read above.
            try {
                JSONObject audioProfileObj = new JSONObject(rtcConfig.compat).getJSONObject("audio.profile");
                enableAdmThread = audioProfileObj.optBoolean("audio.adm.enable.thread", true);
                mRtcLoginParam.setEnableAdmThread(enableAdmThread);
                Trace.i(TAG, "enableAdmThread : " + enableAdmThread);
            } catch (Exception e) {
                Trace.e(TAG, "parse rtcConfig.compat audio profile failed");
            }
            if (!canJoinTaskAction(task)) {
                Trace.w(TAG, "get channel info success step 3, but stats is :" + mStatus + ", not connect signal server.");
                Pair<Integer, String> reason = getJoinInterruptedReason(true);
                reportLoginEvent(reason.first, reason.second,
                        0, 0, 0,
                        0, 0L, SystemClock.elapsedRealtime() - mCallJoinTimeMs,
                        0, sdkCallbackAdvanceEnable ? 1 : 0);
                return;
            }
            compatParam = mRtcEngine.convertCompatParam(rtcConfig.compat, isMainChannel());
            // true if use quic, false tlc
            useQuickConfig = compatParam == null || compatParam.getQosCompat() == null || compatParam.getQosCompat().isTurnOnQuic();
        }
        Trace.i(TAG, "turnOnQuic : " + useQuickConfig);

        if (compatParam != null) {
            mCompatAPMParams = compatParam.getAudioCompat();
        }

        // A forced server from the local compat store is used only when the config has not already
        // set one.
        if (mConfigParam.forceMediaServer == null && Compat.contains(CompatibleKey.KEY_NET_SERVER_TURN)) {
            mConfigParam.forceMediaServer = Compat.adaptString(CompatibleKey.KEY_NET_SERVER_TURN, null);
        }

        // Leaves exactly one turn group holding one address and empties the quic signal lists.
        // processPingAddressList then pings only this server.
        if (mConfigParam.forceMediaServer != null) {
            rtcConfig.turn.clear();
            rtcConfig.turn.add(new ArrayList<>(1));
            rtcConfig.turn.get(0).add(mConfigParam.forceMediaServer);
            rtcConfig.signalQuickList = new ArrayList<>(0);
            rtcConfig.signalQuickIPV6List = new ArrayList<>(0);
            if (rtcConfig.turnIpv6 != null) {
                rtcConfig.turnIpv6.clear();
            }
            Trace.w(TAG, "force set media server for test , server " + mConfigParam.forceMediaServer);
        }

        // Applied after forceMediaServer, so it wins. The turn list is left as one empty group and
        // quic is forced on, so only the forced quic server is used.
        if (mConfigParam.forceQuicServer != null) {
            rtcConfig.turn.clear();
            rtcConfig.turn.add(new ArrayList<>(1));
            rtcConfig.signalQuickList = new ArrayList<>(0);
            rtcConfig.signalQuickIPV6List = new ArrayList<>(0);
            rtcConfig.signalQuickList.add(mConfigParam.forceQuicServer);
            useQuickConfig = true;
            Trace.w(TAG, "force set quick server for test , server " + mConfigParam.forceQuicServer);
        }

        // The engine may be released while the compat work is running. The status is reset to 1 so
        // the channel counts as idle again.
        if (this.mRtcEngine == null) {
            Trace.i(TAG, "getChannelInfo successful, engine is null.");
            onLastmileProbeFailed();
            mStatus = 1;
            Pair<Integer, String> reason = getJoinInterruptedReason(true);
            reportLoginEvent(reason.first, reason.second,
                    0, 0, 0,
                    0, 0L, SystemClock.elapsedRealtime() - mCallJoinTimeMs,
                    0, sdkCallbackAdvanceEnable ? 1 : 0);
            return;
        }

        // Must run before processPingAddressList and the native channel calls, which depend on the
        // final, possibly forced, address lists.
        serverIpMarkCode = markServerIP(rtcConfig);

        createNativeChannelSafety(rtcConfig.channel);
        processPingAddressList(rtcConfig);
        if (overWriteEncryptFlag) {
            updateServerParam(true);
            if (rtcConfig.relayAddrs != null && rtcConfig.relayToken != null) {
                RTCIceServerParam serverParam = new RTCIceServerParam();
                serverParam.setUsername(rtcConfig.relayToken);
                // The relay credential is the token as user name and "uid/channel" as password, so
                // it must use the resolved uid and not the caller's 0.
                serverParam.setPassword(uid + "/" + rtcConfig.channel);
                List<String> ss = new ArrayList<>();
                for (String s : rtcConfig.relayAddrs) {
                    // Relay entries may come without a scheme. The turn: prefix is added only when
                    // missing, so it never appears twice.
                    if (!s.startsWith("turn:")) {
                        s = "turn:" + s;
                    }
                    ss.add(s);
                }
                Trace.w(TAG, "relay server " + ss);
                serverParam.setUrls(ss);
                mRtcEngine.updateRelayServerURL(serverParam, getChannelId());
            }
            /**
             * 自定义公有云流量代理
             */
            if (mConfigParam.proxyType == 1 && mCloudProxyParser != null && mCloudProxyParser.relayList != null) {
                RTCIceServerParam serverParam = new RTCIceServerParam();
                serverParam.setUsername(mCloudProxyParser.relayToken);
                serverParam.setPassword(uid + "/" + mCloudProxyParser.relayTokenTimeStamp);
                List<String> ss = new ArrayList<>();
                for (String s : mCloudProxyParser.relayList) {
                    if (!s.startsWith("turn:")) {
                        s = "turn:" + s;
                    }
                    ss.add(s);
                }
                Trace.w(TAG, "relay proxy server " + ss);
                serverParam.setUrls(ss);
                mRtcEngine.updateRelayServerURL(serverParam, getChannelId());
            }
            /**
             * 私有化流量代理
             */
            if (mServerAddress != null && !TextUtils.isEmpty(mServerAddress.mediaProxyServer)) {
                RTCIceServerParam serverParam = new RTCIceServerParam();
                serverParam.setUsername("netease");
                serverParam.setPassword("netease");
                List<String> ss = new ArrayList<>();
                ss.add("turn:" + mServerAddress.mediaProxyServer);
                Trace.w(TAG, "relay private server " + ss);
                serverParam.setUrls(ss);
                mRtcEngine.updateRelayServerURL(serverParam, getChannelId());
            }
        } else {
            this.mRtcEngine.updateServerToken(rtcConfig.token, getChannelId());
        }
        mRecordParam = new RTCRecordParam();
        mRecordParam.setHost(mConfigParam.isServerRecordSpeaker);
        mRecordParam.setRecordType(mConfigParam.serverRecordMode);
        mRecordParam.setSupportAudioRecord(mConfigParam.isServerRecordAudio);
        mRecordParam.setSupportVideoRecord(mConfigParam.isServerRecordVideo);
        mRecordParam.setCaller(false);
        mRecordParam.setLayout(null);
        mRtcEngine.setRecordParam(mRecordParam, getChannelId());
        // Stats are requested every 2000 ms for this channel.
        mRtcEngine.setStatsInterval(2000, getChannelId());
        if (rtcConfig.srtp != null) {
            mRtcEngine.setEncrypt(rtcConfig.srtp, getChannelId());
        }

        mRtcEngine.setChannelProfile(mRtcChannelManager.channelShareConfig().channelProfile);
        mRtcEngine.setLiveStreamEnable(mRtcChannelManager.channelShareConfig().isLiveMode, getChannelId());
        mRtcEngine.setVideoPubMode(mConfigParam.videoPubMode, getChannelId());

        Trace.i(TAG, "processGetChannelInfoSuccess , cname " + sourceCode + ", status: " + this.mStatus);
        // The status can change while the engine is being configured. States 4 and 1 mean the join
        // was abandoned, so nothing is sent to the engine.
        if (this.mStatus == 4 || this.mStatus == 1 || this.mRtcEngine == null) {
            Trace.w(TAG, "get channel info success to join or switch, but stats is :" + this.mStatus);
            onLastmileProbeFailed();
            Pair<Integer, String> reason = getJoinInterruptedReason(true);
            reportLoginEvent(reason.first, reason.second,
                    0, 0, 0,
                    0, 0L, SystemClock.elapsedRealtime() - mCallJoinTimeMs,
                    0, sdkCallbackAdvanceEnable ? 1 : 0);
            return;
        }
        // From here the log tag carries sourceCode, which separates the logs of several channels.
        TAG = "RtcChannelImpl_" + sourceCode;
        if (task != null && task.isCanceled()) {
            Trace.w(TAG, "get channel info success to join or switch , but task cancel");
            Pair<Integer, String> reason = getJoinInterruptedReason(true);
            reportLoginEvent(reason.first, reason.second,
                    0, 0, 0,
                    0, 0L, SystemClock.elapsedRealtime() - mCallJoinTimeMs,
                    0, sdkCallbackAdvanceEnable ? 1 : 0);
            return;
        }

        // ASL is on only if the app auto-subscribes audio and the server's qos.conf did not
        // disable it (it defaults to true).
        mASLEnable = mConfigParam.isAutoSubscribeAudio && qosConfigTurnOnASL;
        // Only the main channel publishes its uid and channel to the global state shared by the
        // SDK.
        if (isMainChannel()) {
            GlobalRef.localUid = uid;
            GlobalRef.channelId = parser.getConfig().channel;
        }

        mRtcLoginParam.setUserID(uid);
        mRtcLoginParam.setUserName(String.valueOf(uid));
        mRtcLoginParam.setRoomID(parser.getConfig().channel);
        mRtcLoginParam.setRoomName(parser.getConfig().channelName);
        mRtcLoginParam.setDeviceID(DeviceUtils.getDeviceId(GlobalRef.applicationContext));
        mRtcLoginParam.setPermissionKey(permissionSecretKey);

        int result;
        if (isSwitchChannel) {
            result = this.mRtcEngine.switchChannelWithParam(rtcConfig.channel, sourceCode, mRtcLoginParam.getSessionId(), overWriteEncryptFlag, getChannelId(), permissionSecretKey, mRtcLoginParam.getCustomInfo());
        } else if (isLastmileProbeTesting()) {
            // A probe can run without a user config, in which case a default one is created.
            if (null == mLastmileProbeConfig) {
                Trace.w(TAG, "get probe channel info success, but config is null");
                mLastmileProbeConfig = new LastmileProbeConfig();
            }
            result = this.mRtcEngine.startProbe(mRtcLoginParam);
        } else {
            if (Compat.contains(CompatibleKey.JOIN3_ENABLE)) {
                int i = Compat.adaptInt(CompatibleKey.JOIN3_ENABLE, 0);
                // With join3 mode 4 and auto start on, the main video is started before joining so
                // that it is published with the join. The flag is set only when the start returns
                // 0.
                if (i == JOIN3_WITH_VIDEO_PUB && mConfigParam.isAutoStartVideo) {
                    Trace.i(TAG, "processGetChannelInfoSuccess join3 startVideo");
                    int err = startLocalVideo(NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
                    if (err == 0) {
                        mLocalVideoStartedByJoin3 = true;
                    }
                }
            }

            result = joinRoomInternal();
        }

        // Recorded even when the join failed, so later callbacks can see the uid that was
        // attempted.
        mUserSelf.userId = uid;
        mUserSelf.channelId = mRtcLoginParam.getRoomID();
        mUserSelf.channelName = mRtcLoginParam.getRoomName();

        // The packet observer is registered only when custom encryption is on. Otherwise it is
        // explicitly cleared for this channel.
        if (mPacketObserver != null) {
            if (mRtcLoginParam.isEnableCustomEncryption()) {
                mRtcEngine.registerPacketObserver(mPacketObserver, getChannelId());
            } else {
                mRtcEngine.registerPacketObserver(null, getChannelId());
            }
        }

        if (preDecodeObserver != null) {
            mRtcEngine.enablePreDecodeObserver(getChannelId(), true);
        }
        if (videoEncoderQosObserver != null) {
            mRtcEngine.enableVideoEncoderQosObserver(getChannelId(), true);
        }
        if (result == 0) {
            // Removing first keeps the channel in the joined map only once on a rejoin or switch.
            mRtcChannelManager.removeJoinedMap(this);
            mRtcChannelManager.addJoinedMap(this);
            if (mMainChannelObserver != null) {
                mMainChannelObserver.resetEngineConfig();
            }
        } else {
            onLastmileProbeFailed();
            Trace.e(TAG, "joinRoom failed : " + result);
            int code = engineCodeToRtcCode(result);
            // A failed switch does not report a join failure, because the channel was already
            // joined.
            if (!isSwitchChannel) {
                callbackJoinFailed(code, 5, 11, "processGetChannelInfoSuccess");
            }
        }
    }

    /**
     * Per-join ping state is cleared first, so results from an earlier server list cannot mix with
     * the new one.
     */
    private void processPingAddressList(RtcConfig rtcConfig) {

        mJoinFailedList.clear();
        mSucceedPingMap.clear();
        mFailPingMap.clear();

        setupAllAddressList(rtcConfig);

        boolean enableSA = mConfigParam.proxyType == 1 && mCloudProxyParser != null && CommonUtils.isStringListNotEmpty(mCloudProxyParser.relayList);
        // Pinging is skipped with private server addresses or an active cloud proxy relay, since
        // traffic then goes through those fixed endpoints.
        if (this.mRtcEngine != null && mServerAddress == null && !enableSA) {
            // Each ping round gets a new id, so results that arrive late can be matched to the
            // round that produced them.
            mPingAddressId++;
            ArrayList<RTCUrlParam> urlParams = new ArrayList<>();
            if (rtcConfig.signalQuickList != null) {
                for (String address : rtcConfig.signalQuickList) {
                    RTCUrlParam param = new RTCUrlParam();
                    // Type 1 marks quic signal addresses and type 0 turn addresses. An rtt of -1
                    // means not measured yet.
                    param.setType(1);
                    param.setRtt(-1);
                    param.setUrl(address);
                    urlParams.add(param);
                }
            }

            if (CommonUtils.isCollectionNotEmpty(rtcConfig.turn)) {
                // Only the first turn group is pinged.
                for (String address : rtcConfig.turn.get(0)) {
                    RTCUrlParam param = new RTCUrlParam();
                    param.setType(0);
                    param.setRtt(-1);
                    param.setUrl(address);
                    urlParams.add(param);
                }
            }
            if (mRtcEngine != null) {
                mRtcEngine.keepPingAddress(urlParams, mPingAddressId, rtcConfig.channel);
                Trace.i(TAG, "processPingAddressList with index: " + mPingAddressId
                        + " , total size: " + urlParams.size()
                );
            }
        }
    }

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

  /**
   * Schedules a delayed check of whether the client's network address has changed. If it has, a
   * forced fail-over rejoin is run. The task is scheduled only when the feature is enabled, the
   * call is not audio, and the status is 3.
   */
  private void setupSwitchIPConnectTask(boolean isAudio, String from) {
    // enable switch ip
    final boolean switchIPEnable =  Compat.adaptBoolean(CompatibleKey.KEY_SWITCH_IP_ENABLE, true);
    Trace.i(TAG, "setupSwitchIPConnectTask , switchIPEnable: " + switchIPEnable);

    // if isn't enable switch ip , no task need to created.
    if(!switchIPEnable){
      return;
    }

    // Earlier switch tasks are cleared before the audio and status checks, so an audio-only call
    // also cancels any pending switch.
    clearSwitchIPConnectTask();

    if(isAudio){
      // don't start task
      return;
    }

    // check status
    if(mStatus != 3){
      Trace.w(TAG, "trySwitchIPConnect , status " + mStatus);
      return;
    }

    CancelableTask task = new CancelableTask(from) {
      @Override
      public void action() {
        // Stamped before any status check, so the rejoin start time is recorded even when the task
        // then gives up without rejoining.
        rejoinStartTimeMs = SystemClock.elapsedRealtime();

        // check status
        if(mStatus != 3){
          Trace.w(TAG, "setupSwitchIPConnectTask action start , status " + mStatus);
          return;
        }

        // start request
        final String token = rtcConfig != null ? rtcConfig.token : null;
        final String channelName = mRtcLoginParam.getRoomName();
        if (TextUtils.isEmpty(channelName)) {
          Trace.w(TAG, "setupSwitchIPConnectTask channelName is invalid");
          return;
        }
        // This is a blocking network call made on the room thread, which is why the task checks
        // cancellation and status again after it returns.
        final HttpStackResponse response = getChannelInfo(token, channelName, mRtcLoginParam.getUserID(), true, 1, true);
        Trace.i(TAG, "setupSwitchIPConnectTask getChannelInfo respone: " + (response == null ? null : response.result));
        if (response != null && response.code == HttpURLConnection.HTTP_OK) {
          final RtcServerConfigParser parser = parserChannelInfo(response);
          // check code
          int code = parseConfigCode(parser);
          if (code != 0) {
            Trace.w(TAG, "setupSwitchIPConnectTask parser failed: " + response + " , task id:" + getTaskId());
            return;
          } else {
            // IP changed
            final String oldClientNetInfo = rtcConfig != null ? rtcConfig.clientNetInfo : null;
            final RtcConfig newConfig = parser.getConfig();
            // A rejoin happens only when the server reports different client network info; an
            // equal or both-null value ends the task quietly.
            if(TextUtils.equals(oldClientNetInfo, newConfig.clientNetInfo)){
              Trace.i(TAG, "setupSwitchIPConnectTask , no change, task id:" + getTaskId() + " , net info : " + oldClientNetInfo);
              return;
            }

            // check cancel
            if(isCanceled()){
              Trace.i(TAG, "setupSwitchIPConnectTask , ip changed , but canceled , task id: " + getTaskId());
              return;
            }
            Trace.i(TAG, "setupSwitchIPConnectTask , net info changed , old: " + oldClientNetInfo + " , new: " + newConfig.clientNetInfo);

            // engine is null?
            if(mRtcEngine == null){
              Trace.w(TAG, "setupSwitchIPConnectTask action , engine is null , task id: " + getTaskId());
              return;
            }

            // save for fail over.
            if(mStatus == 5) {
              rtcConfig = parser.getConfig();
              // reset retry count
              tryServerIndex = 0;
              tryCount = 0;
            }

            // check status
            if(mStatus != 3){
              Trace.w(TAG, "setupSwitchIPConnectTask action , status " + mStatus + " , task id: " + getTaskId());
              return;
            }

            // stop pending reconnect
            clearReconnectRunnable();

            // stop video first
            stopVideoForReconnect();

            // callback
            postOnUI(() -> {
              postConnectStateChange(4, 12);
              NERtcCallbackEx sinkEx = getMainCallbackEx();
              if (sinkEx != null) {
                sinkEx.onReconnectingStart();
              } else if (mChannelCallback != null) {
                mChannelCallback.onReconnectingStart(RtcChannelImpl.this.getChannelId(), mUserSelf.userId);
              }
            });

            // start fail over join.
            rejoinReason = 12;
            mStatus = 5;
            // Force-join is set only for this single call and reset right after it, so later
            // normal joins are not forced.
            mRtcLoginParam.setForceJoin(true);
            processGetChannelInfoSuccess(mRtcLoginParam.getRoomName(), mRtcLoginParam.getUserID(), parser, false, this);
            mRtcLoginParam.setForceJoin(false);
          }
        } else {
          Trace.w(TAG, "setupSwitchIPConnectTask response failed: " + response);
        }
      }
    };

    // start delayed task
    final int switchIPJoinDelay = Compat.adaptInt(CompatibleKey.KEY_SWITCH_IP_JOIN_DELAY, 2000);
    Trace.i(TAG, "setupSwitchIPConnectTask , switch ip delay: " + switchIPJoinDelay + " , task id:" + task.getTaskId());
    // The task is kept in the list so that clearSwitchIPConnectTask can cancel it before it runs
    // or while it waits for the response.
    switchLoginIPTasks.add(task);
    postOnRoomThreadDelay(task, switchIPJoinDelay);
  }

  /**
   * Copies the whole buffer up to its capacity, not its limit, and passes it to the converter as
   * NV21. Any failure, including a null bitmap, is reported to the callback as 30001.
   */
  private void snapshot(ByteBuffer data, int width, int height, int rotation, NERtcTakeSnapshotCallback callback, boolean isLocal) {
    try {
      NV21ToBitmap.getInstance().init(GlobalRef.applicationContext);
      data.position(0);
      final byte[] array = new byte[data.capacity()];
      data.get(array);
      Bitmap bitmap = NV21ToBitmap.getInstance().nv21ToBitmap(array, width, height);
      if(bitmap == null){
        // A failed conversion gets one retry after the converter is released and initialised
        // again.
        Trace.e(TAG, "snapshot nv21ToBitmap failed, retry");
        NV21ToBitmap.getInstance().release();
        NV21ToBitmap.getInstance().init(GlobalRef.applicationContext);
        bitmap = NV21ToBitmap.getInstance().nv21ToBitmap(array, width, height);
      }

      // rotate?
      if(rotation != 0){
        Matrix matrix = new Matrix();
        matrix.setRotate(rotation);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
      }

      Trace.i(TAG,((isLocal ? "takeLocalSnapshot" : "takeRemoteSnapshot")) + " success bitmap: "+ bitmap
        + " width: " + width + " height: " + height);
      callback.onTakeSnapshotResult(bitmap == null ? 30001 : 0, bitmap);
    } catch (Exception error) {
      Trace.e(TAG, (isLocal ? "takeLocalSnapshot" : "takeRemoteSnapshot") +" failed: " + error.getMessage());
      callback.onTakeSnapshotResult(30001, null);
    }
  }

  private int startLocalAudio(int audioType) {
    Trace.i(TAG, "startLocalAudio , type: " + audioType);
    if (mRtcEngine == null) {
      Trace.e(TAG, "startLocalAudio failed rtcEngine is null");
      return 30005;
    }

    final RtcUserInfo.AudioInfo audioInfo = getAudioInfo(mUserSelf, audioType);

    // Starting again is a no-op that returns 0. An audience member also gets 0 without starting
    // audio.
    if (audioInfo.isAudioStarted) {
      Trace.w(TAG, "startLocalAudio cancel because has already startAudio");
      return 0;
    }

    if (isAudience()) {
      Trace.w(TAG, "startLocalAudio cancel because is audience");
      return 0;
    }

    // Publishing stays on if it was already published, or if auto-publish is configured.
    final boolean isAutoPublishAudio = audioInfo.isLocalAudioPublished || mConfigParam.isAutoPublishAudio;
    int code = startLocalAudioInternal(audioType, isAutoPublishAudio, "startLocalAudio");

    audioInfo.isAudioStarted = code == 0;
    if(code == 0) {
      audioInfo.isLocalAudioPublished = isAutoPublishAudio;
    }

    // readjust mute/unmute
    tryMuteAudioInternal(audioType);

    // convert
    return engineCodeToRtcCode(code);
  }

  /**
   * Returns raw engine codes: -1 when there is no engine, -3 for a null argument, 403 for an
   * audience member. The caller is expected to convert them.
   */
  private int startLocalScreenInternal(NERtcScreenConfig screenConfig, Intent screenIntent, MediaProjection.Callback screenCallback, String from) {
    if (mRtcEngine == null) {
      return -1;
    }

    if (screenConfig == null || screenIntent == null || screenCallback == null) {
      Trace.e(TAG, "startLocalScreenInternal failed , kErrorInvalidParam ");
      return -3;
    }

    if (isAudience()) {
      Trace.w(TAG, "startLocalScreenInternal cancel because is audience");
      return 403;
    }

    // init render
    final RtcUserInfo.VideoInfo videoInfo = getVideoInfo(mUserSelf, "screen-share-default");
    initRender(mUserSelf.userId, videoInfo.videoRender, videoInfo.videoType);
    mRtcEngine.setScreenCastRender(videoInfo.videoRender);

    // start
    int code = mRtcEngine.startScreenCast(getScreenEncoderConfigure(screenConfig), screenIntent, screenCallback, getChannelId());

    // store
    if(code == 0) {
      // On success this channel becomes the manager's screen channel. The config, intent and
      // callback are kept so the screen share can be restarted later.
      mRtcChannelManager.setScreenChannel(this);
      HardwareVideoEncoder.setScreenCast(true);
      videoInfo.isVideoStarted = true;
      videoInfo.isScreenStarted = true;
      videoInfo.pubProfile = screenConfig.videoProfile;
      videoInfo.maxProfile = screenConfig.videoProfile;
      videoInfo.screenConfig = screenConfig;
      videoInfo.screenIntent = screenIntent;
      videoInfo.screenCallback = screenCallback;

      // mirror
      if (videoInfo.videoRender != null) {
        // Screen content is never mirrored, unlike a front-camera preview.
        videoInfo.videoRender.setMirror(false);
      }

      Trace.i(TAG, "startLocalScreenInternal success");
    } else {
      Trace.e(TAG, "startLocalScreenInternal failed");
    }
    FunctionEvent.commit(FunctionEvent.FUNCTION_VIDEO, true,
      "screen , pubProfile: " + videoInfo.pubProfile + " , " +
        "pubRet: " + code + ", reason: " + from, mPluginManager
    );
    return code;
  }

  private int startLocalVideo(NERtcVideoStreamType streamType) {
    final RtcUserInfo.VideoInfo videoInfo = getVideoInfo(mUserSelf, streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain ?
        "video-default" : "screen-share-default");
    Trace.i(TAG, "startLocalVideo profile: " + videoInfo.pubProfile +
        " frontCamera: " + mFrontCamera);

    if (mRtcEngine == null) {
      Trace.e(TAG, "startLocalVideo failed rtcEngine is null");
      return 30005;
    }

    if (videoInfo.isVideoStarted) {
      Trace.w(TAG, "startLocalVideo cancel because has already startVideo or screen record.");
      return 30005;
    }

    // An audience member is marked as started and gets 0, so the stored state still reflects the
    // request.
    if (isAudience()) {
      Trace.w(TAG, "startLocalVideo cancel because is audience");
      videoInfo.isVideoStarted = true;
      return 0;
    }

    // check camera?
    if (!mRtcChannelManager.isExternalVideoEnabled(streamType) && mRtcChannelManager.getCameraChannel() != null) {
      Trace.w(TAG, "start local video failed , because camera is occupied.");
      return 30027;
    }

    int code;
    // During fail-over (status 5) the request is only recorded as started and reported as success,
    // with nothing passed to the engine.
    if (mStatus == 5) {
      Trace.w(TAG, "startLocalVideo but is fail over so cache it!");
      videoInfo.isVideoStarted = true;
      code = 0;
    } else {

      // replace?
      if (mUserSelf.isVideoPreview && streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain) {
        mRtcEngine.stopPreview(0);
        mUserSelf.isVideoPreview = false;
      }
      if (mUserSelf.isSubVideoPreview && streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeSub) {
        mRtcEngine.stopPreview(1);
        mUserSelf.isSubVideoPreview = false;
      }

      code = startLocalVideoInternal("startLocalVideo", streamType);
      videoInfo.isVideoStarted = code == 0;

      if (videoInfo.isVideoStarted) {
        Trace.i(TAG, "startLocalVideo success");
      } else {
        Trace.e(TAG, "startLocalVideo failed");
        // A failed start is also reported through onError with 50001, besides the returned code.
        onError(50001, true);
      }
      saveCameraChannelState(code, streamType);
      tryMuteVideoInternal(streamType);
    }
    return engineCodeToRtcCode(code);
  }

  private int startLocalVideoInternal(String from, NERtcVideoStreamType streamType) {
    if (mRtcEngine == null) {
      return -1;
    }

    if (isAudience()) {
      Trace.w(TAG, "startLocalVideoInternal cancel because is audience");
      return 403;
    }

    final RtcUserInfo.VideoInfo videoInfo = getVideoInfo(mUserSelf, streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain ?
        "video-default" : "screen-share-default");
    initRender(mUserSelf.userId, videoInfo.videoRender, videoInfo.videoType);

    // Set the rendering interface
    if (streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain) {
      mRtcEngine.setLocalVideoRender(videoInfo.videoRender);
    } else {
      mRtcEngine.setScreenCastRender(videoInfo.videoRender);
    }

    if(mRtcChannelManager.isExternalVideoEnabled(streamType)){
      mRtcChannelManager.createExternalCapturerIfNeeded(streamType);
    }

    if(videoInfo.videoConfig != null){
      mRtcEngine.setVideoColorFormat(
        Compat.adaptInt(CompatibleKey.KEY_VIDEO_COLOR_FORMAT, videoInfo.videoConfig.colorFormat)
      );
    }

    // update config
    mRtcEngine.setVideoConfig(getVideoEncodeConfigure(streamType), getChannelId(), streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain ?
        0 : 1);

    // start
    final int code = mRtcEngine.startVideo(mFrontCamera, getChannelId(), videoInfo.isVideoMuted,
        streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeSub ? 1 : 0, enableMainVideoBeforeJoin);

    // The join flag applies to a single start only, so it is cleared whatever the result.
    enableMainVideoBeforeJoin = false;

    FunctionEvent.commit(FunctionEvent.FUNCTION_VIDEO, true,
      "pubProfile: " + videoInfo.pubProfile + " , " +
        "pubRet: " + code + " , " +
        "reason:" + from, mPluginManager
    );

    return code;
  }

  private int startVideoPreviewInner(NERtcVideoStreamType streamType) {
    // Preview is refused while the status is 3.
    if (mRtcEngine == null || mStatus == 3) {
      Trace.w(TAG, "startVideoPreview ERR_INVALID_OPERATION");
      return 30005;
    }

    // Calling again for a stream already in preview returns 0.
    if ((streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain && mUserSelf.isVideoPreview) ||
        (streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeSub && mUserSelf.isSubVideoPreview)) {
      Trace.i(TAG, "startVideoPreview , streamType :" + streamType.name() + ", already started!");
      return 0;
    }

    if (!mRtcChannelManager.isExternalVideoEnabled(streamType) && mRtcChannelManager.getCameraChannel() != null) {
      Trace.w(TAG, "start preview failed , because camera is occupied.");
      return 30027;
    }

    if(mRtcChannelManager.isExternalVideoEnabled(streamType)){
      mRtcChannelManager.createExternalCapturerIfNeeded(streamType);
    }

    // start
    final int code = mRtcEngine.startPreview(mFrontCamera, streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain ?
      0 : 1);

    // set
    if(code == 0) {
      if (streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain) {
        mUserSelf.isVideoPreview = true;
      } else {
        mUserSelf.isSubVideoPreview = true;
      }
      mRtcChannelManager.setVideoChannel(streamType, this);
      // Camera ownership is taken only for camera capture. External sources record only the video
      // channel.
      if (!mRtcChannelManager.isExternalVideoEnabled(streamType)) {
        mRtcChannelManager.setCameraChannel(this);
        mRtcChannelManager.setCameraRunChannel(streamType);
      }
    }
    return engineCodeToRtcCode(code);
  }

    /**
     * Builds the public stats objects from the current statistic snapshot and pushes them to the
     * observer. The order is channel totals, local audio, local video, remote audio and video,
     * then network quality. Any exception is logged and swallowed, so a failure part way leaves
     * the later callbacks undelivered for that round.
     */
    private void statsToObserver() {
        try {
            // With no observer or no snapshot there is nothing to report and no callback fires.
            if (mStatsObserver == null || mStatisticCur == null) {
                return;
            }

            StatisticChannelStats channelStats = mStatisticCur.getChannelStats();
            StatisticSystemInfo systemInfo = mStatisticCur.getSystemInfo();
            // Both channel and system stats are required. If either is missing, even the local and
            // remote layer stats are skipped.
            if (channelStats == null || systemInfo == null) {
                return;
            }
            NERtcStats stats = new NERtcStats();
            stats.cpuTotalUsage = systemInfo.cpuTotalUsage;
            stats.memoryAppUsageRatio = systemInfo.appMemoryLoad;
            stats.memoryTotalUsageRatio = systemInfo.memoryLoad;
            stats.memoryAppUsageInKBytes = systemInfo.appMemoryUsage;
            stats.cpuAppUsage = systemInfo.cpuAppUsage;
            stats.totalDuration = channelStats.totalDuration;
            stats.txBytes = channelStats.txBytes;
            stats.txAudioBytes = channelStats.txAudioBytes;
            stats.txVideoBytes = channelStats.txVideoBytes;
            stats.rxBytes = channelStats.rxBytes;
            stats.rxAudioBytes = channelStats.rxAudioBytes;
            stats.rxVideoBytes = channelStats.rxVideoBytes;
            stats.txAudioKBitRate = channelStats.txAudioKBitRate;
            stats.rxAudioKBitRate = channelStats.rxAudioKBitRate;
            stats.txVideoKBitRate = channelStats.txVideoKBitRate;
            stats.rxVideoKBitRate = channelStats.rxVideoKBitRate;
            stats.upRtt = channelStats.upRtt;
            stats.downRtt = channelStats.downRtt;
            stats.rxAudioPacketLossRate = channelStats.rxAudioPacketLossRate;
            stats.rxVideoPacketLossRate = channelStats.rxVideoPacketLossRate;
            stats.rxAudioPacketLossSum = channelStats.rxAudioPacketLossSum;
            stats.rxVideoPacketLossSum = channelStats.rxVideoPacketLossSum;
            stats.rxAudioJitter = channelStats.rxAudioJitter;
            stats.rxVideoJitter = channelStats.rxVideoJitter;
            stats.txVideoPacketLossRate = channelStats.txVideoPacketLossRate;
            stats.txVideoPacketLossSum = channelStats.txVideoPacketLossSum;
            stats.txVideoJitter = channelStats.txVideoJitter;
            stats.txAudioPacketLossRate = channelStats.txAudioPacketLossRate;
            stats.txAudioPacketLossSum = channelStats.txAudioPacketLossSum;
            stats.txAudioJitter = channelStats.txAudioJitter;

            StatisticTx statisticTx = mStatisticCur.getStatisticTx();
            NERtcAudioSendStats audioSendStats = new NERtcAudioSendStats();
            NERtcVideoSendStats videoSendStats = new NERtcVideoSendStats();
            // Without tx stats, the local audio and video callbacks still fire, but with empty
            // layer lists.
            if (statisticTx != null) {
                {
                    SparseArray<StatisticTx.AudioTxStats> sparseArray = statisticTx.audioTxStatsMap;
                    StatisticAudioDeviceStats statisticAudioDeviceStats =
                            mStatisticCur.getRecordAudioDeviceStats();
                    for (int i = 0; i < sparseArray.size(); i++) {
                        StatisticTx.AudioTxStats audioTxStats = sparseArray.valueAt(i);
                        NERtcAudioLayerSendStats nertcAudioLayerSendStats = new NERtcAudioLayerSendStats();
                        // type 0 is the main audio stream
                        nertcAudioLayerSendStats.streamType = audioTxStats.type == 0 ?
                                NERtcAudioStreamType.kNERtcAudioStreamTypeMain :
                                NERtcAudioStreamType.kNERtcAudioStreamTypeSub;
                        nertcAudioLayerSendStats.rtt = audioTxStats.rtt;
                        // A muted track reports volume 0 whatever level the engine measured, and
                        // the same rule applies to capVolume below.
                        nertcAudioLayerSendStats.volume = getAudioInfo(mUserSelf,
                                audioTxStats.type).isAudioMuted ? 0 : audioTxStats.mixVolume ;
                        nertcAudioLayerSendStats.capVolume = getAudioInfo(mUserSelf,
                                audioTxStats.type).isAudioMuted ? 0 : audioTxStats.capVolume ;
                        // Bytes per second are converted to kilobits per second by multiplying by
                        // 8 and dividing by 1000, so 16000 B/s gives 128 kbps; integer division
                        // drops the fraction.
                        nertcAudioLayerSendStats.kbps = audioTxStats.bytesSentPerSec * 8 / 1000;
                        nertcAudioLayerSendStats.lossRate = audioTxStats.packetsLostRate;
                        // The sub stream always reports 2 channels at 48000 Hz. The main stream
                        // takes these from the record device stats and leaves them at their
                        // defaults when those stats are absent.
                        if (nertcAudioLayerSendStats.streamType == NERtcAudioStreamType.kNERtcAudioStreamTypeSub) {
                            nertcAudioLayerSendStats.numChannels = 2;
                            nertcAudioLayerSendStats.sentSampleRate = 48000;
                        } else if (statisticAudioDeviceStats != null) {
                            nertcAudioLayerSendStats.numChannels = statisticAudioDeviceStats.channels;
                            // The device sample rate is multiplied by 1000, so a device value of
                            // 48 is reported as 48000.
                            nertcAudioLayerSendStats.sentSampleRate =
                                    statisticAudioDeviceStats.sampleRate * 1000;
                        }
                        audioSendStats.audioLayers.add(nertcAudioLayerSendStats);
                    }
                }

                {
                    SparseArray<StatisticTx.VideoTxStats> sparseArray = statisticTx.videoTxStatsMap;
                    for (int i = 0; i < sparseArray.size(); i++) {
                        StatisticTx.VideoTxStats videoTxStats = sparseArray.get(sparseArray.keyAt(i));
                        NERtcVideoLayerSendStats sendStats = new NERtcVideoLayerSendStats();
                        sendStats.layerType = videoTxStats.videoType;
                        sendStats.capWidth = videoTxStats.capWidth;
                        sendStats.capHeight = videoTxStats.capHeight;
                        sendStats.width = videoTxStats.width;
                        sendStats.height = videoTxStats.height;
                        sendStats.sendBitrate = videoTxStats.bytesSentPerSec * 8 / 1000;
                        List<RTCEngineVideoSendSimulcastStats> simulcastStats = videoTxStats.simulcastStats;
                        int encodeRealRate = 0, targetEncodeBitrate = 0;
                        int encodeFPS = -1;
                        int H_FPS = -1;
                        if (simulcastStats != null) {
                            for (RTCEngineVideoSendSimulcastStats s : simulcastStats) {
                                encodeRealRate += s.getLayerRelKbps();
                                targetEncodeBitrate += s.getLayerTargetEncodeBitrate();
                                // level 0 is the low layer, level 2 the high layer
                                if (s.getLevel() == 0) {
                                    encodeFPS = s.getLayerSendFPS();
                                } else if (s.getLevel() == 2) {
                                    H_FPS = s.getLayerSendFPS();
                                }
                            }
                        }
                        // When the stream reports no level-0 layer, the level-2 layer's send rate
                        // is used; if neither layer is present the value stays -1 and is clamped
                        // to 0 below.
                        encodeFPS = encodeFPS != -1 ? encodeFPS : H_FPS;
                        sendStats.targetBitrate = targetEncodeBitrate;
                        // The per-layer kbps values are summed, then divided by 1000, so 1500 +
                        // 500 summed to 2000 gives an encoderBitrate of 2.
                        sendStats.encoderBitrate = encodeRealRate / 1000;
                        sendStats.encoderOutputFrameRate = Math.max(encodeFPS, 0);
                        sendStats.captureFrameRate = videoTxStats.captureFrameRate;
                        // The sent frame rate is reported as the encoder output rate and is not
                        // measured separately.
                        sendStats.sentFrameRate = sendStats.encoderOutputFrameRate;
                        RtcUserInfo.VideoInfo videoInfo = findVideoInfo(mUserSelf.userId, videoTxStats.videoType);
                        sendStats.renderFrameRate = videoInfo != null ? videoInfo.renderFps : 0;
                        sendStats.encoderName = videoTxStats.codecName;
                        sendStats.dropBwStrategyEnabled = videoTxStats.enableDropBwStrategy;
                        videoSendStats.videoLayers.add(sendStats);
                    }
                }
            }

            mStatsObserver.onRtcStats(stats);
            mStatsObserver.onLocalAudioStats(audioSendStats);
            mStatsObserver.onLocalVideoStats(videoSendStats);

            LongSparseArray<StatisticRx> statisticRxSparseArray = mStatisticCur.getStatisticRxSparseArray();
            int length = 0 ;
            if (statisticRxSparseArray != null) {
                length = statisticRxSparseArray.size();
            }

            // The arrays stay null when no remote user has stats, and the remote callbacks are
            // then skipped. Every remote user gets an entry in both arrays, even when that user
            // has no layers.
            NERtcAudioRecvStats[] audioRecvStats = null;
            if (length > 0) {
                audioRecvStats = new NERtcAudioRecvStats[length];
            }

            NERtcVideoRecvStats[] videoRecvStats = null;
            if (length > 0) {
                videoRecvStats = new NERtcVideoRecvStats[length];
            }

            for (int idx = 0; idx < length; idx++) {
                long userID = statisticRxSparseArray.keyAt(idx);
                StatisticRx statisticRx = statisticRxSparseArray.valueAt(idx);

                // video
                {
                    NERtcVideoRecvStats videoRecvStatss = new NERtcVideoRecvStats();
                    SparseArray<StatisticRx.VideoRxStats> videoStatsSparseArray = statisticRx.videoRxStatsMap;
                    videoRecvStatss.uid = userID;
                    for (int i = 0; i < videoStatsSparseArray.size(); i++) {
                        StatisticRx.VideoRxStats videoRxStats = videoStatsSparseArray.get(videoStatsSparseArray.keyAt(i));
                        NERtcVideoLayerRecvStats recvStats = new NERtcVideoLayerRecvStats();
                        recvStats.layerType = videoRxStats.videoType;
                        recvStats.fps = videoRxStats.framerate;
                        recvStats.width = videoRxStats.width;
                        recvStats.height = videoRxStats.height;
                        recvStats.receivedBitrate = videoRxStats.bytesRecvPerSec * 8 / 1000;
                        recvStats.packetLossRate = videoRxStats.packetLossRate;
                        // The decoder output rate is taken from the received frame rate.
                        recvStats.decoderOutputFrameRate = recvStats.fps;
                        recvStats.rendererOutputFrameRate = videoRxStats.renderFrameRate;
                        recvStats.totalFrozenTime = videoRxStats.totalFrozenTime;
                        recvStats.frozenRate = videoRxStats.frozenRate;
                        recvStats.decoderName = videoRxStats.codecName;
                        videoRecvStatss.layers.add(recvStats);
                    }
                    videoRecvStats[idx] = videoRecvStatss;
                }

                // audio
                {
                    NERtcAudioRecvStats audioRecvStatss = new NERtcAudioRecvStats();
                    SparseArray<StatisticRx.AudioRxStats> sparseArray = statisticRx.audioRxStatsMap;
                    audioRecvStatss.uid = userID;
                    for (int i = 0; i < sparseArray.size(); i++) {
                        StatisticRx.AudioRxStats audioRxStats = sparseArray.valueAt(i);
                        NERtcAudioLayerRecvStats recvStats = new NERtcAudioLayerRecvStats();
                        recvStats.streamType = audioRxStats.type == 0 ?
                                NERtcAudioStreamType.kNERtcAudioStreamTypeMain :
                                NERtcAudioStreamType.kNERtcAudioStreamTypeSub;
                        recvStats.volume = audioRxStats.outputLevel;
                        recvStats.kbps = audioRxStats.bytesRecvPerSec * 8 / 1000;
                        recvStats.lossRate = audioRxStats.packetsLostRate;
                        recvStats.totalFrozenTime = audioRxStats.totalFrozenTime;
                        recvStats.frozenRate = audioRxStats.frozenRate;
                        audioRecvStatss.layers.add(recvStats);
                    }
                    audioRecvStats[idx] = audioRecvStatss;
                }
            }

            if (length > 0) {
                mStatsObserver.onRemoteAudioStats(audioRecvStats);
                mStatsObserver.onRemoteVideoStats(videoRecvStats);
            }
            // ------------- 回调用户网络质量状态


            NERtcNetworkQualityInfo[] qualityInfos =
                    new NERtcNetworkQualityInfo[mUserSparseArray.size() + 1];

            NERtcNetworkQualityInfo qualityInfo = new NERtcNetworkQualityInfo();
            qualityInfo.userId = mUserSelf.userId;
            qualityInfo.upStatus = mUserSelf.upStatus;
            qualityInfo.downStatus = mUserSelf.downStatus;
            qualityInfos[0] = qualityInfo;

            int i = 0 ;
            for (int length2 = mUserSparseArray.size(); i < length2; i++) {
                RtcUserInfo userInfo = mUserSparseArray.valueAt(i);
                NERtcNetworkQualityInfo qualityInfo2 = new NERtcNetworkQualityInfo();
                qualityInfo2.userId = userInfo.userId;
                qualityInfo2.upStatus = userInfo.upStatus;
                qualityInfo2.downStatus = userInfo.downStatus;
                qualityInfos[(i + 1)] = qualityInfo2;
            }
            mStatsObserver.onNetworkQuality(qualityInfos);

        } catch (Exception e) {
            Trace.w(TAG, "statsToObserver failed: " + e.getMessage());
        }
    }

    /**
     * Stops every local media track that is marked started, using the internal calls directly. The
     * started flags are not cleared here.
     */
    private void stopAllMedia() {

        if (getVideoInfo(mUserSelf, "video-default").isVideoStarted) {
            stopLocalVideoInternal("stopAllMedia", NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
        }

        // Screen share needs both the screen cast and the sub video stream stopped.
        if (getVideoInfo(mUserSelf, "screen-share-default").isVideoStarted) {
            stopLocalScreenInternal("stopAllMedia");
            stopLocalVideoInternal("stopAllMedia", NERtcVideoStreamType.kNERtcVideoStreamTypeSub);
        }

        for (int i = 0; i < mUserSelf.audioMap.size(); i++) {
            RtcUserInfo.AudioInfo audioInfo = mUserSelf.audioMap.valueAt(i);
            if (audioInfo != null && audioInfo.isAudioStarted) {
                stopLocalAudioInternal(audioInfo.audioType, "stopAllMedia", false);
            }
        }
    }

    /**
     * Returns 30005 when there is no engine. When nothing needs stopping it returns 0 without
     * calling the engine; otherwise it returns the engine result mapped to an rtc code.
     */
    private int stopLocalAudio(int streamType, boolean keepRecord) {
        Trace.i(TAG, "stopLocalAudio , type:" + streamType + " , keepRecord: "
                + keepRecord);
        if (mRtcEngine == null) {
            Trace.e(TAG, "stopLocalAudio failed rtcEngine is null");
            return 30005;
        }

        RtcUserInfo.AudioInfo audioInfo = getAudioInfo(mUserSelf, streamType);
        boolean ret = false;
        // The main stream (type 0) is still stopped when it is not marked started but a pending
        // stop of recording is set.
        if (audioInfo.isAudioStarted || (pendingStopRecording && streamType == 0)) {
            audioInfo.isAudioStarted = false;
            ret = true;
        }

        int result = 0;
        if (ret) {
            result = stopLocalAudioInternal(streamType , "stopLocalAudio" , keepRecord);
            result = engineCodeToRtcCode(result);
        }

        return result;
    }


    /**
     * Screen cast is switched off in the hardware encoder before any check. That happens even when
     * the call then fails with 30005.
     */
    private int stopLocalScreen() {
        HardwareVideoEncoder.setScreenCast(false);
        if (mRtcEngine == null) {
            return 30005;
        }

        RtcUserInfo.VideoInfo shareVideo = getVideoInfo(mUserSelf, "screen-share-default");

        // The screen view's mirroring is restored to the camera preview rule: mirrored only for
        // the front camera when front preview mirroring is configured.
        if (shareVideo.videoRender != null) {
            shareVideo.videoRender.setMirror(mConfigParam.isLocalFrontPreviewMirror
                    && mFrontCamera);
        }

        if (!shareVideo.isVideoStarted) {
            return 30005;
        }

        if (mRtcChannelManager.getScreenChannel() == null) {
            return 30005;
        }

        // The screen channel slot and the state flags are released before the engine call, so they
        // stay cleared even if the engine stop fails.
        mRtcChannelManager.setScreenChannel(null);
        shareVideo.isScreenStarted = false;
        shareVideo.isVideoStarted = false;
        return stopLocalScreenInternal("stopLocalScreen");
    }

    /**
     * Returns -1 without an engine; otherwise it returns the raw engine code, which has not been
     * mapped to an rtc code.
     */
    private int stopLocalScreenInternal(String reason) {
        if (mRtcEngine == null) {
            return -1;
        }

        int ret = mRtcEngine.stopScreenCast(getChannelId());
        FunctionEvent.commit(FunctionEvent.FUNCTION_VIDEO, false, "screen ret: " + ret + " , reason: "
                + reason, mPluginManager);
        return  ret;
    }

    private int stopLocalVideo(NERtcVideoStreamType streamType) {
        Trace.i(TAG, "stopLocalVideo");
        if (mRtcEngine == null) {
            Trace.e(TAG, "stopLocalVideo failed rtcEngine is null");
            return 30005;
        }
        // The sub video stream carries screen share, so it cannot be stopped on its own while a
        // screen channel is held. stopLocalScreen has to be used instead.
        if (streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeSub && mRtcChannelManager.getScreenChannel() != null) {
            Trace.w(TAG, "stopLocalVideo failed because screen record is running.");
            return 30005;
        }

        String trackId = streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain ?
                "video-default" : "screen-share-default";
        RtcUserInfo.VideoInfo videoInfo = getVideoInfo(mUserSelf, trackId);
        boolean ret = false;
        if (videoInfo.isVideoStarted) {
            videoInfo.isVideoStarted = false;
            ret = true;
        }

        int engineRet = 0;
        if (ret) {
            engineRet = stopLocalVideoInternal("stopLocalVideo" , streamType);
            engineRet = engineCodeToRtcCode(engineRet);
            // The camera ownership is handed back only when this stream used the internal camera
            // and the engine no longer holds one. The run channel is reset to main and the owner
            // is cleared.
            if (!mRtcChannelManager.isExternalVideoEnabled(streamType)
                    && mRtcEngine.getCamera() == null) {
                mRtcChannelManager.setCameraRunChannel(NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
                mRtcChannelManager.setCameraChannel(null);
            }
        }
        return engineRet;
    }

    /**
     * An external capturer for the stream is released before the engine stops it. The engine takes
     * 0 for the main stream and 1 for the sub stream.
     */
    private int stopLocalVideoInternal(String reason, NERtcVideoStreamType streamType) {
        if (mRtcEngine == null) {
            return -1;
        }
        if (mRtcChannelManager.isExternalVideoEnabled(streamType)) {
            mRtcChannelManager.releaseExternalCapturerIfNeeded(streamType);
        }
        int result = mRtcEngine.stopVideo(getChannelId(),
                streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain ? 0 : 1);
        FunctionEvent.commit(FunctionEvent.FUNCTION_VIDEO, false, "ret: " + result + " , reason: "
                + reason, mPluginManager);
        return result;
    }

    /**
     * Stops the engine side of local video and screen before a reconnect while keeping the started
     * flags, so the state is still known afterwards. Unlike stopAllMedia, the sub video stream and
     * audio are left running.
     */
    private void stopVideoForReconnect() {
        if (getVideoInfo(mUserSelf, "video-default").isVideoStarted) {
            stopLocalVideoInternal("stopVideoForReconnect", NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
        }

        if (getVideoInfo(mUserSelf, "screen-share-default").isVideoStarted) {
            stopLocalScreenInternal("stopVideoForReconnect");
        }
    }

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

    /**
     * Moves the current media server out of the successful-ping pool and into the join-failed
     * list, so updateServerParam will not choose it again. It must run before updateServerParam,
     * while mMediaServer still holds the failed address.
     */
    private void updatePingJoinedFailedAddressList() {
        String uniqueName = mMediaServer;
        mSucceedPingMap.remove(uniqueName);
        mJoinFailedList.add(uniqueName);
    }

    /**
     * Picks the next signal server and pushes it to the engine. Successful pings are preferred,
     * ordered by RTT; otherwise the round-robin list is used. Returns false when no usable address
     * or config exists; returns true only if the engine accepts the URL with 0.
     */
    private boolean updateServerParam(boolean onlyTryUnUsedIp) {
        if (rtcConfig == null) {
            Trace.e(TAG, "update server param err , rtcConfig is null ");
            return false;
        }
        boolean isIpv6Mode = false;
        if (mServerAddress != null && mServerAddress.useIPv6) {
            isIpv6Mode = true;
        }
        // Both availability checks switch to their IPv6 lists when the server address asks for
        // IPv6.
        boolean ipv6Empty =
                CommonUtils.isCollectionEmpty(rtcConfig.turn) || CommonUtils.isCollectionEmpty(
                        rtcConfig.turn.get(0));

        if (isIpv6Mode) {
            ipv6Empty = !CommonUtils.isStringListNotEmpty(rtcConfig.turnIpv6);
        }

        boolean forceRegIsEmpty = !CommonUtils.isStringListNotEmpty(rtcConfig.signalQuickList);

        if (isIpv6Mode) {
            forceRegIsEmpty = !CommonUtils.isStringListNotEmpty(rtcConfig.signalQuickIPV6List);
        }

        // With the quick config, give up only when both the quick signal list and the turn list
        // are empty.
        if (useQuickConfig) {
            if (forceRegIsEmpty && ipv6Empty) {
                Trace.e(TAG, "update server param err , server list is empty , use quick: " +
                        useQuickConfig);
                return false;
            }
        }

        RTCUrlParam turnUrlParam = null;
        RTCServerParam serverParam = new RTCServerParam();

        ArrayList<RTCUrlParam> rtcUrlParamList = new ArrayList<>(mSucceedPingMap.values());
        Collections.sort(rtcUrlParamList,
                (o1, o2) -> Long.compare(o1.getRtt(), o2.getRtt()));

        // No ping result is available, so walk allSignalServerList starting from tryServerIndex.
        // The cursor persists across calls, so each retry resumes after the last address handed
        // out. The loop runs at most realListSize steps; indices at or past realListSize wrap via
        // modulo and mark a second pass over the list.
        if (rtcUrlParamList.isEmpty()) {// ping failed
            int realListSize = allSignalServerList.size();
            // Upper bound for this pass. Example: with 4 addresses and tryServerIndex 2, indices
            // 2..5 are tried, and 4 and 5 map back to entries 0 and 1.
            int originalList = tryServerIndex + realListSize;
            for (; tryServerIndex < originalList; ) {
                // An index past the list size means the entry is being reused on a wrapped pass.
                // On that pass, addresses that already failed to join are no longer skipped.
                boolean urlInUnUsedList = tryServerIndex >= realListSize;
                // When only unused addresses are wanted, reaching the wrapped part ends the search
                // with failure instead of retrying an address.
                if (onlyTryUnUsedIp && urlInUnUsedList) {
                    Trace.w(TAG, "update server param failed , only try un used ip , index: "
                            + tryServerIndex
                            + " , size: " + realListSize);
                    return false;
                }
                turnUrlParam = allSignalServerList.get(tryServerIndex % realListSize);

                // Type 1 entries are only usable when the quick configuration is in use.
                if (turnUrlParam.getType() == 1 && !useQuickConfig) {
                    tryServerIndex++;
                    continue;
                }

                if (!urlInUnUsedList
                        && (mJoinFailedList.contains(
                        turnUrlParam.getUrl()))) { // 去除已经使用的 ip
                    tryServerIndex++;
                    continue;
                }
                if ((turnUrlParam.isIpv6() && isIpv6Mode) || (!turnUrlParam.isIpv6()
                        && !isIpv6Mode)) { // 选择对应的 ipv6 或者 非ipv6地址
                    break;
                } else {// 不符合条件的地址
                    tryServerIndex++;
                }
            }
            // 所有地址都不符合条件
            if (tryServerIndex >= originalList) {
                turnUrlParam = null;
            }
            // Advance past the chosen (or exhausted) index so the next call starts with the
            // following address.
            tryServerIndex += 1;
            if (turnUrlParam == null) {
                Trace.e(TAG, "update server param from all ip list failed , index: " + tryServerIndex
                        + " , ipv6: " + isIpv6Mode);
                return false;
            }
        } else { // 取排序后 ping 列表中的第一个
            turnUrlParam = rtcUrlParamList.get(0);
            mSucceedPingMap.remove(turnUrlParam.getUrl());
        }

        mMediaServer = turnUrlParam.getUrl();
        serverType = turnUrlParam.getType();

        // Type 0: the proxy settings from mServerAddress are applied last and override the cloud
        // proxy. A websocket proxy server replaces the media server with a proxy URL that carries
        // the first ws address as the ip query, and clears the ws proxy URI.
        if (serverType == 0) {
            if (mConfigParam.proxyType == 1 && mCloudProxyParser != null
                    && CommonUtils.isStringListNotEmpty(mCloudProxyParser.wsList)) {
                serverParam.setWsProxyURI(mCloudProxyParser.wsList.get(0));
            }
            if (mServerAddress != null && !TextUtils.isEmpty(
                    mServerAddress.webSocketProxyServer)
                    && CommonUtils.isStringListNotEmpty(rtcConfig.wsList)) {
                mMediaServer = mServerAddress.webSocketProxyServer + "/?ip=" + rtcConfig.wsList.get(
                        0);
                serverParam.setWsProxyURI(null);
            }
        } else if (serverType == 1) {// 云代理
            if (mConfigParam.proxyType == 1 && mCloudProxyParser != null
                    && CommonUtils.isStringListNotEmpty(mCloudProxyParser.quickList)) {
                mMediaServer = mCloudProxyParser.quickList.get(0);
                if (CommonUtils.isStringListNotEmpty(rtcConfig.wsList)) {
                    serverParam.setBackendURI(rtcConfig.wsList.get(0));
                }
            }
            if (mServerAddress != null && !TextUtils.isEmpty(
                    mServerAddress.quicProxyServer)) {
                mMediaServer = mServerAddress.quicProxyServer;
                if (CommonUtils.isStringListNotEmpty(rtcConfig.wsList)) {
                    serverParam.setBackendURI(rtcConfig.wsList.get(0));
                }
            }
        } else {
            Trace.w(TAG, "update server type error : " + serverType);
            return false;
        }
        serverParam.setServerURI(mMediaServer);
        serverParam.setToken(rtcConfig.token);
        boolean useStunSercer = false;
        if (rtcConfig.stun != null && !rtcConfig.stun.isEmpty()
                && this.mRtcLoginParam.isP2pMode()) {
            useStunSercer = true;
        }
        // Server-side recording disables STUN, even in P2P mode.
        if (mConfigParam.isServerRecordVideo || mConfigParam.isServerRecordAudio
                || mConfigParam.isServerRecordSpeaker) {
            useStunSercer = false;
        }
        if (useStunSercer) {
            serverParam.setStunServerURI(rtcConfig.stun.get(0));
        }
        serverParam.setStunServerUsername(null);
        serverParam.setStunServerPassword(null);
        serverParam.setServerType(serverType);
        // Forces the engine to apply the URL even if it considers it unchanged.
        serverParam.setForceUpdateServerURI(true);
        Trace.i(TAG, "update server addr: " + mMediaServer + " , type: " + serverType +
                " , rtt: " + turnUrlParam.getRtt() + " , next index: " + tryServerIndex +
                " , use ping : " + !rtcUrlParamList.isEmpty());
        return mRtcEngine.updateServerURL(serverParam, getChannelId()) == 0;
    }

    @Override
    public int adjustChannelPlaybackSignalVolume(int volume) {
        int res = 0;
        if (mRtcEngine == null) {
            res = 30005;
        } else if (volume < 0 || volume > 400) {
            res = 30003;
        } else {
            // Status 3 applies the volume to the engine right away. In other states the value is
            // only stored in the login param, so it takes effect later, and 0 is returned.
            if (mStatus == 3) {
                mRtcLoginParam.setChannelPlaybackVolume(volume);
                int ret = mRtcEngine.adjustChannelPlaybackSignalVolume(volume, getChannelId());
                res = engineCodeToRtcCode(ret);
            } else {
                mRtcLoginParam.setChannelPlaybackVolume(volume);
                res = 0;
            }
        }

        if (res == 0) {
            Trace.i(TAG, "adjustChannelPlaybackSignalVolume cid: " + getChannelId()
                    + ", volume: " + volume);
        } else {
            Trace.e(TAG, "adjustChannelPlaybackSignalVolume error, status: " + mStatus
                    + ", cid: " + getChannelId() + " , volume: " + volume + ", ret : " + res);
        }
        HashMap<String, Object> args = new HashMap<>();
        args.put("volume", volume);
        mPluginManager.reportApiEvent("adjustChannelPlaybackSignalVolume", res, args);
        return res;
    }

    @Override
    public int adjustLoopBackRecordingSignalVolume(int volume) {
        // The loopback range is 0..100. Out-of-range input and a missing engine both return 414,
        // not the 300xx codes used elsewhere.
        if (volume < 0 || volume > 100) {
            return 414;
        }
        if (mRtcEngine == null) {
            Trace.e(TAG, "adjustLoopBackRecordingSignalVolume failed rtcEngine is null");
            return 414;
        }
        return mRtcEngine.adjustLoopBackAudio(volume, getChannelId());
    }

    @Override
    public int adjustUserPlaybackSignalVolume(long uid, int volume) {
        int res = 0;
        if (!isValidStatus()) {
            res = 30005;
        } else if (volume < 0 || volume > 100 || uid < 0) {
            res = 30003;
        } else {
            int ret = mRtcEngine.adjustUserPlaybackSignalVolume(uid, volume, getChannelId());
            res = engineCodeToRtcCode(ret);
        }

        if (res == 0) {
            Trace.i(TAG, "adjustUserPlaybackSignalVolume cid: " + getChannelId()
                    + ", uid: " + uid + " , volume: " + volume);
        } else {
            Trace.e(TAG, "adjustUserPlaybackSignalVolume error , status " + mStatus
                    + "cid: " + getChannelId() + ", uid: " + uid + " , volume: " + volume
                    + ", ret : " + res);
        }
        HashMap<String, Object> args = new HashMap<>();
        args.put("uid", uid);
        args.put("volume", volume);
        mPluginManager.reportApiEvent("adjustUserPlaybackSignalVolume", res, args);
        return res;
    }

    /**
     * Serializes the relay and role-change marks. When the relay mark completes, a pending role
     * change runs. When the role change completes, a pending relay runs, but only if the user is
     * no longer an audience member.
     */
    @Override
    public void apiDone(APIStatusMark apiStatusMark) {
        APIStatusMark relayMark = addMediaRelayAPIMark;
        APIStatusMark roleMark = changeRoleAPIMark;
        if (apiStatusMark == relayMark && roleMark != null) {
            roleMark.action();
            return;
        }
        if (apiStatusMark == roleMark && relayMark != null && !isAudience()) {
            relayMark.action();
        }
    }


    /**
     * On timeout a mark acts only if it is flagged to act directly. The relay still requires a
     * non-audience role.
     */
    @Override
    public void apiMarkTimeout(APIStatusMark apiStatusMark) {
        APIStatusMark relayMark = addMediaRelayAPIMark;
        if (apiStatusMark == relayMark && relayMark.isTimeOutActionDirectly() && !isAudience()) {
            relayMark.action();
            return;
        }

        APIStatusMark roleMark = changeRoleAPIMark;
        if (apiStatusMark == roleMark && roleMark.isTimeOutActionDirectly()) {
            roleMark.action();
        }
    }

    @Override
    public int enableDualStreamMode(boolean enabled) {
        Trace.i(TAG, "enableDualStreamMode: " + enabled);
        mConfigParam.isDualStream = enabled;
        mRtcEngine.setVideoConfig(getVideoEncodeConfigure(
                NERtcVideoStreamType.kNERtcVideoStreamTypeMain), getChannelId(),
                0);
        HashMap<String, Object> args = new HashMap<>();
        args.put("enable", enabled);
        mPluginManager.reportApiEvent("enableDualStreamMode", 0, args);
        return 0;
    }

    @Override
    public int enableLocalAudio(boolean enable) {
        Trace.i(TAG, "enableLocalAudio: " + enable + " , role : "
                + mRtcLoginParam.getUserRole());
        int res = enableLocalAudioInternal(enable, 0, "enableLocalAudio");
        HashMap<String, Object> args = new HashMap<>();
        args.put("enable", enable);
        mPluginManager.reportApiEvent("enableLocalAudio", res, args);
        return res;
    }

    @Override
    public int enableLocalSubStreamAudio(boolean enable) {
        Trace.i(TAG, "enableLocalSubStreamAudio: " + enable + " , role : "
                + mRtcLoginParam.getUserRole());
        int res = enableLocalAudioInternal(enable, 1, "enableLocalSubStreamAudio");
        HashMap<String, Object> args = new HashMap<>();
        args.put("enable", enable);
        mPluginManager.reportApiEvent("enableLocalSubStreamAudio", res, args);
        return res;
    }

    @Override
    public int enableLocalVideo(boolean enable) {
        Trace.i(TAG, "enableLocalVideo: " + enable + " , role : "
                + mRtcLoginParam.getUserRole());
        NERtcVideoStreamType streamType = NERtcVideoStreamType.kNERtcVideoStreamTypeMain;
        int res = enableLocalVideoInner(enable, streamType);
        HashMap<String, Object> args = new HashMap<>();
        args.put("enable", enable);
        args.put("streamType", changeVideoSource(streamType));
        mPluginManager.reportApiEvent("enableLocalVideo", res, args);
        return res;
    }

    @Override
    public int enableLoopbackRecording(boolean enable, Intent data,
                                       MediaProjection.Callback callback) {
        Trace.i(TAG, "enableLoopbackRecording enable: " + enable + " intent: " + data
                + " callback: " + callback);
        // The loopback flag is set only when the start succeeds, but it is always cleared on
        // disable, whatever stopLoopBackAudioInternal returns.
        int res = 0;
        if (enable) {
            res = startLoopBackAudioInternal(data, callback);
            if (res == 0) {
                mEnableLoopbackAudio = true;
            }
        } else {
            res = stopLoopBackAudioInternal();
            mEnableLoopbackAudio = false;
        }
        HashMap<String, Object> args = new HashMap<>();
        args.put("enable", enable);
        mPluginManager.reportApiEvent("enableLoopbackRecording", res, args);
        return res;
    }

    @Override
    public int addLiveStreamTask(NERtcLiveStreamTaskInfo taskInfo, AddLiveTaskCallback callback) {
        Trace.i(TAG, "addLiveStreamTask taskInfo: " + taskInfo + " callback: " + callback);
        int resCode = 0;
        if (!isValidStatus()) {
            Trace.e(TAG, "addLiveStreamTask  ERR_INVALID_OPERATION");
            resCode = 30005;
        } else if (mRtcLoginParam.isP2pMode()) {
            Trace.e(TAG, "addLiveStreamTask  p2p mode");

            resCode = 30005;
        } else if (isAudience()) {
            Trace.e(TAG, "addLiveStreamTask  role error , , current is audience");
            resCode = 403;
        }
        // The helper is called even when resCode is nonzero, so it receives the error code and can
        // handle the callback and reporting.
        return LiveTaskHelper.addLiveStreamTask(getRoomServerUrl(), resCode, getRoomServerToken(),
                mRtcLoginParam.getRoomID(), taskInfo, callback, mPluginManager,
                mRtcLoginParam.getSessionId());
    }

    private void userVideoStart(long uid, String id, int pubProfile, String what) {
        RtcUserInfo user = mUserSparseArray.get(uid);
        if (user == null) {
            Trace.e(TAG, what + " user video start error,user not joined");
            return;
        }
        // The source id decides the track: "screen-share-default" maps to the sub stream, and
        // every other id maps to the main video slot. For screen share, the subscribe profile
        // follows the publish profile.
        boolean screen = "screen-share-default".equals(id);
        RtcUserInfo.VideoInfo videoInfo = getVideoInfo(user,
                screen ? "screen-share-default" : "video-default");
        videoInfo.isVideoStarted = true;
        videoInfo.pubProfile = pubProfile;
        videoInfo.sourceId = id;
        if (screen) {
            videoInfo.subProfile = pubProfile;
        }
        // The per-source flag prevents subscribing to the same video source twice. The flag is set
        // only after a successful subscribe, so a failed attempt can be retried on the next start.
        String flag = "User_Video_Start_Subscribed_Flag_" + videoInfo.sourceId;
        if (user.hasFlag(flag)) {
            Trace.w(TAG,
                    what + " user video start, but had subscribed"
                            + " , uid " + uid + ", id: " + videoInfo.sourceId
            );
            return;
        }
        int ret = subscribeVideoInner(user, videoInfo.sourceId,
                videoInfo.subProfile,
                false,
                screen ? NERtcVideoStreamType.kNERtcVideoStreamTypeSub
                        : NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
        if (ret == 0) {
            user.markFlag(flag, true);
            FunctionEvent.commit(FunctionEvent.FUNCTION_VIDEO_SUB, true, "ret : " + ret,
                    uid, mPluginManager);
        }
    }

    private void userAudioStart(long uid, int type, boolean asl,
                                String what) {
        RtcUserInfo user = mUserSparseArray.get(uid);
        if (user == null) {
            Trace.e(TAG, what + "user audio start error,user not joined");
            return;
        }
        RtcUserInfo.AudioInfo audioInfo = getAudioInfo(user, type);
        audioInfo.isAudioStarted = true;
        audioInfo.aslEnable = asl;
        boolean subscribed = true;
        // No subscribe is needed when ASL is on or this audio type was already subscribed.
        if (!(asl
                || user.hasFlag("User_Audio_Start_Subscribed_Flag_" + type))) {
            subscribed = false;
        }
        // The high-priority setting is reapplied to the main audio stream on every start,
        // including the early return below.
        if (type == 0 && (user.remoteHighPriorityUserId == uid
                || mUserSelf.remoteHighPriorityUserId == uid)) {
            mRtcEngine.setRemoteHighPriorityAudioStream(uid, getChannelId(), true);
        }
        if (subscribed) {
            return;
        }
        int ret = subscribeAudioInner(uid, audioInfo, false);
        if (ret == 0) {
            user.markFlag("User_Audio_Start_Subscribed_Flag_" + type, true);
            FunctionEvent.commit(type == 0 ? FunctionEvent.FUNCTION_AUDIO_SUB
                            : FunctionEvent.FUNCTION_SUB_SUB_AUDIO,
                    true, "ret :" + ret, uid, mPluginManager);
        }
        Trace.i(TAG, what + ": " + uid + " sdk subscribeAudio , ret :" + ret);
    }

    private void userLeave(long uid, int reason, String extraInfo) {
        RtcUserInfo user = mUserSparseArray.get(uid);
        if (user == null) {
            return;
        }
        int res = 0;
        // Before the user is removed, every audio track still in the ASL blacklist is reported
        // back to the engine.
        for (int i = 0; i < user.audioMap.size(); i++) {
            RtcUserInfo.AudioInfo audioInfo = user.audioMap.valueAt(i);
            if (audioInfo != null) {
                if (audioInfo.inAslBlackList && mRtcEngine != null) {
                    mRtcEngine.updateAslBlackLst(getChannelId(), uid, audioInfo.audioType, true);
                }
            }
        }
        clearUser(mUserSparseArray.get(uid), false);

        mUserSparseArray.remove(uid);

        // Reason 3 maps to 30206 and reason 4 maps to 30205. Any other reason reports 0.
        if (reason == 3) {
            res = 30206;
        } else if (reason == 4) {
            res = 30205;
        }
        NERtcUserLeaveExtraInfo extra = new NERtcUserLeaveExtraInfo();
        extra.customInfo = extraInfo;
        // Both the two-argument and the extra-info callbacks fire, in that order. The main channel
        // always uses mMainCallback; other channels skip the callbacks when no channel callback is
        // set.
        if (isMainChannel()) {
            mMainCallback.onUserLeave(uid, res);
        } else if (mChannelCallback != null) {
            mChannelCallback.onUserLeave(uid, res);
        }

        if (isMainChannel()) {
            mMainCallback.onUserLeave(uid, res, extra);
        } else if (mChannelCallback != null) {
            mChannelCallback.onUserLeave(uid, res, extra);
        }
    }

    @Override
    public RTCStatsReportCommonInfo getCommonInfo() {
        RTCStatsReportCommonInfo commonInfo = new RTCStatsReportCommonInfo();
        if (mServerAddress != null) {
            String server = mServerAddress.statisticsServer;
            commonInfo.serverUrl = server == null ? Config.getStatisticServer() : server;
            server = mServerAddress.statisticsBackupServer;
            commonInfo.backupServerUrl = server == null ? null : server;
            server = mServerAddress.statisticsDispatchServer;
            commonInfo.dispatchServerUrl = server == null ? Config.getReportDispatchServer() : server;
        } else {
            commonInfo.serverUrl = Config.getStatisticServer();
            commonInfo.backupServerUrl = Config.getReportBackUpServer();
            commonInfo.dispatchServerUrl = Config.getReportDispatchServer();
        }

        commonInfo.deviceId = DeviceUtils.getDeviceId(GlobalRef.applicationContext);
        commonInfo.sessionId = mCurrentSessionId;
        commonInfo.appKey = GlobalRef.appKey;
        commonInfo.sdkVersion = GlobalRef.SDK_VERSION;
        commonInfo.platform = "Android";
        return commonInfo;
    }

    @Override
    public int enableMediaPub(int mediaType, boolean enabled) {
        Trace.i(TAG, "enableMediaPub: " + enabled + " , mediaType : " + mediaType);
        int result = 0;
        if (mediaType == 0) {
            RtcUserInfo.AudioInfo mainAudioInfo = getAudioInfo(mUserSelf, 0);
            // Bit flags for audio publishing: 2 when the main audio has started, 8 when audio
            // mixing runs without started main audio, 0x10 when loopback audio is enabled. For
            // example, mixing on with audio not started and loopback on gives 8 | 0x10 = 0x18.
            int pubStats = 0;
            if (mainAudioInfo.isAudioStarted) {
                pubStats |= 2;
            }
            if (mRtcChannelManager.getAudioMixingStatus()) {
                if (!mainAudioInfo.isAudioStarted) {
                    pubStats |= 8;
                }
            }
            if (mEnableLoopbackAudio) {
                pubStats |= 0x10;
            }
            result = publishAudioMediaInternal(enabled, pubStats);
        } else {
            result = 414;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("mediaType", mediaType);
        map.put("enable", enabled);
        mPluginManager.reportApiEvent("enableMediaPub", result, map);
        return result;
    }

    public int enableVirtualBackground(boolean enabled,
                                       NERtcVirtualBackgroundSource source) {
        Trace.i(TAG, "enableVirtualBackground");
        int result = 0;
        boolean para_error = false;
        // A null source is only an error when enabling; disabling passes a null rtcSource to the
        // engine.
        if (enabled && source == null) {
            para_error = true;
        }

        // The engine check comes before the parameter check, so an uninitialized engine reports
        // 30005 even when the parameters are also invalid.
        if (mRtcEngine == null) {
            Trace.e(TAG, "enableVirtualBackground sdk uninitialized!");
            result = 30005;
        } else {
            if (para_error) {
                Trace.e(TAG, "enableVirtualBackground invalid parameters");
                result = 30003;
            } else {
                Trace.i(TAG, "enableVirtualBackground enabled: " + enabled + " backgroundSource: " + source);
                RTCVirtualBackgroundSource rtcSource = null;
                if (enabled) {
                    rtcSource = new RTCVirtualBackgroundSource();
                    rtcSource.backgroundSourceType = source.backgroundSourceType;
                    // An empty or null source path is passed to the engine as "" rather than null.
                    rtcSource.source = TextUtils.isEmpty(source.source) ? "" : source.source;
                    rtcSource.color = source.color;
                    rtcSource.blur_degree = source.blur_degree;
                }
                result = mRtcEngine.enableVirtualBackground(enabled, rtcSource);
            }
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("enable", enabled);
        // The report uses the string "null" when no source was given, so the map never holds a
        // null value.
        map.put("sourceType", source != null ? source.backgroundSourceType : "null");
        mPluginManager.reportApiEvent("enableVirtualBackground", result, map);
        return result;
    }


    /**
     * The channel id in mUserSelf wins once it is positive; before that, the configured channel
     * from rtcConfig is used.
     */
    public long getChannelId() {
        if (rtcConfig == null) {
            return mUserSelf.channelId;
        }
        return mUserSelf.channelId > 0 ? mUserSelf.channelId : rtcConfig.channel;
    }

    public String getChannelInfoRequestInfoForCallKit() {
        // The request is built with null or empty arguments; if building the JSON fails, the error
        // is logged and whatever fields were already added are still returned.
        ChannelRequest channelRequest = getChannelInfoRequest(null, null, 0, false);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("header", channelRequest.getHeaderForCallKit());
            jsonObject.put("postData", channelRequest.getEncodedQueryForCallKit());
        } catch (JSONException e) {
            Trace.e(TAG, e.getMessage());
        }

        return jsonObject.toString();
    }

    @Override
    public int getConnectionState() {
        mApiCounter.addCount(ApiCounter.INDEX_getConnectionState);
        // Without an engine this returns the error code 30005 in place of a connection state, so
        // callers cannot tell the two apart by type.
        if (mRtcEngine == null) {
            Trace.i(TAG, "getConnectionState: " + "30005");
            return 30005;
        }
        Trace.i(TAG, "getConnectionState: " + mCallbackStatus);
        return mCallbackStatus;
    }

    public int getCurrentCamera() {
        Trace.i(TAG, "getCurrentCamera");
        // 1 为前置摄像头，0 为后置摄像头
        return mFrontCamera ? 1 : 0;
    }

    @Override
    public RTCStatsMiscellaneousInfo getMiscellaneousInfo() {
        RTCStatsMiscellaneousInfo diagnosisInfo = new RTCStatsMiscellaneousInfo();
        diagnosisInfo.netSignalStrength = netSignalStrength;
        diagnosisInfo.netLinkDownBandwidthKbps = netLinkDownBandwidthKbps;
        diagnosisInfo.netUpBandwidthKbps = netUpBandwidthKbps;
        return diagnosisInfo;
    }

    @Override
    public RTCRenderFpsInfo[] getRenderFpsInfo() {
        int usersize = mUserSparseArray.size();
        // Capacity assumes about two video streams per user, counting the local user as one extra
        // entry.
        List<RTCRenderFpsInfo> rtcRenderFpsInfos = new ArrayList<>((usersize + 1) * 2);
        try {
            // Local streams are always listed, while remote streams are only listed when
            // subscribed.
            for (RtcUserInfo.VideoInfo videoInfo : mUserSelf.videoMap.values()) {
                RTCRenderFpsInfo rtcRenderFpsInfo = new RTCRenderFpsInfo();
                rtcRenderFpsInfo.uid = mUserSelf.userId;
                rtcRenderFpsInfo.videoType = videoInfo.videoType;
                rtcRenderFpsInfo.toRenderFps = videoInfo.toRenderFps;
                rtcRenderFpsInfo.renderFps = videoInfo.renderFps;
                rtcRenderFpsInfos.add(rtcRenderFpsInfo);
            }
        } catch (Throwable e) {
            Trace.w(TAG, "getRenderFpsInfo failed: " + e.getMessage());
            return null;
        }

        if (usersize > 0) {
            for (int i = 0; i < usersize; i++) {
                try {
                    RtcUserInfo rtcUserInfo = mUserSparseArray.valueAt(i);
                    for (RtcUserInfo.VideoInfo videoInfo : rtcUserInfo.videoMap.values()) {
                        if (videoInfo.isVideoSubscribed) {
                            RTCRenderFpsInfo rtcRenderFpsInfo = new RTCRenderFpsInfo();
                            rtcRenderFpsInfo.uid = rtcUserInfo.userId;
                            rtcRenderFpsInfo.videoType = videoInfo.videoType;
                            rtcRenderFpsInfo.toRenderFps = videoInfo.toRenderFps;
                            rtcRenderFpsInfo.renderFps = videoInfo.renderFps;
                            rtcRenderFpsInfos.add(rtcRenderFpsInfo);
                        }
                    }
                } catch (Throwable e) {
                    Trace.w(TAG, "getRenderFpsInfo failed: " + e.getMessage());
                    return null;
                }
            }
        }

        // Null is returned instead of an empty array when there are no streams.
        if (rtcRenderFpsInfos.isEmpty()) {
            return null;
        }

        RTCRenderFpsInfo[] fpsInfos = new RTCRenderFpsInfo[rtcRenderFpsInfos.size()];
        rtcRenderFpsInfos.toArray(fpsInfos);

        return fpsInfos;
    }

    public void init(String channelId, long uid) {
        // Re-initialising is refused while joined or rejoining, so the tag, channel name and uid
        // stay fixed for an active session.
        if (isJoined() || isReJoining()) {
            Trace.w(TAG, "init channelName: " + channelId + " uid: " + uid + " failed because channel is joined or reJoining");
            return;
        }

        // The log tag is suffixed with the channel name so that entries from several channels can
        // be told apart.
        TAG = "RtcChannelImpl_" + channelId;
        Trace.i(TAG, "init channelName: " + channelId + " uid: " + uid);
        mUserSelf.channelName = channelId;
        mUserSelf.userId = NERtcImpl.checkUid(uid);

        // Only the main channel installs the plugin event callback and turns on failed-event
        // reporting.
        if (mPluginManager != null && isMainChannel()) {
            mPluginManager.setEventCallback(eventCallback);
            mPluginManager.enableReportFailedEvent(true);
        }

    }

    public boolean isAudioPublished(int streamType) {
        // For the main stream, auto-publish in the config counts as published even if no explicit
        // publish happened. This assumes mConfigParam is set.
        if (streamType == 0) {
            return getAudioInfo(mUserSelf, streamType).isLocalAudioPublished || mConfigParam.isAutoPublishAudio;
        }

        return getAudioInfo(mUserSelf, streamType).isLocalAudioPublished;

    }


    public boolean isLastmileProbeTesting() {
        // A probe counts as running whenever the manager's probe channel exists and its status is
        // anything other than 1 (idle); leave, reconnect and disconnect handling all defer to this
        // check.
        RtcChannelImpl lastmileProbeChannel = mRtcChannelManager.getLastmileProbeChannel();
        return lastmileProbeChannel != null && lastmileProbeChannel.mStatus != 1;
    }


    @Override
    public int joinChannel(String token) {
        return joinChannelInternal(token, null);
    }

    @Override
    public int leaveChannel() {
        Trace.i(TAG, "leaveChannel");
        int result = 30005;
        boolean action = false;
        if (mRtcEngine == null) {
            Trace.e(TAG, "leaveChannel failed rtcEngine is null");
        } else if (isLastmileProbeTesting()) {
            Trace.w(TAG, "leaveChannel when last-mile probe testing!");
        } else {
            cancelAllCancelableTask();
            // The interrupt flag is raised before the status change so work that checks it stops
            // early during the leave.
            mInturrupt = 1;
            mCameraParam = null;

            // Only states 2 and 6 allow a 30101 result to be turned into success further down;
            // this is captured before status is overwritten with 4.
            if (mStatus == 2 || mStatus == 6) {
                action = true;
            }

            HardwareVideoEncoder.setScreenCast(false);

            // When status is already 1 the engine is not called, and result keeps its initial
            // 30005 before being mapped by engineCodeToRtcCode.
            if (mStatus != 1) {
                // Status 4 is set before calling leaveRoom so that callbacks arriving during the
                // leave see the channel as leaving rather than joined.
                mStatus = 4;
                Trace.i(TAG, "leaveChannel call mRtcEngine.leaveRoom");
                mRtcEngine.stopAudioDump();
                releaseExternalCapturer();
                result = mRtcEngine.leaveRoom(0, getChannelId(), mRtcLoginParam.isMainChannel());
                clearStatsInternal();
                // If leaveRoom fails, the engine will not deliver a disconnect callback, so status
                // is forced back to 1 and the state-1 notification is posted here; the caller then
                // sees success because result is reset to 0.
                if (result != 0) {
                    Trace.w(TAG, "leaveChannel modify status: " + mStatus);
                    mStatus = 1;
                    // 获取不到回调，自己发给自己
                    postOnUI(() -> {
                        Trace.i(TAG, "leaveChannel notify connect state: " + 1);
                        mCallbackStatus = 1;
                        mRtcChannelManager.getStateObserver().onConnectionStateChanged(1);
                        mUserSelf.videoMap.clear();
                    });
                    result = 0;
                }
                Trace.i(TAG, "leaveChannel call mRtcEngine.leaveRoom return: " + result);
            }
            result = engineCodeToRtcCode(result);

        }

        // When the channel was in state 2 or 6 before leaving, an engine result of 30101 is
        // treated as a successful leave and reported as 0.
        if (action && result == 30101) {
            result = 0;
        }
        ApiImmediatelyEvent mApiExEvent = new ApiImmediatelyEvent("leaveChannel", result, null);
        mPluginManager.reportEvent(mApiExEvent);

        return result;
    }

    @Override
    public void mirrorChange(IVideoRender render, boolean mirror) {
        if (mRtcEngine == null) {
            return;
        }
        mRtcEngine.renderMirrorChange(render, mirror);
    }

    @Override
    public int muteLocalAudioStream(boolean mute) {
        Trace.i(TAG, "muteLocalAudioStream: " + mute);
        int result = muteLocalAudioStreamInternal(mute, 0);
        HashMap<String, Object> map = new HashMap<>();
        map.put("mute", mute);
        mPluginManager.reportApiEvent("muteLocalAudioStream", result, map);
        return result;
    }

    @Override
    public int muteLocalSubStreamAudio(boolean mute) {
        Trace.i(TAG, "muteLocalSubStreamAudio: " + mute);
        int result = muteLocalAudioStreamInternal(mute, 1);
        HashMap<String, Object> map = new HashMap<>();
        map.put("mute", mute);
        // The event name is reported with a leading space exactly as written here.
        mPluginManager.reportApiEvent(" muteLocalSubStreamAudio", result, map);
        return result;
    }

    @Override
    public int muteLocalVideoStream(boolean mute) {
        Trace.i(TAG, "muteLocalVideoStream: " + mute);
        NERtcVideoStreamType type = NERtcVideoStreamType.kNERtcVideoStreamTypeMain;
        int result = muteLocalVideoStreamInner(mute, type);
        HashMap<String, Object> map = new HashMap<>();
        map.put("mute", mute);
        map.put("streamType", changeVideoSource(type));
        mPluginManager.reportApiEvent("muteLocalVideoStream", result, map);
        return result;
    }


    @Override
    public void onASLFallback(long cid, int code) {
        // ASL is switched off at once on the calling thread, while the observer is told later on
        // the UI thread.
        mASLEnable = false;
        Trace.w(TAG, "onASLFallback cid: " + cid + " , error：" + code);
        postOnUI(() -> {
            Trace.w(TAG, "onASLFallback notify asl close : " + code);
            if (mRtcChannelManager.getASLFallbackObserver() != null) {
                mRtcChannelManager.getASLFallbackObserver().onASLFallback(code);
            } else {
                Trace.w(TAG, "NERtcEngineASLFallbackObserver is not set");
            }
        });

        notifyWarning(code);
    }

    @Override
    public void onAbilityNotMatchNotify(int code, String msg, long srcRoomId) {
        Trace.w(TAG, "onAbilityNotMatchNotify code: " + code + " msg: " + msg + " srcRoomID: " + srcRoomId);
        notifyWarning(code);
    }

    @Override
    public int onAudioDeviceStats(RTCEngineAudioDeviceStats audioDeviceStats) {
        // Stats objects are recycled whether or not a statistics bean exists, so they must not be
        // used after these calls return.
        if (mStatisticCur != null) {
            mStatisticCur.setAudioDeviceStats(audioDeviceStats);
        }
        audioDeviceStats.recycle();
        return 0;
    }

    @Override
    public int onAudioRecvStats(RTCEngineAudioRecvStats audioRecvStats) {
        if (mStatisticCur != null) {
            mStatisticCur.setAudioRecvStats(audioRecvStats);
        }
        audioRecvStats.recycle();
        return 0;
    }

    @Override
    public int onAudioSendStats(RTCEngineAudioSendStats audioSendStats) {
        if (mStatisticCur != null) {
            mStatisticCur.setAudioSendStats(audioSendStats);
        }
        audioSendStats.recycle();
        return 0;
    }

    @Override
    public void onBitrateUpdated(int bitrate, int targetBitrate, long width, boolean isTopWide, long height) {
        if (videoEncoderQosObserver == null) {
            return;
        }
        // The isTopWide flag selects the sub stream type, otherwise the main stream type.
        videoEncoderQosObserver.onBitrateUpdated(bitrate, isTopWide ? NERtcVideoStreamType.kNERtcVideoStreamTypeSub : NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
    }

    @Override
    public int onChannelStats(RTCEngineChannelStats channelStats) {
        if (mStatisticCur != null) {
            mStatisticCur.setChannelStats(channelStats);
        }
        channelStats.recycle();
        return 0;
    }

    @Override
    public void onConnectUpdate(int state, long onlineNums) {
        Trace.i(TAG, "onConnectUpdate status: " + state + " cid: " + onlineNums);
        postOnUI(() -> {
            Trace.i(TAG, "onConnectUpdate notify connect state: " + state);
            mRtcChannelManager.getStateObserver().onConnectionStateChanged(state);
            // The local video map is cleared on every connection update, so video state has to be
            // rebuilt after reconnecting.
            mUserSelf.videoMap.clear();
        });
    }

    public void onConnectionTypeChanged(NetworkMonitorAutoDetect.ConnectionType connectionType) {
        if (isLastmileProbeTesting()) {
            Trace.i(TAG, "onConnectionTypeChanged: not needed to reconnect when last-mile probe testing");
            return;
        }

        // The connection type name is looked up by its enum ordinal, so the names table must
        // follow the enum order.
        int connectionTypeNo = connectionType.ordinal();
        String stringType = ConnectionTypeNames.getName(connectionTypeNo);

        // Losing the network resets the diagnostics to their "unknown" values (MIN_VALUE and -1),
        // which are the same as their initial values.
        if (connectionType == NetworkMonitorAutoDetect.ConnectionType.CONNECTION_NONE) {
            netSignalStrength = Integer.MIN_VALUE;
            netLinkDownBandwidthKbps = -1;
            netUpBandwidthKbps = -1;
        } else {
            // 立即尝试主动重连
            if (mStatus == 3) {
                if (mRtcEngine != null) {
                    Trace.w(TAG, "onConnectionTypeChanged to: " + ConnectionTypeNames.getName(connectionTypeNo) + " so call engine reconnect");
                    int ret = mRtcEngine.reconnect(getChannelId());
                    if (ret == 0) {
                        Trace.i(TAG, "reconnect success");
                    } else {
                        Trace.e(TAG, "reconnect failed: " + ret);
                    }
                }
            } else {
                Trace.w(TAG, "onConnectionTypeChanged to: " + ConnectionTypeNames.getName(connectionTypeNo) + " but stats not joined , stats : " + mStatus);
            }
        }

        // The switch-IP task runs on every network change, including loss of network, except while
        // a probe is running.
        setupSwitchIPConnectTask(connectionType == NetworkMonitorAutoDetect.ConnectionType.CONNECTION_NONE, stringType);
    }

    @Override
    public void onDisconnect(int code, long cid) {
        Trace.i(TAG, "onDisconnect reason: " + code + " remoteUserLeaveOnP2P: " + mUserLeaveOnP2P + " cid: " + cid);
        FunctionEvent.commit(FunctionEvent.FUNCTION_ON_DISCONNECT, true, String.valueOf(code), mPluginManager);
        // During a last-mile probe a disconnect is treated as a probe failure, and no
        // connection-state callback is sent.
        if (isLastmileProbeTesting()) {
            Trace.w(TAG, "onDisconnect: not needed to reconnect when last-mile probe testing!");
            onLastmileProbeFailed();
            return;
        }

        postOnUI(() -> {
            Trace.i(TAG, "onDisconnect, error code : " + code);
            // The disconnect code itself, not a state constant, is passed as the new connection
            // state.
            mCallbackStatus = 1;
            mRtcChannelManager.getStateObserver().onConnectionStateChanged(code);
            mUserSelf.videoMap.clear();
        });
    }

    @Override
    public void onFirstAudioDataReceived(long uid, long cid, long msTs) {
        Trace.i(TAG, "onFirstAudioDataReceived userID: " + uid + " cid: " + cid);
        FirstPacketRecvEvent.commit(0, uid, msTs, mPluginManager);
        switchThreadToExecute(() -> {
            // The observer is read again inside the task because it may have changed by the time
            // the task runs.
            if (mRtcChannelManager.getStateObserver() != null) {
                mRtcChannelManager.getStateObserver().onUserAudioStart(uid);
            }
        });
    }


    @Override
    public void onFirstAudioDataSent(long timeMs, long cid, int streamType, String sourceId) {
        Trace.i(TAG, "onFirstAudioDataSent timeMs : " + timeMs + ", cid: " + cid + " , type: " + streamType + " , sourceId : " + sourceId);
        FirstPacketSentEvent.commit(0, sourceId, mPluginManager);
        switchThreadToExecute(() -> {
            if (mRtcChannelManager.getStateObserver() != null) {
                mRtcChannelManager.getStateObserver().onLocalAudioStart(streamType);
            }
        });
    }

    @Override
    public void onFirstAudioFrameDecoded(final long uid, long timestamp, long elapsedTime, long cid) {
        Trace.i(TAG, "onFirstAudioFrameDecoded userID: " + uid + " timeMs: " + timestamp + " elapsedTime: "+elapsedTime+" cid: " + cid);
        // The engine timestamp is shifted by the plugin manager's event time offset before it is
        // reported.
        FirstPacketDecodeEvent.commit(0, timestamp + mPluginManager.getEventDiffTimeMS(), uid, elapsedTime,
                mConfigParam.isAutoSubscribeAudio, mPluginManager);

        switchThreadToExecute(() -> _lambda$onFirstAudioFrameDecoded$20(uid));
    }

    @Override
    public void onFirstVideoCompleteFrameReceived(long uid, final String sourceId, long timestamp, long elapsedTime, long cid) {
        Trace.i(TAG, "onFirstVideoCompleteFrameReceived userID: " + uid + " sourceID: " + sourceId + " timeMs: " + timestamp + "cid: " + cid + " elapsedTime: "+ elapsedTime);
        mPluginManager.reportEvent(new FirstRecvVideoFrameCompleteEvent(uid, sourceId, changeVideoSource(getVideoStreamType(sourceId)), elapsedTime));
    }


    @Override
    public void onFirstVideoDataReceived(final long uid, final String sourceId, long elapsedTime, final long cid) {
        Trace.i(TAG, "onFirstVideoDataReceived userID: " + uid + " sourceID: " + sourceId + ", streamType: " + changeVideoSource(getVideoStreamType(sourceId)) + " cid: " + cid + " , elapsedTime: " + elapsedTime);
        FirstPacketRecvEvent.commit(1, uid, sourceId, changeVideoSource(getVideoStreamType(sourceId)), elapsedTime, mPluginManager);

        switchThreadToExecute(() -> _lambda$onFirstVideoDataReceived$19(sourceId, uid));
    }

    @Override
    public void onFirstVideoDataSent(long timestamp, String sourceId, long cid) {
        Trace.i(TAG, "onFirstVideoDataSent timeMs: " + timestamp + " sourceId: " + sourceId + " cid: " + cid);
        FirstPacketSentEvent.commit(1, sourceId, mPluginManager);
    }

    @Override
    public void onFirstVideoFrameDecoded(final long uid, final String sourceId, long timestamp, final int width, final int height,
                                         long elapsedTime, long cid) {
        Trace.i(TAG, "onFirstVideoFrameDecoded userID: " + uid + " sourceID: " + sourceId + ", streamType: " + changeVideoSource(getVideoStreamType(sourceId)) + " timeMs: " + timestamp
                + " width: " + width + " height: " + height + " elapsedTime: " + elapsedTime + " cid: " + cid);
        // Same offset as the audio decode event. The hard-coded false goes where the audio path
        // passes the audio auto-subscribe flag.
        FirstPacketDecodeEvent.commit(1, timestamp + mPluginManager.getEventDiffTimeMS(), uid, sourceId,
                changeVideoSource(getVideoStreamType(sourceId)), elapsedTime, false, mPluginManager);
        switchThreadToExecute(() -> _lambda$onFirstVideoFrameDecoded$21(sourceId, uid, width, height));
    }

    @Override
    public void onFirstVideoFrameToRender(long uid, String sourceId, boolean autoPublish, long produceTime, long timestamp, long elapsedTime, long firstFrameTimeMs, long cid) {
        Trace.i(TAG, "onFirstVideoFrameToRender userID: " + uid + " sourceID: " + sourceId + " autoPub: " + autoPublish + " produceTime: " + produceTime + " timeMs: " + timestamp + " elapsedTime: " + elapsedTime + " subscribeTime: " + firstFrameTimeMs + " cid: " + cid);
        // sinceJoin is the time elapsed since the join call, both from elapsedRealtime. For
        // example, a join at 5000 ms and a render at 7300 ms give 2300.
        FirstVideoToRenderEvent event = new FirstVideoToRenderEvent().setRemoteUid(uid).setSourceId(sourceId).setProduceByAutoPub(autoPublish).setProduceTime(produceTime)
                .setElapsedTime(elapsedTime).setSubscribeElapsedTime(firstFrameTimeMs).setStreamType(changeVideoSource(getVideoStreamType(sourceId))).setSinceJoin(SystemClock.elapsedRealtime() - mCallJoinTimeMs)
                .setAutoSub(mConfigParam.mAutoSubscribeVideo);
        mPluginManager.reportEvent(event);
    }

    @Override
    public void onICEMessage(long uid, String desc, int elapsedTime, long cid) {
        // The parameter named elapsedTime is logged and reported as an error code here, converted
        // to the RTC code space.
        Trace.i(TAG, "onICEMessage userID: " + uid + " iceMessage: " + desc + " errCode: " + elapsedTime + " cid: " + cid);
        MediaInfoEvent.commit(desc, uid, engineCodeToRtcCode(elapsedTime), mPluginManager);
    }

    @Override
    public void onJoinRoom(long cid, int i, int subCode, int memberReal, long ms2, long channelId, final RTCUserInfo[] lavaUserInfoList, String errorMsg, boolean isAudioBanned, boolean videoBlackList, RTCReportTimeInfo rtcReportTimeInfo) {
        // The time is captured here, before the hand-off to another thread, so the join handler
        // measures from when the callback arrived.
        final long elapsedTime = SystemClock.elapsedRealtime();
        // Server cost is the span t2 minus t1 of the report. For example, t1 = 1000 and t2 = 1250
        // give 250.
        final long serverCost = rtcReportTimeInfo.t2 - rtcReportTimeInfo.t1;
        final int res = engineCodeToRtcCode(i);
        // In status 5 the total cost is measured from the rejoin start rather than from the first
        // join call.
        Trace.i(TAG, "onJoinRoom"
                + " uid: " + cid + " , cid: " + channelId + " , result: " + res + " , subCode: " + subCode + " , role : " + memberReal + " , get channel info cost: " + getChannelInfoCostTimeMs + " , signal connect: " + rtcReportTimeInfo.signalConnectElapsedTime + " , signal rtt : " + ms2 + " , lava cost: " + (rtcReportTimeInfo.t2 - rtcReportTimeInfo.t1) + " , total cost : " + (SystemClock.elapsedRealtime() - (mStatus == 5 ? rejoinStartTimeMs : mCallJoinTimeMs))
                + " , server type : " + serverType + " , errorMsg : " + errorMsg + " , isAudioBanned : " + isAudioBanned + " , isVideoBanned : " + videoBlackList);
        switchThreadToExecute(new OnJoinHandleImpl(i, memberReal, lavaUserInfoList, isAudioBanned, videoBlackList, ms2, rtcReportTimeInfo, errorMsg, subCode, elapsedTime, serverCost));
    }


    @Override
    public void onLastmileProbeComplete() {
        Trace.i(TAG, "onLastmileProbeComplete");
        // Late or repeated completion callbacks after the probe has ended are ignored.
        if (!isLastmileProbeTesting()) {
            return;
        }
        stopLastmileProbeTest();
    }

    @Override
    public void onLastmileProbeFailed() {
        Trace.i(TAG, "onLastmileProbeFailed, mLastmileProbeReportStatus: " + mLastmileProbeReportStatus);
        if (!isLastmileProbeTesting()) {
            Trace.i(TAG, "onLastmileProbeFailed, invalid state, not in last mile probe testing, return");
            return;
        }
        // Read the report status before it is reset to 1 below. The posted UI task must see the
        // stage the probe had reached when it failed, not the reset value.
        final int reportStatus = mLastmileProbeReportStatus;
        if (mLastmileProbeChannelObserver != null) {
            postOnUI(() -> _lambda$onLastmileProbeFailed$48(reportStatus));
        }
        mLastmileProbeReportStatus = 1;
        // In status 3 only the probe test is stopped. In any other status the channel falls back
        // to status 1 and its native side is torn down.
        if (mStatus == 3) {
            stopLastmileProbeTest();
        } else {
            mStatus = 1;
            destroyNativeChannelSafety();
        }
    }

    @Override
    public void onLastmileProbeQuality(final int statusType, long roomID) {
        Trace.i(TAG, "onLastmileProbeQuality: statusType " + statusType + ", roomID :" + roomID);
        postOnUI(() -> _lambda$onLastmileProbeQuality$36(statusType));
    }

    @Override
    public void onLastmileProbeResultSuccess(LastmileProbeResult lastmileProbeResult) {
        Trace.i(TAG, "onLastmileProbeResultSuccess");
        if (!isLastmileProbeTesting()) {
            return;
        }

        // Status 3 marks that the full result was delivered. The call to onLastmileProbeComplete
        // then stops the test through the same guarded path.
        mLastmileProbeReportStatus = 3;
        if (mLastmileProbeChannelObserver != null) {
            postOnUI(() -> _lambda$onLastmileProbeResultSuccess$47(lastmileProbeResult));
        }
        onLastmileProbeComplete();
    }

    @Override
    public void onLastmileProbeTestResult(final int averageRtt, final int resultState, final boolean isUpAvailable, final int upJitter, final int upLossRate, final int upBandWidth, int upRtt, final boolean isDownAvailable, final int downJitter, final int downLossRate, final int downBandWidth, int downRtt, long roomID) {
        Trace.i(TAG, "onLastmileProbeTestResult: averageRtt: " + averageRtt + ", resultState:" + resultState + " isUpAvailable: " + isUpAvailable + " upJitter: " + upJitter + " upLossRate: " + upLossRate + " upBandWidth: " + upBandWidth + " upRtt: " + upRtt + " isDownAvailable: " + isDownAvailable + " downJitter: " + downJitter + " downLossRate: " + downLossRate + " downBandWidth: " + downBandWidth + " downRtt: " + downRtt + " roomID: " + roomID);
        postOnUI(() -> _lambda$onLastmileProbeTestResult$37(resultState, averageRtt, isUpAvailable, isDownAvailable, upJitter,  upLossRate, upBandWidth, downJitter, downLossRate,downBandWidth));

    }

    @Override
    public void onLastmileQualitySuccess(int quality) {
        Trace.i(TAG, "onLastmileQualitySuccess");

        if (!isLastmileProbeTesting()) {
            return;
        }
        // Status 2 records that a quality value has been reported. A later failure passes this
        // stage to the observer.
        mLastmileProbeReportStatus = 2;
        if (mLastmileProbeChannelObserver != null) {
            postOnUI(() -> _lambda$onLastmileQualitySuccess$46(quality));
        }
    }

    @Override
    public void onLeaveRoom(int i, long cid) {
        Trace.i(TAG, "onLeaveRoom result: " + i + " cid: " + cid);
        int code = engineCodeToRtcCode(i);
        // A leave result that maps to 30005 is swallowed, and no leave callback reaches the UI.
        if (code == 30005) {
            return;
        }
        postOnUI(() -> _lambda$onLeaveRoom$5(code));
    }

    @Override
    public void onLiveStreamState(final String taskId, final String pushUrl, final int liveState, long cid) {
        Trace.i(TAG, "onLiveStreamState taskId: " + taskId + " liveState: " + liveState + " cid: " + cid);
        postOnUI(() -> _lambda$onLiveStreamState$25(taskId, pushUrl, liveState));
    }

    @Override
    public void onLocalPublishFallbackToAudioOnly(final boolean isFallback, final int streamType, long cid) {
        Trace.i(TAG, "onLocalPublishFallbackToAudioOnly: fallback " + isFallback + ", type :" + streamType);
        // Negative or too-large stream types are logged and dropped before the UI task is posted.
        if (NERtcVideoStreamType.values().length < streamType || streamType < 0) {
            Trace.w(TAG, "onLocalPublishFallbackToAudioOnly out  of index: fall " + isFallback + ", type :" + streamType);
            return;
        }
        mUIHandler.post(() -> _lambda$onLocalPublishFallbackToAudioOnly$34(isFallback, streamType));
    }

    @Override
    public void onMediaConnectionStatusUpdate(final int mediaMode, final long uid, final int statusCode, long cid) {
        Trace.i(TAG, "onMediaConnectionStatusUpdate mediaStatus: " + mediaMode + " userId: " + uid + " mediaType: " + statusCode + " cid: " + cid);
        postOnUI(() -> _lambda$onMediaConnectionStatusUpdate$26(mediaMode, uid, statusCode));
    }

    @Override
    public void onMediaPublishError(int type, int code, long cid) {
        Trace.e(TAG, "onMediaPublishError type: " + type + " code: " + code);
        // Publish errors go through the common error path after code conversion, with false as the
        // second argument.
        onError(engineCodeToRtcCode(code), false);
    }

    @Override
    public void onMediaRelayPubSucc(long cid, final long destRoomID, String destRoomName, int code, long srcRoomID) {
        Trace.i(TAG, "onMediaRelayPubSucc，roomName:" + destRoomName + " roomID:" + destRoomID + " type:" + code + " srcRoomID: " + srcRoomID);
        postOnUI(() -> _lambda$onMediaRelayPubSucc$31(code, cid, destRoomID, destRoomName));
    }

    @Override
    public void onMediaRelayStart(long cid, long destRoomID, String roomName, int code, String desc, long srcRoomID) {
        Trace.i(TAG, "onMediaRelayStart，roomName:" + roomName + " roomID:" + destRoomID + " code:" + code + " errorMsg:" + desc + " srcRoomID: " + srcRoomID);
        final String detail = code + "_" + desc;
        // A relay start is recorded with status value 2, and the detail combines code and
        // description as "code_desc".
        MediaRelayStatus.Commit(mUserSelf.userId, GlobalRef.channelId, System.currentTimeMillis(), cid, destRoomID, 2, roomName, detail, mPluginManager);
        postOnUI(() -> _lambda$onMediaRelayStart$29(code, roomName));
    }

    @Override
    public void onMediaRelayStop(long cid, long destRoomID, String roomName, int code, String desc, long srcRoomID) {
        Trace.i(TAG, "onMediaRelayStop，roomName:" + roomName + " roomID:" + destRoomID + " code:" + code + " errorMsg:" + desc + " srcRoomID: " + srcRoomID);
        final String detail = code + "_" + desc;
        // A relay stop uses status value 0 with the same "code_desc" detail format.
        MediaRelayStatus.Commit(mUserSelf.userId, GlobalRef.channelId, System.currentTimeMillis(), cid, destRoomID, 0, roomName, detail, mPluginManager);
        postOnUI(() -> _lambda$onMediaRelayStop$30(roomName, code));
    }

    @Override
    public void onMediaSubscribeError(int type, int code, long cid) {
        Trace.e(TAG, "onMediaSubscribeError type: " + type + " code: " + code);
        // Subscribe errors take the same path as publish errors.
        onError(engineCodeToRtcCode(code), false);
    }

    public void onNetworkCapabilitiesChanged(int signalStrength, int linkDownBandwidth, int linkUpBandwidth) {
        netSignalStrength = signalStrength;
        netLinkDownBandwidthKbps = linkDownBandwidth;
        netUpBandwidthKbps = linkUpBandwidth;
    }


    @Override
    public void onPermissionKeyWillExpire(long cid) {
        Trace.i(TAG, "onPermissionKeyWillExpire");
        // The expiry is reported to the plugin manager before the UI is notified.
        CallbackEvent event = new CallbackEvent("onPermissionKeyWillExpire", System.currentTimeMillis(), 0, null, null, 0L);
        mPluginManager.reportEvent(event);
        postOnUI(() -> _lambda$onPermissionKeyWillExpire$32());
    }

    @Override
    public void onPingResult(long pingId, RTCUrlParam[] succedUp, RTCUrlParam[] failUp, long cid) {
        // Ping results carry the id of the request that produced them. A result whose id no longer
        // matches mPingAddressId comes from an older request and is dropped, so it cannot
        // overwrite fresher data.
        if (pingId != mPingAddressId) {
            return;
        }
        // Both maps are rebuilt from scratch on each accepted result. Addresses from earlier
        // rounds do not survive, and a later duplicate URL replaces an earlier entry.
        mSucceedPingMap.clear();
        mFailPingMap.clear();

        for (RTCUrlParam f : succedUp) {
            // The media server already in use is left out of the succeed map. The map then holds
            // only other addresses that passed the ping.
            if (!TextUtils.equals(f.getUrl(), mMediaServer)) {
                mSucceedPingMap.put(f.getUrl(), f);
            }
        }
        for (RTCUrlParam f : failUp) {
            mFailPingMap.put(f.getUrl(), f);
        }
        Trace.i(TAG, "onPingResult: fail size " + mFailPingMap.size() + " , can use succeed size: " + mSucceedPingMap.size());
    }

    @Override
    public int onPlayoutAudioLevelStats(RTCAudioLevelInfo[] audioLevelInfos, int userCount, int length) {
        // The array is sized by userCount and not by the length of audioLevelInfos. When userCount
        // is 0 or less, no entries are filled.
        final NERtcAudioVolumeInfo[] volumeInfos = new NERtcAudioVolumeInfo[userCount];
        if (userCount > 0) {
            int index = 0;
            for (RTCAudioLevelInfo stats : audioLevelInfos) {
                NERtcAudioVolumeInfo info = new NERtcAudioVolumeInfo();
                info.uid = stats.getUserId();
                info.volume = stats.getLevel();
                info.subStreamVolume = stats.getSubStreamLevel();
                volumeInfos[index] = info;
                index++;
            }
        }
        // The volume array is built on the calling thread, so the UI task gets its own array of
        // new info objects.
        postOnUI(() -> _lambda$onPlayoutAudioLevelStats$42(volumeInfos, length));
        return 0;
    }

    @Override
    public void onPreDecodeFrame(RtcPreDecodeFrameInfo preDecodeFrameInfo, long p2) {
        NERtcPreDecodeFrameInfo info = new NERtcPreDecodeFrameInfo();
        info.mediaType = preDecodeFrameInfo.mediaType;
        info.uid = preDecodeFrameInfo.uid;
        info.timestampMs = preDecodeFrameInfo.timestamp;
        info.data = preDecodeFrameInfo.data;
        info.length = preDecodeFrameInfo.length;
        info.codec = preDecodeFrameInfo.codec;
        info.isMainStream = preDecodeFrameInfo.isMainStream;
        // Media type 0 fills audio details and 1 fills video details. Any other type is delivered
        // with neither set.
        if(info.mediaType == 0) {
            NERtcPreDecodeFrameInfo.PreDecodeAudioInfo preDecodeAudioInfo = new NERtcPreDecodeFrameInfo.PreDecodeAudioInfo();
            info.audioInfo = preDecodeAudioInfo;
            preDecodeAudioInfo.perTimeMs = preDecodeFrameInfo.perTime;
            preDecodeAudioInfo.toc = preDecodeFrameInfo.toc;
        }else if(info.mediaType == 1){
            NERtcPreDecodeFrameInfo.PreDecodeVideoInfo videoInfo = new NERtcPreDecodeFrameInfo.PreDecodeVideoInfo();
            info.videoInfo = videoInfo;
            videoInfo.width = preDecodeFrameInfo.width;
            videoInfo.height = preDecodeFrameInfo.height;
            videoInfo.isKeyFrame = preDecodeFrameInfo.isKeyFrame;
        }
        // The volatile field is read once into a local. The null check and the call then use the
        // same observer even if it is replaced concurrently.
        final NERtcPreDecodeObserver observer = preDecodeObserver;
        if (observer != null) {
            observer.onFrame(info);
        }
    }

    @Override
    public void onRemoteSubscribeFallbackToAudioOnly(final long uid, final boolean isFallback, final int code, long cid) {
        Trace.i(TAG, "onRemoteSubscribeFallbackToAudioOnly: fallback " + isFallback + ", type :" + code);
        // Same range check as the local fallback. Codes outside the stream-type range never reach
        // the UI.
        if (NERtcVideoStreamType.values().length < code || code < 0) {
            Trace.w(TAG, "onRemoteSubscribeFallbackToAudioOnly out  of index: fall " + isFallback + ", type :" + code);
            return;
        }
        mUIHandler.post(() -> _lambda$onRemoteSubscribeFallbackToAudioOnly$35(uid, isFallback, code));
    }

    @Override
    public void onRequestSendKeyFrame(boolean isAuxiliary, long p2) {
        // Same single read of the volatile observer as in onPreDecodeFrame.
        final NERtcVideoEncoderQosObserver observer = videoEncoderQosObserver;
        if (observer == null) {
            return;
        }
        // A request for the auxiliary stream is reported as the sub stream. All other requests
        // count as the main stream.
        observer.onRequestSendKeyFrame(isAuxiliary ? NERtcVideoStreamType.kNERtcVideoStreamTypeSub : NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
    }

    @Override
    public int onSendBweStats(RTCEngineSendBweStats rtcEngineSendBweStats) {
        if (mStatisticCur != null) {
            mStatisticCur.setSendBweStats(rtcEngineSendBweStats);
        }
        // The stats object is recycled whether or not a statistic bean exists. It should not be
        // used after this call returns.
        rtcEngineSendBweStats.recycle();
        return 0;
    }


    @Override
    public void onSignalRestart(final long cid) {
        Trace.i(TAG, "onSignalRestart cid: " + cid);
        // A signal restart while a last-mile probe is running is handled as a probe failure. The
        // usual restart notification is not posted to the UI in that case.
        if (isLastmileProbeTesting()) {
            onLastmileProbeFailed();
        } else {
            postOnUI(() -> _lambda$onSignalRestart$27());
        }
    }

    @Override
    public int onStatsChanged(long channelId, String key, String value, int type) {
        Object realValue = value;
        try {
            // type selects how the raw value string is parsed
            if (type == 0) {
                realValue = Integer.valueOf(value);
            } else if (type == 1) {
                // For type 1, only the string "1", in any case, becomes true. Anything else
                // becomes false.
                realValue = "1".equalsIgnoreCase(value);
            } else if (type == 3) {
                realValue = Long.valueOf(value);
            } else if (type == 4) {
                // Types other than 0, 1, 3 and 4 are reported as the raw string.
                realValue = Float.valueOf(value);
            }
            // Stats for the local user are reported with uid -1. Remote stats keep their channel
            // id.
            long uid = channelId == GlobalRef.localUid ? -1 : channelId;
            mPluginManager.reportEvent(new StatsChangeEvent(key, realValue, uid));
        } catch (Exception e) {
            Trace.e(TAG, "report stats change event error , e: " + Log.getStackTraceString(e));
        }
        return 0;
    }

    @Override
    public void onUpdatePermissionKey(String key, int error, int timeout, long channelId) {
        // Only the first third of the key is logged, so a 30-char key logs 10 chars. An empty key
        // logs "" and a null key logs "null".
        Trace.i(TAG, "onUpdatePermissionKey key: " + (key == null ? "null" : key.substring(0, key.length() / 3))
                + " code: " + error + " timeout: " + timeout + " roomID: " + channelId);
        long ts = System.currentTimeMillis();
        CallbackEvent cb = new CallbackEvent("onUpdatePermissionKey", ts, error, null, null, 0L);
        mPluginManager.reportEvent(cb);
        // The new permission key is stored only on success (error 0). The UI callback below still
        // runs for every error code, so the app hears about failures too.
        if (error == 0) {
            mRtcLoginParam.setPermissionKey(key);
        }
        postOnUI(() -> _lambda$onUpdatePermissionKey$33(key, error, timeout));
    }

    @Override
    public void onUserAudioMute(long muteId, long channelId, int type) {
        Trace.i(TAG, "onUserAudioMute userID: " + muteId + " type: " + type + " cid: " + channelId);
        postOnUI(() -> _lambda$onUserAudioMute$13(muteId, type));
    }

    @Override
    public void onUserAudioStart(long aId, boolean normal, long channelId, int type) {
        Trace.i(TAG, "onUserAudioStart: " + aId + " , asl : " + normal + " cid: " + channelId + " type: " + type);
        postOnUI(() -> _lambda$onUserAudioStart$8(aId, type, normal));
    }

    @Override
    public void onUserAudioStop(long aId, long channelId, int type) {
        Trace.i(TAG, "onUserAudioStop: " + aId + " cid: " + channelId + " type: " + type);
        postOnUI(() -> _lambda$onUserAudioStop$9(aId, type));
    }

    @Override
    public void onUserAudioUnMute(long muteId, long channelId, int type) {
        Trace.i(TAG, "onUserAudioUnMute userID: " + muteId + " cid: " + channelId + " type: " + type);
        postOnUI(() -> _lambda$onUserAudioUnMute$14(muteId, type));
    }

    @Override
    public void onUserJoin(long uid, String userName, long channelId, String ext) {
        Trace.i(TAG, "onUserJoin userID: " + uid + " userName: " + userName + " cid: " + channelId + " , info: " + ext);
        postOnUI(() -> _lambda$onUserJoin$6(uid, ext));
    }

    @Override
    public void onUserLeave(long uid, int reason, long channelId, String ext) {
        Trace.i(TAG, "onUserLeave userID: " + uid + " reason: " + reason + " cid: " + channelId + " , info: " + ext);
        postOnUI(() -> _lambda$onUserLeave$7(reason, uid, ext));
    }

    @Override
    public int onUserNetworkStats(RTCNetworkStatus[] status, int conId) {
        // 转换
        if (status != null) {
            // The entries are deep-copied field by field before posting to the UI thread. The
            // callback then never touches the engine's array, which the engine may reuse after
            // this returns. A null array posts nothing, and an empty one posts an empty array.
            RTCNetworkStatus[] newStatus = new RTCNetworkStatus[status.length];
            for (int i = 0; i < status.length; i++) {
                RTCNetworkStatus st = new RTCNetworkStatus();
                st.setUserId(status[i].getUserId());
                st.setUpStatus(status[i].getUpStatus());
                st.setDownStatus(status[i].getDownStatus());
                newStatus[i] = st;
            }
            postOnUI(() -> _lambda$onUserNetworkStats$44(newStatus));
        }
        return 0;
    }

    @Override
    public void onUserRoleChanged(int role, long channelId) {
        Trace.i(TAG, "onUserRoleChanged , server role : " + role +
                " , current : " + mRtcLoginParam.getUserRole() + " , old : " + oldRole + " cid: " + channelId);
        postOnUI(() -> _lambda$onUserRoleChanged$28(role));
    }

    @Override
    public void onUserVideoMute(long muteId, String source, long channelId) {
        Trace.i(TAG, "onUserVideoMute userID: " + muteId + " sourceID: " + source + " cid: " + channelId);
        postOnUI(() -> _lambda$onUserVideoMute$15(muteId, source, channelId));
    }

    @Override
    public void onUserVideoProfileUpdate(long uid, String source, int profile, long channelId) {
        Trace.i(TAG, "onUserVideoProfileUpdate userID: " + uid + " sourceID: " + source + " cid: " + channelId);
        postOnUI(() -> _lambda$onUserVideoProfileUpdate$12(uid, source, profile));
    }

    @Override
    public void onUserVideoStart(long uid, String source, int maxProfile, long channelId) {
        Trace.i(TAG, "onUserVideoStart userID: " + uid + " sourceID: " + source + " maxProfile: " + maxProfile + " cid: " + channelId);
        postOnUI(() -> _lambda$onUserVideoStart$10(uid, source, maxProfile));
    }

    @Override
    public void onUserVideoStop(long uid, String source, long channelId) {
        Trace.i(TAG, "onUserVideoStop userID: " + uid + " sourceID: " + source + " cid: " + channelId);
        postOnUI(() -> _lambda$onUserVideoStop$11(uid, source));
    }

    @Override
    public void onUserVideoUnMute(long uid, String source, long channelId) {
        Trace.i(TAG, "onUserVideoUnMute userID: " + uid + " sourceID: " + source + " cid: " + channelId);
        postOnUI(() -> _lambda$onUserVideoUnMute$16(uid, source, channelId));
    }

    @Override
    public void onVideoCodecSelected(int codecType, boolean isLeader, long channelId) {
        // The volatile field is read once into a local, so a concurrent unregister between the
        // null check and the call cannot cause a NullPointerException.
        NERtcVideoEncoderQosObserver observer = videoEncoderQosObserver;
        if (observer == null) {
            return;
        }
        // The reported codec is always H264, whatever codecType the engine passed. isLeader picks
        // the sub stream, otherwise the main stream.
        NERtcVideoCodecType type = NERtcVideoCodecType.VIDEO_CODEC_TYPE_H264;
        observer.onVideoCodecUpdated(type, isLeader ? NERtcVideoStreamType.kNERtcVideoStreamTypeSub : NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
    }

    @Override
    public int onVideoSendStats(RTCEngineVideoSendStats stats) {
        if (mStatisticCur != null) {
            mStatisticCur.setVideoSendStats(stats);
        }
        // recycle() is called after the stats are copied into mStatisticCur and on every path, so
        // the stats must not be used after this line.
        stats.recycle();
        return 0;
    }

    @Override
    public int onVideoRecvStats(RTCEngineVideoRecvStats stats) {
        if (mStatisticCur != null) {
            // Render fps is attached only when a matching local VideoInfo exists for the user and
            // video type. The base receive stats are recorded either way.
            RtcUserInfo.VideoInfo info = findVideoInfo(stats.getUserID(), stats.getVideoType());
            if (info != null) {
                mStatisticCur.setVideoRecvExtraStats(stats.getUserID(), info.renderFps, info.toRenderFps, stats.getVideoType());
            }
            mStatisticCur.setVideoRecvStats(stats);
        }
        stats.recycle();
        return 0;
    }

    /**
     * Returns null instead of throwing when the response body cannot be parsed, so callers must
     * check for null.
     */
    public RtcServerConfigParser parserChannelInfo(HttpStackResponse response) {
        RtcServerConfigParser pr;
        try {
            pr = new RtcServerConfigParser(response.result);
        } catch (Exception e) {
            Trace.e(TAG, "joinChannel response parse failed " + e.getMessage());
            pr = null;
        }
        return pr;
    }

    public void registerPacketObserver(boolean isEncryption, NERtcPacketObserver observer) {
        Trace.i(TAG, "registerPacketObserver: " + observer);
        // The wrapper is always replaced. With encryption off it wraps null, so an earlier
        // observer is dropped even if one is passed.
        if (!isEncryption) {
            mPacketObserver = new NERtcLavaPacketObserverWrapper(null);
            mRtcLoginParam.setEnableCustomEncryption(false);
        } else {
            mPacketObserver = new NERtcLavaPacketObserverWrapper(observer);
            mRtcLoginParam.setEnableCustomEncryption(true);
        }
    }

    @Override
    public void release() {
        Trace.i(TAG, "release");
        releaseInternal(true);
    }

    /**
     * removeChannel is false when the manager itself is already removing this channel, which
     * avoids removing it twice.
     */
    public void releaseInternal(boolean removeChannel) {
        Trace.i(TAG, "releaseInternal");
        // The engine is asked to leave the room only if this channel ever left status 1 and the
        // engine still exists. Status 1 is then restored so a second release does not leave again.
        if (mStatus != 1 && mRtcEngine != null) {
            mRtcEngine.leaveRoom(0, getChannelId(), mRtcLoginParam.isMainChannel());
        }
        mStatus = 1;
        mInturrupt = 2;
        cancelAllCancelableTask();
        clearScreenChannelInManager();
        // Pending tasks are cancelled and the screen channel cleared before the native channel is
        // destroyed, so none of them run against a destroyed channel.
        destroyNativeChannelSafety();

        // A main channel keeps its plugin manager installed and only mutes failed-event reporting
        // and drops the event callback. Any other channel uninstalls its plugin manager entirely.
        if (isMainChannel()) {
            mPluginManager.enableReportFailedEvent(false);
            mPluginManager.setEventCallback(null);
        }
        if (!isMainChannel()) {
            mPluginManager.unInstall();
        }

        sdkCallbackAdvanceEnable = false;
        enableAdmThread = true;
        mMainCallback = null;
        mChannelCallback = null;
        mUserSelf.channelId = 0L;
        rtcConfig = null;
        clearAllUsers(true);
        // The channel is removed from the manager before mRtcEngine is nulled and the login params
        // are reset.
        if (removeChannel) {
            mRtcChannelManager.removeChannel(this);
        }
        mRtcEngine = null;
        // A fresh RTCLoginParam is created here, so permission key, role, audio-subscribe list and
        // encryption flag all go back to defaults on the next join.
        mRtcLoginParam = new RTCLoginParam();
        mConfigParam.revert();
        reCoverInfo.clear();
        addMediaRelayAPIMark = null;
        changeRoleAPIMark = null;
        clearMediaRelayInfo();
    }


    @Override
    public int removeLiveStreamTask(String taskId, DeleteLiveTaskCallback callback) {
        Trace.i(TAG, "removeLiveStreamTask taskId: " + taskId + " callback: " + callback);
        int errCode = 0;
        // With P2P mode or the audience role, a nonzero errCode is still passed through.
        // LiveTaskHelper receives it and the callback, so the caller learns the failure that way
        // rather than by an early return.
        if (mRtcLoginParam.isP2pMode()) {
            Trace.e(TAG, "removeLiveStreamTask  p2p mode");
            errCode = 30005;
        } else if (isAudience()) {
            Trace.e(TAG, "removeLiveStreamTask  error , current is audience");
            errCode = 403;
        }
        return LiveTaskHelper.removeLiveStreamTask(getRoomServerUrl(), errCode, getRoomServerToken(),
                mRtcLoginParam.getRoomID(), taskId, callback, mPluginManager, mRtcLoginParam.getSessionId());
    }

    @Override
    public int reportCustomEvent(String customEventName, String customEventId, HashMap<String, Object> param) {
        if (TextUtils.isEmpty(customEventName)) {
            return 30003;
        }
        UserCustomEvent ev = new UserCustomEvent(customEventName, customEventId, param);
        long eventId = mPluginManager.reportEvent(ev);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("eventName", customEventName);
        maps.put("customIdentify", customEventId);
        // param is dereferenced here, so a null param throws after the event has already been
        // reported.
        maps.put("param", param.toString());
        mPluginManager.reportApiEvent("reportCustomEvent", eventId > 0 ? 0 : -1, maps);
        // A non-positive event id from the plugin manager counts as failure (-1) both in the API
        // report and in the return value.
        return eventId <= 0 ? -1 : 0;
    }

    public void revertLocalVideoMirror(NERtcVideoStreamType streamType) {
        // The main stream maps to "video-default" and any other stream type to
        // "screen-share-default". The same mapping is used by the camera methods below.
        String sourceID = streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain ? "video-default" : "screen-share-default";
        RtcUserInfo.VideoInfo value = getVideoInfo(mUserSelf, sourceID);
        if (value.videoRender != null) {
            // Mirroring applies only when local front mirroring is configured and the front camera
            // is active. Otherwise the view is set to unmirrored.
            value.videoRender.setMirror((mConfigParam.isLocalFrontPreviewMirror && mFrontCamera));
        }
    }

    @Override
    public int sendSEIMsg(String seiInfo, NERtcVideoStreamType streamType) {
        mApiCounter.addCount(ApiCounter.INDEX_sendSEIMsgWithStreamChannelType);
        // The empty check comes before the status check, so an empty message returns 30003 even
        // when the channel state would also fail.
        if (StringUtils.isEmpty(seiInfo)) {
            Trace.e(TAG, "sendSEIMsg ENGINE_ERROR_INVALID_PARAM");
            return 30003;
        }
        if (!isValidStatus()) {
            Trace.e(TAG, "sendSEIMsg ERR_INVALID_OPERATION");
            return 30005;
        }
        return mRtcEngine.sendSEIMsg(seiInfo, streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeSub,
                getChannelId());
    }

    @Override
    public int setAudioSubscribeOnlyBy(long[] uidArray) {
        Trace.i(TAG, "setAudioSubscribeOnlyBy ,  " + Arrays.toString(uidArray));
        int ret = 30005;
        // The uid list is saved in the login params only when the status is valid, so a rejected
        // call leaves the stored list unchanged. The API event is reported in both cases.
        if (isValidStatus()) {
            mRtcLoginParam.setAudioSubscribeOnlyBy(uidArray);
            ret = engineCodeToRtcCode(mRtcEngine.setAudioSubscribeOnlyBy(getChannelId(), uidArray));
        }
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("uidArray", Arrays.toString(uidArray));
        mPluginManager.reportApiEvent("setAudioSubscribeOnlyBy", ret, maps);
        return ret;
    }

    @Override
    public int setCameraCaptureConfig(NERtcCameraCaptureConfig captureConfig) {
        NERtcVideoStreamType type = NERtcVideoStreamType.kNERtcVideoStreamTypeMain;
        int ret = setCameraCaptureConfigInner(captureConfig, type);
        HashMap<String, Object> maps = null;
        if (captureConfig != null) {
            maps = new HashMap<>();
            maps.put("width", captureConfig.captureWidth);
            maps.put("height", captureConfig.captureHeight);
            // The rotation enum is reported as degrees: ordinal 0..3 becomes 0, 90, 180, 270. A
            // null config reports a null map.
            maps.put("extraRotation", captureConfig.extraRotation.ordinal() * 90);
            maps.put("streamType", changeVideoSource(type));
        }
        mPluginManager.reportApiEvent("setCameraCaptureConfig", ret, maps);
        return ret;
    }

    public int setCameraExposurePosition(float x, float y, CameraVideoCapturer.AreaFocusCallback callback) {
        Trace.i(TAG, "setCameraExposurePosition: " + x + "," + y);
        int code = 30005;
        if (mRtcEngine != null) {
            try {
                // Only status 1 or 3 is accepted. Status 1 is also the released/initial value, so
                // the camera can be set before joining.
                if ((mStatus == 1 || mStatus == 3)
                        && mRtcEngine.getCamera() != null) {
                    mRtcEngine.getCamera().setFocusAndMeteringCallback(callback);
                    mRtcEngine
                            .getCamera()
                            .setMeteringAreas(x, y);
                    // If a camera channel is registered, its running stream decides which local
                    // video entry is checked. Otherwise the main stream is used.
                    NERtcVideoStreamType type = mRtcChannelManager.getCameraChannel() != null ?
                            mRtcChannelManager.checkCameraRunChannel() : NERtcVideoStreamType.kNERtcVideoStreamTypeMain;
                    RtcUserInfo.VideoInfo info = getVideoInfo(mUserSelf,
                            type == NERtcVideoStreamType.kNERtcVideoStreamTypeMain ?
                                    "video-default" : "screen-share-default");

                    // keep the position until the local video starts
                    if (!info.isVideoStarted) {
                        if (mCameraParam == null) {
                            mCameraParam = new RtcCameraParam();
                        }
                        mCameraParam.exposureX = x;
                        mCameraParam.exposureY = y;
                    }
                    code = 0;
                }
            } catch (Exception e) {
                Trace.w(TAG, "setCameraExposurePosition failed: " + e.getMessage());
                code = -1;
            }
        } else {
            // This warning fires only when there is no engine. A wrong status or a missing camera
            // returns 30005 with no log.
            Trace.w(TAG, "setCameraExposurePosition: " + x + "," + y + " failed,camera not started");
        }
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("x", x);
        maps.put("y", y);
        mPluginManager.reportApiEvent("setCameraExposurePosition", code, maps);
        return code;
    }

    public int setCameraFocusPosition(float x, float y, CameraVideoCapturer.AreaFocusCallback callback) {
        Trace.i(TAG, "setCameraFocusPosition: " + x + "," + y);
        int code = 30005;
        if (mRtcEngine != null) {
            try {
                // These rules match setCameraExposurePosition: status 1 or 3 and a camera must
                // exist, otherwise 30005 is returned. Any exception from the camera returns -1.
                if ((mStatus == 1 || mStatus == 3)
                        && mRtcEngine.getCamera() != null) {
                    mRtcEngine.getCamera().setFocusAndMeteringCallback(callback);
                    mRtcEngine
                            .getCamera()
                            .setFocusAreas(x, y);
                    NERtcVideoStreamType type = mRtcChannelManager.getCameraChannel() != null ?
                            mRtcChannelManager.checkCameraRunChannel() : NERtcVideoStreamType.kNERtcVideoStreamTypeMain;
                    RtcUserInfo.VideoInfo info = getVideoInfo(mUserSelf,
                            type == NERtcVideoStreamType.kNERtcVideoStreamTypeMain ?
                                    "video-default" : "screen-share-default");
                    if (!info.isVideoStarted) {
                        if (mCameraParam == null) {
                            mCameraParam = new RtcCameraParam();
                        }
                        mCameraParam.focusX = x;
                        mCameraParam.focusY = y;
                    }
                    code = 0;
                } else {
                    Trace.w(TAG, "setCameraFocusPosition: " + x + "," + y + " failed,camera not started");
                }
            } catch (Exception e) {
                Trace.w(TAG, "setCameraFocusPosition failed: " + e.getMessage());
                code = -1;
            }
        }
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("x", x);
        maps.put("y", y);
        mPluginManager.reportApiEvent("setCameraFocusPosition", code, maps);
        return code;
    }

    public int setCameraTorchOn(boolean on) {
        Trace.i(TAG, "setCameraTorchOn: " + on);
        int code = 30005;
        if (mRtcEngine != null) {
            try {
                if ((mStatus == 1 || mStatus == 3)
                        && mRtcEngine.getCamera() != null) {
                    NERtcVideoStreamType type = mRtcChannelManager.getCameraChannel() != null ?
                            mRtcChannelManager.checkCameraRunChannel() : NERtcVideoStreamType.kNERtcVideoStreamTypeMain;
                    RtcUserInfo.VideoInfo info = getVideoInfo(mUserSelf,
                            type == NERtcVideoStreamType.kNERtcVideoStreamTypeMain ?
                                    "video-default" : "screen-share-default");
                    // The torch state is cached before setFlash runs. If setFlash fails, the
                    // cached value may still be applied when video starts.
                    if (!info.isVideoStarted) {
                        if (mCameraParam == null) {
                            mCameraParam = new RtcCameraParam();
                        }
                        mCameraParam.isFlashOn = on;
                    }
                    // Unlike focus and exposure, the code here is the camera's own result, not a
                    // fixed 0.
                    code = mRtcEngine
                            .getCamera()
                            .setFlash(on);
                }
            } catch (Exception e) {
                Trace.w(TAG, "setCameraTorchOn: " + on + " failed: " + e.getMessage());
                code = -1;
            }
        }
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("on", on);
        mPluginManager.reportApiEvent("setCameraTorchOn", code, maps);
        return code;
    }

    public void setCameraZoomFactor(int zoomFactor) {
        Trace.i(TAG, "setCameraZoomFactor: " + zoomFactor);
        int state = 30005;
        if (mRtcEngine != null) {
            try {
                // Zoom is applied only in status 1 or 3, and only when the engine has a camera. In
                // every other case the reported state stays 30005.
                if ((mStatus == 1 || mStatus == 3) && mRtcEngine.getCamera() != null) {
                    mRtcEngine.getCamera().setZoom(zoomFactor);
                    // When a camera channel exists, it decides whether the camera feeds the main
                    // or the sub stream. Otherwise the main stream is assumed.
                    NERtcVideoStreamType realStreamType =
                            mRtcChannelManager.getCameraChannel() != null
                                    ? mRtcChannelManager.checkCameraRunChannel() :
                                    NERtcVideoStreamType.kNERtcVideoStreamTypeMain;
                    RtcUserInfo.VideoInfo videoInfo = getVideoInfo(mUserSelf, realStreamType
                            == NERtcVideoStreamType.kNERtcVideoStreamTypeMain
                            ? "video-default"
                            : "screen-share-default");
                    // keep the zoom value for when the video starts
                    if (!videoInfo.isVideoStarted) {
                        if (mCameraParam == null) {
                            mCameraParam = new RtcCameraParam();
                        }
                        mCameraParam.zoomValue = zoomFactor;
                    }
                    state = 0;
                }
            } catch (Exception e) {
                Trace.w(TAG,
                        "setCameraZoomFactor: " + zoomFactor + " failed: " + e.getMessage());
                state = -1;
            }
        }
        // The API event is reported on every path, including a null engine and failures.
        HashMap<String, Object> params = new HashMap<>();
        params.put("factor", zoomFactor);
        mPluginManager.reportApiEvent("setCameraZoomFactor", state, params);
    }

    @Override
    public void setChannelCallback(NERtcChannelCallback callback) {
        Trace.i(TAG, "setChannelCallback: " + callback);
        mChannelCallback = callback;
    }

    @Override
    public int setClientRole(int clientRole) {
        boolean audienceKeepRecording = mRtcChannelManager.channelShareConfig().audienceKeepRecording;
        Trace.i(TAG, "setClientRole : " + clientRole + " , current Role : " + mRtcLoginParam.getUserRole() + " , old : " + oldRole + " , keep:" + audienceKeepRecording);
        int errRet = 0;
        if (mRtcLoginParam.getUserRole() == clientRole) {
            // Even when the role is unchanged, switching to role 1 again still stops a recording
            // that is pending a stop, unless the shared config says to keep recording in this
            // role.
            boolean forceStopRecord = clientRole == 1 && pendingStopRecording && !audienceKeepRecording;
            if (forceStopRecord) {
                stopLocalAudioInternal(0, "setClientRole#ForceStopRecord", false);
                Trace.w(TAG, "setClientRole force stop record");
            }
        } else if (clientRole != 1 && clientRole != 0) {
            errRet = 30003;
        } else {
            // The new role is stored in the login params first, so that the stop helpers and
            // changeUserRoleInternal below read the role being switched to.
            mRtcLoginParam.setUserRole(clientRole);
            if (clientRole == 1) {
                for (int i = 0; i < mUserSelf.audioMap.size(); i++) {
                    RtcUserInfo.AudioInfo audioInfo = mUserSelf.audioMap.valueAt(i);
                    if (audioInfo != null && audioInfo.isAudioStarted) {
                        // Each started local audio source is stopped one by one before the role
                        // changes. The keep-recording flag is passed on so capture can stay alive
                        // if the shared config asks for it.
                        stopLocalAudioInternal(audioInfo.audioType, "setClientRole", audienceKeepRecording);
                    }
                }
                RtcUserInfo.VideoInfo videoInfo = getVideoInfo(mUserSelf, "video-default");
                if (videoInfo.isVideoStarted) {
                    stopLocalVideoInternal("setClientRole", NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
                }
                videoInfo = getVideoInfo(mUserSelf, "screen-share-default");
                if (videoInfo.isVideoStarted) {
                    // The sub stream is stopped through the screen path only when this channel
                    // owns screen sharing. Otherwise it is stopped as a plain sub video stream.
                    if (mRtcChannelManager.getScreenChannel() != null
                            && mRtcChannelManager.getScreenChannel() == this) {
                        stopLocalScreenInternal("setClientRole");
                    } else {
                        stopLocalVideoInternal("setClientRole", NERtcVideoStreamType.kNERtcVideoStreamTypeSub);
                    }
                }
            }
            // The recording flag must be refreshed after the local streams are stopped and before
            // the engine is told of the new role, so the engine sees the final capture state.
            updateAudioRecordFlag();
            errRet = changeUserRoleInternal(clientRole, audienceKeepRecording);
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("role", clientRole);
        params.put("is_relaying", isAddMediaRelayIng());
        mPluginManager.reportApiEvent("setClientRole", errRet, params);
        return errRet;
    }

    @Override
    public int setLocalCanvasWatermarkConfigs(NERtcVideoStreamType streamType, NERtcCanvasWatermarkConfig config) {
        Trace.i(TAG, "setLocalCanvasWatermarkConfigs streamType: " + streamType + " config: " + config);
        int ret = 0;
        // Arrays longer than these limits are rejected with 30003 before any render is touched. A
        // null config skips the checks and is passed on to the view.
        final int MAX_TEXT_WATERMARKS = 10;
        final int MAX_IMAGE_WATERMARKS = 4;
        if (mRtcEngine == null) {
            Trace.e(TAG, "setLocalCanvasWatermarkConfigs failed rtcEngine is null");
            ret = 30005;
        } else if (config != null) {
            // limit up to 10 texts and 4 images
            if (config.textWatermarks != null && config.textWatermarks.length > MAX_TEXT_WATERMARKS) {
                Trace.e(TAG, "setLocalCanvasWatermarkConfigs failed textWatermarks len > 10");
                ret = 30003;
            } else if (config.imageWatermarks != null && config.imageWatermarks.length > MAX_IMAGE_WATERMARKS) {
                Trace.e(TAG, "setLocalCanvasWatermarkConfigs failed imageWatermarks len > 4");
                ret = 30003;
            }
        }
        if (ret == 0) {
            String sourceId = streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain
                    ? "video-default"
                    : "screen-share-default";
            RtcUserInfo.VideoInfo videoInfo = getVideoInfo(mUserSelf, sourceId);
            IVideoRender render = videoInfo.videoRender;
            // Watermarks can only be drawn on an NERtcVideoView. External or other renders, or no
            // canvas at all, give 30004.
            if (render instanceof NERtcVideoView) {
                ((NERtcVideoView) render).setWatermarkConfig(config);
            } else {
                Trace.e(TAG, "setLocalCanvasWatermarkConfigs failed streamType: " + streamType + " canvas not set!");
                ret = 30004;
            }
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("config", config != null ? config.toString() : "null");
        params.put("stream_type", streamType);
        mPluginManager.reportApiEvent("setLocalCanvasWatermarkConfigs", ret, params);
        return ret;
    }

    @Override
    public int setLocalMediaPriority(int priority, boolean preemptive) {
        Trace.i(TAG, "setLocalMediaPriority , priority : " + priority + ", isPreemptive: " + preemptive);
        int ret = 0;
        // Media priority only changes while status is 1. The value is stored in the login params
        // and is not sent to the engine here.
        if (mStatus != 1) {
            Trace.e(TAG, "setLocalMediaPriority , illegal status : " + mStatus);
            ret = 30005;
        } else if (priority != 50 && priority != 100) {
            Trace.e(TAG, "setLocalMediaPriority , invalid param : " + priority);
            ret = 30003;
        } else {
            mRtcLoginParam.setMediaPriority(priority);
            mRtcLoginParam.setPreemptiveMode(preemptive);
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("priority", priority);
        params.put("preemptive", preemptive);
        mPluginManager.reportApiEvent("setLocalMediaPriority", ret, params);
        return ret;
    }

    @Override
    public int setLocalPublishFallbackOption(int option) {
        int result = 0;
        // Only options 0 and 2 are accepted. The option is validated before the status, so a bad
        // option returns 30003 in any status.
        if (option != 0 && option != 2) {
            result = 30003;
        } else if (mStatus != 1) {
            Trace.w(TAG, "setLocalPublishFallbackOption error, option: " + option);
            result = 30005;
        } else {
            Trace.i(TAG, "setLocalPublishFallbackOption , option: " + option);
            mRtcLoginParam.setPublishFallbackOption(option);
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("option", option);
        mPluginManager.reportApiEvent("setLocalPublishFallbackOption", result, params);
        return result;
    }

    @Override
    public int setLocalVideoConfig(NERtcVideoConfig videoConfig) {
        NERtcVideoStreamType streamType = NERtcVideoStreamType.kNERtcVideoStreamTypeMain;
        int result = setLocalVideoConfigInner(videoConfig, streamType);

        // When videoConfig is null, the event is reported with null params. Zero width, height,
        // bitrate, minimum bitrate and minimum frame rate are left out of the report.
        HashMap<String, Object> params = null;
        if (videoConfig != null) {
            params = new HashMap<>();
            params.put("videoProfile", videoConfig.videoProfile);
            params.put("frontCamera", videoConfig.frontCamera);
            params.put("videoCropMode", videoConfig.videoCropMode);
            params.put("videoColorFormat", videoConfig.colorFormat);
            params.put("frameRate", videoConfig.frameRate);
            if (videoConfig.width != 0 || videoConfig.height != 0) {
                params.put("width", videoConfig.width);
                params.put("height", videoConfig.height);
            }
            if (videoConfig.bitrate != 0) {
                params.put("bitrate", videoConfig.bitrate);
            }
            if (videoConfig.minBitrate != 0) {
                params.put("minBitrate", videoConfig.minBitrate);
            }
            if (videoConfig.minFramerate != 0) {
                params.put("minFrameRate", videoConfig.minFramerate);
            }
            params.put("streamType", changeVideoSource(streamType));
        }
        mPluginManager.reportApiEvent("setLocalVideoConfig", result, params);
        return result;
    }

    public void setMainChannelNERtcCallback(NERtcCallback callback) {
        Trace.i(TAG, "setMainChannelNERtcCallback " + " ,callback: " + callback + " , isMainChannel: "
                + isMainChannel());
        // The main callback is stored only on the main channel. On any other channel the call is
        // ignored without an error.
        if (isMainChannel()) {
            mMainCallback = callback;
        }
    }

    public int setPreDecodeObserver(NERtcPreDecodeObserver observer) {
        int ret = 0;
        if (mRtcEngine != null) {
            // Native pre-decode callbacks are switched on when an observer is given and off when
            // it is null. The observer is kept even if the engine does not exist yet.
            mRtcEngine.enablePreDecodeObserver(getChannelId(), observer != null);
        }
        Trace.i(TAG, "setPreDecodeObserver observer: " + observer + " , ret: " + ret);
        preDecodeObserver = observer;
        HashMap<String, Object> params = new HashMap<>();
        params.put("observer", NERtcImpl.hashCodeStr(observer));
        mPluginManager.reportApiEvent("setPreDecodeObserver", ret, params);
        return engineCodeToRtcCode(ret);
    }

    @Override
    public int setRemoteCanvasWatermarkConfigs(final long uid, NERtcVideoStreamType streamType, final NERtcCanvasWatermarkConfig config) {
        Trace.i(TAG, "setRemoteCanvasWatermarkConfigs uid: " + uid + " streamType: " + streamType + " config: " + config);
        int ret = 0;
        final int MAX_TEXT_WATERMARKS = 10;
        final int MAX_IMAGE_WATERMARKS = 4;
        if (mRtcEngine == null) {
            Trace.e(TAG, "setRemoteCanvasWatermarkConfigs failed rtcEngine is null");
            ret = 30005;
        } else if (config != null) {
            // limit up to 10 texts and 4 images
            if (config.textWatermarks != null && config.textWatermarks.length > MAX_TEXT_WATERMARKS) {
                Trace.e(TAG, "setRemoteCanvasWatermarkConfigs failed textWatermarks len > 10");
                ret = 30003;
            }
            if (config.imageWatermarks != null && config.imageWatermarks.length > MAX_IMAGE_WATERMARKS) {
                Trace.e(TAG, "setRemoteCanvasWatermarkConfigs failed imageWatermarks len > 4");
                ret = 30003;
            }
        }
        if (ret == 0) {
            final RtcUserInfo.VideoInfo info = findVideoInfo(uid, parseVideoTypeFromSourceId(streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain
                    ? "video-default"
                    : "screen-share-default"));
            if (info != null && info.videoRender instanceof NERtcVideoView) {
                ((NERtcVideoView) info.videoRender).setWatermarkConfig(config);
            } else {
                Trace.e(TAG, "setRemoteCanvasWatermarkConfigs failed streamType: " + streamType + " canvas not set!");
                ret = 30004;
            }
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("stream_type", streamType);
        params.put("config", config != null ? config.toString() : "null");
        mPluginManager.reportApiEvent("setRemoteCanvasWatermarkConfigs", ret, params);
        return ret;
    }

    @Override
    public int setRemoteHighPriorityAudioStream(boolean enabled, long uid) {
        Trace.i(TAG, "setRemoteHighPriorityAudioStream uid : " + uid
                + " enable : " + enabled);
        // This fails with 30004, and reports no event, when audio is not auto-subscribed.
        // mConfigParam must already be set before this is called.
        if (!mConfigParam.isAutoSubscribeAudio) {
            Trace.e(TAG, "setRemoteHighPriorityAudioStream uid : " + uid
                    + " failed : USER NOT AUTO SUBSCRIBE AUDIO");
            return 30004;
        }
        uid = NERtcImpl.checkUid(uid);
        int ret = 0;
        if (!isValidStatus()) {
            Trace.e(TAG, "setRemoteHighPriorityAudioStream ERR_INVALID_OPERATION");
            ret = 30005;
        } else {
            RtcUserInfo info = mUserSparseArray.get(uid);
            if (info != null) {
                RtcUserInfo.AudioInfo realAudioInfo = getAudioInfo(info, 0);
                if (enabled) {
                    // The engine is asked for high priority only when the remote audio is started
                    // and is either subscribed or covered by the enable flag. The user id is
                    // recorded in any case so it can be applied later.
                    if (realAudioInfo.isAudioStarted && (realAudioInfo.isAudioSubscribed || realAudioInfo.aslEnable)) {
                        ret = mRtcEngine.setRemoteHighPriorityAudioStream(uid, getChannelId(), true);
                    }
                    info.remoteHighPriorityUserId = uid;
                } else {
                    // Disabling calls the engine only if this user was marked before, so repeated
                    // disables are no-ops.
                    if (info.remoteHighPriorityUserId != 0L) {
                        mRtcEngine.setRemoteHighPriorityAudioStream(uid, getChannelId(), false);
                        info.remoteHighPriorityUserId = 0;
                    }
                }
            } else {
                Trace.w(TAG, "setRemoteHighPriorityAudioStream  user not joined");
            }
            // The self record keeps the id even when the remote user has not joined yet.
            mUserSelf.remoteHighPriorityUserId = enabled ? uid : 0;
        }
        HashMap<String, Object> paramsReport = new HashMap<>();
        paramsReport.put("enabled", enabled);
        paramsReport.put("uid", uid);
        mPluginManager.reportApiEvent("setRemoteHighPriorityAudioStream", ret, paramsReport);
        return ret;
    }

    @Override
    public int setRemoteSubscribeFallbackOption(int option) {
        int result = 0;
        // Only options 1 and 2 are valid here, unlike the publish fallback, which takes 0 and 2.
        if (option != 1 && option != 2) {
            result = 30003;
        } else if (mStatus != 1) {
            Trace.w(TAG, "setRemoteSubscribeFallbackOption error, option: " + option);
            result = 30005;
        } else {
            Trace.i(TAG, "setRemoteSubscribeFallbackOption , option: " + option);
            mRtcLoginParam.setSubscribeFallbackOption(option);
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("option", option);
        mPluginManager.reportApiEvent("setRemoteSubscribeFallbackOption", result, params);
        return result;
    }

    @Override
    public void setStatsObserver(NERtcStatsObserver observer) {
        Trace.i(TAG, "setStatsObserver: " + observer);
        mStatsObserver = observer;
    }

    public int setVideoEncoderQosObserver(NERtcVideoEncoderQosObserver observer) {
        int ret = 0;
        if (mRtcEngine != null) {
            // The engine return code is mapped to an RTC code. The observer is stored whether or
            // not the engine call succeeded.
            ret = mRtcEngine.enableVideoEncoderQosObserver(getChannelId(), observer != null);
        }
        Trace.i(TAG, "setVideoEncoderQosObserver observer: " + observer + " , ret: " + ret);
        videoEncoderQosObserver = observer;
        HashMap<String, Object> params = new HashMap<>();
        params.put("observer", NERtcImpl.hashCodeStr(observer));
        mPluginManager.reportApiEvent("setVideoEncoderQosObserver", ret, params);
        return engineCodeToRtcCode(ret);
    }

    @Override
    public int setupLocalSubStreamVideoCanvas(IVideoRender render) {
        Trace.i(TAG, "setupLocalSubStreamVideoCanvas: " + render);
        int ret;
        RtcChannelImpl channel = mRtcChannelManager.getScreenChannel();
        // Another channel owns screen sharing. The render is only cached for this channel, and the
        // call returns 30005.
        if (channel != null && channel != this) {
            String sourceId = "screen-share-default";
            cacheLocalRender(sourceId, render, NERtcVideoStreamType.kNERtcVideoStreamTypeSub);
            ret = 30005;
        } else if (mRtcEngine != null) {
            String sourceId = "screen-share-default";
            NERtcVideoStreamType streamType = NERtcVideoStreamType.kNERtcVideoStreamTypeSub;
            ret = setupLocalRenderInner(sourceId, render, streamType);
            if (ret == 0 && render != null) {
                // Mirroring is allowed only when no screen channel exists. Screen content owned by
                // this channel is never mirrored.
                if (channel == null) {
                    render.setMirror(mConfigParam.isLocalFrontPreviewMirror && mFrontCamera);
                } else {
                    render.setMirror(false);
                }
            }
            ret = engineCodeToRtcCode(ret);
        } else {
            ret = 30005;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("setup", render != null);
        params.put("render", NERtcImpl.hashCodeStr(render));
        params.put("useExternalRender", render != null ? render.isExternalRender() : "null");
        params.put("externalRenderBufferType", render != null ? render.getVideoBufferType() : "null");
        mPluginManager.reportApiEvent("setupLocalSubStreamVideoCanvas", ret, params);
        return ret;
    }

    @Override
    public int setupLocalVideoCanvas(IVideoRender render) {
        Trace.i(TAG, "setupLocalVideoCanvas: " + render);
        int ret;
        RtcChannelImpl channel = mRtcChannelManager.getVideoChannel(
                NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
        // Another channel owns the main camera video. The render is cached, and the call returns
        // 30005 without binding it to the engine.
        if (channel != null && channel != this) {
            String sourceId = "video-default";
            NERtcVideoStreamType streamType = NERtcVideoStreamType.kNERtcVideoStreamTypeMain;
            cacheLocalRender(sourceId, render, streamType);
            ret = 30005;
        } else if (mRtcEngine != null) {
            String sourceId = "video-default";
            NERtcVideoStreamType streamType = NERtcVideoStreamType.kNERtcVideoStreamTypeMain;
            ret = setupLocalRenderInner(sourceId, render, streamType);
            if (ret == 0 && render != null) {
                // Preview is mirrored only when the config allows front-preview mirroring and the
                // front camera is in use.
                render.setMirror(mConfigParam.isLocalFrontPreviewMirror && mFrontCamera);
            }
            ret = engineCodeToRtcCode(ret);
        } else {
            ret = 30005;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("setup", render != null);
        params.put("render", NERtcImpl.hashCodeStr(render));
        params.put("useExternalRender", render != null ? render.isExternalRender() : "null");
        params.put("externalRenderBufferType", render != null ? render.getVideoBufferType() : "null");
        mPluginManager.reportApiEvent("setupLocalVideoCanvas", ret, params);
        return ret;
    }

    /**
     * 设置订阅远端子流的渲染窗口。
     *
     * @param canvas      视频容器，承载提供相应用户的视频画面。
     * @param userId 远端用户ID。
     * @return 如果调用成功，返回 0，否则返回错误码
     */
    @Override
    public int setupRemoteSubStreamVideoCanvas(IVideoRender canvas, long userId) {
        Trace.i(TAG, "setupRemoteSubStreamVideoCanvas uid: " + userId + " render: " + canvas);
        int ret = 30005;
        if(mRtcEngine != null) {
            ret = setupRemoteRenderInner(userId, "screen-share-default", canvas, NERtcVideoStreamType.kNERtcVideoStreamTypeSub);
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", userId);
        params.put("setup", canvas != null);
        params.put("render", NERtcImpl.hashCodeStr(canvas));
        params.put("useExternalRender", canvas != null ? canvas.isExternalRender() : "null");
        params.put("externalRenderBufferType", canvas != null ? canvas.getVideoBufferType() : "null");
        int code = engineCodeToRtcCode(ret);
        mPluginManager.reportApiEvent("setupRemoteSubStreamVideoCanvas", code, params);
        return code;
    }


    /**
     * 设置订阅远端视频流的显示终端。
     *
     * @param canvas      视频容器，承载指定用户的视频画面。
     * @param userId 远端用户ID。
     * @return 如果调用成功，返回 0，否则返回错误码
     */
    @Override
    public int setupRemoteVideoCanvas(IVideoRender canvas, final long userId) {
        Trace.i(TAG, "setupRemoteVideoCanvas uid: " + userId + " render: " + canvas);
        long mUid = NERtcImpl.checkUid(userId);
        int ret = 30005;
        if(mRtcEngine != null) {
            ret = setupRemoteRenderInner(mUid, "video-default", canvas, NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
            ret = engineCodeToRtcCode(ret);
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", mUid);
        params.put("setup", canvas != null);
        params.put("render", NERtcImpl.hashCodeStr(canvas));
        params.put("useExternalRender", canvas != null ? canvas.isExternalRender() : "null");
        params.put("externalRenderBufferType", canvas != null ? canvas.getVideoBufferType() : "null");
        mPluginManager.reportApiEvent("setupRemoteVideoCanvas", ret, params);
        return ret;
    }

    /**
     * 开启音频路由录制
     *
     * @param filePath   存储路径
     * @param sampleRate 采样率
     * @param quality    音质
     */
    public int startAudioRecording(String filePath, int sampleRate, int quality) {
        Trace.i(TAG, "startAudioRecording , path : " + filePath + " , sampleRate : " + sampleRate + ", quality:" + quality);
        int result = 30005;
        if(StringUtils.isEmpty(filePath)) {
            result = 30003;
        } else if (!isValidStatus()) {
            result = 30005;
        } else {
            result = mRtcEngine.startAudioRecording(filePath, sampleRate, quality, NERtcAudioRecordingConfiguration.NERtcAudioRecordingPosition.MIXED_RECORDING_AND_PLAYBACK.ordinal(), 0);
            result = engineCodeToRtcCode(result);
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("filePath", filePath);
        params.put("sampleRate", sampleRate);
        params.put("quality", quality);
        params.put("position", 0);
        params.put("cycleTime", 0);
        mPluginManager.reportApiEvent("startAudioRecording", result, params);
        return result;
    }

    /**
     * 开启音频录音
     *
     * @param config 包含录制配置的文件路径、采样率、音质、位置和周期时间。
     */
    public int startAudioRecordingWithConifig(NERtcAudioRecordingConfiguration config) {
        Trace.i(TAG, "startAudioRecordingWithConfig , path : " + config.recordFilePath + ", sampleRate : " + config.recordSampleRate + ", quality:"
                + config.recordQuality + ", position:" + config.recordPosition + ", cycleTime:" + config.recordCycleTime);
        int result = 30005;
        if(StringUtils.isEmpty(config.recordFilePath)) {
            result = 30003;
        } else if (!isValidStatus()) {
            result = 30005;
        } else {
            result = mRtcEngine.startAudioRecording(config.recordFilePath, config.recordSampleRate, config.recordQuality, config.recordPosition.ordinal(), config.recordCycleTime.getValue());
            result = engineCodeToRtcCode(result);
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("filePath", config.recordFilePath);
        params.put("sampleRate", config.recordSampleRate);
        params.put("quality", config.recordQuality);
        params.put("position", config.recordPosition);
        params.put("cycleTime", config.recordCycleTime);
        mPluginManager.reportApiEvent("startAudioRecording", result, params);
        return result;
    }

    /**
     * 开始进行跨频道发送音视频流
     * 为每个目标频道请求频道信息后，交由底层引擎建立转发，结果通过 onMediaRelayStatesChange、
     * onMediaRelayReceiveEvent 回调通知用户。
     *
     * @param configuration 跨房间介质流转发参数设置
     * @return 调用该方法时，SDK可能会返回以下错误码
     * 30003：目标频道列表为空
     * 30004：某个目标频道为空或频道名为空
     * 30005：尚未加入房间或引擎为空
     */
    @Override
    public int startChannelMediaRelay(final NERtcMediaRelayParam.ChannelMediaRelayConfiguration configuration) {
        Trace.i(TAG, "startChannelMediaRelay");
        int result = 0;
        Map<String, NERtcMediaRelayParam.ChannelMediaRelayInfo> dstMediaInfo = configuration.getDstMediaInfo();
        do {
            if (dstMediaInfo.isEmpty()) { // 无效参数
                Trace.e(TAG, "startChannelMediaRelay error: getDstMediaInfo is empty");
                result = 30003;
                break;
            }
            if (mStatus != 3) {
                Trace.e(TAG, "startChannelMediaRelay error: statue illegal! not join room");
                result = 30005;
                break;
            }
            if (mRtcEngine == null) {
                Trace.e(TAG, "startChannelMediaRelay error: engine is null");
                result = 30005;
                break;
            }

            for (String cname : dstMediaInfo.keySet()) {
                NERtcMediaRelayParam.ChannelMediaRelayInfo value = dstMediaInfo.get(cname);
                if (value == null || StringUtils.isEmpty(value.getChannelName())) {
                    Trace.e(TAG, "startChannelMediaRelay error: cname is empty or null , dst: " + value);
                    result = 30004;
                    break;
                }
            }
            if (result != 0) {
                break;
            }

            cancelAllRelayTask();
            startMediaRelayTask = new CancelableTask("startChannelMediaRelay") {
                @Override
                public void action() {
                    clearMediaRelayInfo();

                    postOnUI(() -> {
                        NERtcCallbackEx mainCallbackEx = getMainCallbackEx();
                        if (mainCallbackEx != null) {
                            Trace.i(TAG, "startChannelMediaRelay connecting callback to user ,  channelName: " + mRtcLoginParam.getRoomName());
                            mainCallbackEx.onMediaRelayStatesChange(1, mRtcLoginParam.getRoomName());
                            mainCallbackEx.onMediaRelayReceiveEvent(1, 0, mRtcLoginParam.getRoomName());

                        } else if (mChannelCallback != null) {
                            Trace.i(TAG, "startChannelMediaRelay connecting callback to user ,  channelName: " + mRtcLoginParam.getRoomName());
                            mChannelCallback.onMediaRelayStatesChange(1, mRtcLoginParam.getRoomName());
                            mChannelCallback.onMediaRelayReceiveEvent(1, 0, mRtcLoginParam.getRoomName());
                        }
                    });

                    // 1. 为每一个目标房间请求对应的 channel/token 信息
                    for (String cname : dstMediaInfo.keySet()) {
                        NERtcMediaRelayParam.ChannelMediaRelayInfo value = dstMediaInfo.get(cname);
                        HttpStackResponse ret = getChannelInfo(value.getChannelToken(), value.getChannelName(),
                                GlobalRef.tryGetLocalUid(value.getChannelUid()), false, 1, false);
                        Trace.i(TAG, "startChannelMediaRelay get response: " + ret);
                        RtcServerConfigParser parser = null;
                        int code = 0;
                        do {
                            if (ret == null) {
                                Trace.e(TAG, "startChannelMediaRelay request error response is null ");
                                code = 408;
                                break;
                            }
                            if (ret.code != 200) {
                                Trace.e(TAG, "startChannelMediaRelay request error http failed -> " + ret.code);
                                code = 500;
                                break;
                            }

                            parser = parserChannelInfo(ret);
                            code = parseConfigCode(parser);
                        } while (false);

                        if (isCanceled()) {
                            Trace.w(TAG, "startChannelMediaRelay, cancel task");
                            return;
                        }

                        if (parser != null && code == 0) {
                            RTCMediaRelayParam mediaRelayParam = new RTCMediaRelayParam();
                            mediaRelayParam.setRoomID(parser.getConfig().channel); // channel
                            mediaRelayParam.setRoomName(value.getChannelName()); // cname
                            mediaRelayParam.setToken(parser.getConfig().token);
                            mediaRelayParam.setUserID(GlobalRef.tryGetLocalUid(value.getChannelUid()));
                            mMediaRelayInfo.add(mediaRelayParam);
                        } else {
                            // callback to user
                            int finalCode = code;
                            postOnUI(() -> {
                                NERtcCallbackEx mainCallbackEx = getMainCallbackEx();
                                if (mainCallbackEx != null) {
                                    Trace.i(TAG, "startChannelMediaRelay failed callback to user ,  channelName: " + value.getChannelName());
                                    mainCallbackEx.onMediaRelayStatesChange(3, value.getChannelName());
                                    mainCallbackEx.onMediaRelayReceiveEvent(100,
                                            finalCode, value.getChannelName());

                                } else if (mChannelCallback != null) {
                                    Trace.i(TAG, "startChannelMediaRelay failed callback to user ,  channelName: " + value.getChannelName());
                                    mChannelCallback.onMediaRelayStatesChange(3, value.getChannelName());
                                    mChannelCallback.onMediaRelayReceiveEvent(100,
                                            finalCode, value.getChannelName());
                                }
                            });
                        }
                    }
                    if (isCanceled()) {
                        Trace.w(TAG, "start media relay get channel info success , but task cancel");
                        return;
                    }
                    // 2. 发送转发的拉流，等待底层回调
                    int ret = mRtcEngine.startMediaRelay(mMediaRelayInfo, getChannelId());
                    if (ret != 0 || mMediaRelayInfo.isEmpty()) { // error or no valid info , abort
                        Trace.e(TAG, "mRtcEngine.startMediaRelay failed :" + ret);
                        clearMediaRelayInfo();
                        mediaRelayApiMarkDone();
                    }
                }
            };
            addMediaRelayAPIMark = new APIStatusMark(SharedThread.getRoom().getHandler(),
                    APIStatusMark.APIType.START_CHANNEL_MEDIA_RELAY, startMediaRelayTask);
            addMediaRelayAPIMark.addPara(configuration);
            addMediaRelayAPIMark.setAPIStatusListener(this);

            boolean isRoleChanging = isRoleChangeIng();
            addMediaRelayAPIMark.timeOutActionDirectly(isRoleChanging);
            if (!isAudience() && !isRoleChanging) {
                addMediaRelayAPIMark.markAction();
                postOnRoomThread(startMediaRelayTask);
            }else {
                Trace.w(TAG, "startChannelMediaRelay waring , role : " + mRtcLoginParam.getUserRole() + " , is role change: " + isRoleChanging);
            }
        } while (false);

        HashMap<String, Object> params = new HashMap<>();
        StringBuilder cnames = new StringBuilder();
        for (String cname : dstMediaInfo.keySet()) {
            cnames.append(cname).append(" ");
        }
        params.put("cnames", cnames.toString());
        params.put("user_role", mRtcLoginParam.getUserRole());
        params.put("is_change_role", isRoleChangeIng());
        mPluginManager.reportApiEvent("startChannelMediaRelay",
                result, params);
        return result;
    }

    /**
     * 开始网络探测
     *
     * @return
     * 0：方法调用成功
     * 30003：无效的参数
     * 30005：当前的状态下不支持
     */
    public int startLastmileProbeTest(LastmileProbeConfig config) {
        Trace.i(TAG, "startLastmileProbeTest , " + config);
        int result = 0;
        do {
            if (config == null) {
                mLastmileProbeConfig = new LastmileProbeConfig();
            } else {
                mLastmileProbeConfig = config;
            }
            boolean no_probe = !mLastmileProbeConfig.probeUplink && !mLastmileProbeConfig.probeDownlink;
            boolean params = (mLastmileProbeConfig.expectedUplinkBitrate >= 100000 && mLastmileProbeConfig.expectedUplinkBitrate <= 5000000) &&
                    (mLastmileProbeConfig.expectedDownlinkBitrate >= 100000 && mLastmileProbeConfig.expectedDownlinkBitrate <= 5000000);

            if (mRtcChannelManager.getLastmileProbeChannel() == null) { // 错误的状态
                Trace.e(TAG, "startLastmileProbeTest: statue illegal, probe Channel not init !");
                result = 30005;
                onLastmileProbeFailed();
                break;
            }

            if (no_probe) { // 不需要探测
                Trace.e(TAG, "startLastmileProbeTest error: not need to start lastmile probe test !");
                result = 30003;
                onLastmileProbeFailed();
                break;
            }

            if (!params) { // 参数错误
                Trace.e(TAG, "startLastmileProbeTest: invalid parameters!");
                result = 30003;
                break;
            }

            if (isLastmileProbeTesting()) { // 重复开启
                Trace.e(TAG, "startLastmileProbeTest error: statue illegal, already started !");
                result = 30005;
                break;
            }
            if (mStatus != 1) { // 不是空闲状态
                Trace.e(TAG, "startLastmileProbeTest error: statue illegal, already started !");
                result = 30005;
                onLastmileProbeFailed();
                break;
            }

            if (mRtcEngine == null) {
                Trace.e(TAG, "startLastmileProbeTest error: engine is null");
                result = 30005;
                onLastmileProbeFailed();
                break;
            }

            if (mRtcChannelManager.getMainChannel().isJoined()) {
                Trace.e(TAG, "startLastmileProbeTest error: not support last-mile probe test after joined");
                result = 30005;
                onLastmileProbeFailed();
                break;
            }

            clearReconnectRunnable();
            mStatus = 2;
            oldRole = -1;
            mUserLeaveOnP2P = false;
            mCallJoinTimeMs = SystemClock.elapsedRealtime();
            mCallJoinTimeMsUTC = System.currentTimeMillis();
            probeChannelImpl("","", mUserSelf.userId);
        } while (false);

        HashMap<String, Object> params = new HashMap<>();
        params.put("probeUplink", mLastmileProbeConfig.probeUplink);
        params.put("probeDownlink", mLastmileProbeConfig.probeDownlink);
        params.put("expectedUplinkBitrate", mLastmileProbeConfig.expectedUplinkBitrate);
        params.put("expectedDownlinkBitrate", mLastmileProbeConfig.expectedDownlinkBitrate);

        mPluginManager.reportApiEvent("startLastmileProbeTest", result, params);
        return result;
    }

    public int startLocalAudioInternal(
            final int audioType,
            final boolean needExtendRecorder,
            final String reason) {
        if (mRtcEngine == null) {
            return -1;
        }
        if (isAudience()) {
            Trace.w(TAG, "startLocalAudioInternal err because is audience");
            return 403;
        }
        final int ret = mRtcEngine.startAudio(getChannelId(), audioType, 3, needExtendRecorder);
        if (ret != 0) {
            Trace.e(TAG, "startLocalAudio failed , ret : " + ret);
        }
        if (audioType == 0 && ret == 0) {
            updateAudioRecordFlag();
        }
        if (ret == -11) { // 麦克风没有权限
            mPluginManager.reportEvent(new AudioErrorCodeEvent(40000, "start audio but no permission"));
            onError(40000, false);
        }
        String message = "ret: " + ret + " , reason: " + reason;
        String functionName = audioType == 0 ?
                FunctionEvent.FUNCTION_AUDIO : FunctionEvent.FUNCTION_PUB_SUB_AUDIO;
        FunctionEvent.commit(functionName, true, message, mPluginManager);
        return ret;
    }

    public int startLoopBackAudioInternal(Intent mediaProjection, MediaProjection.Callback callback) {
        Trace.i(TAG, "StartLoopBackAudioInternal");
        if (mRtcEngine == null) {
            Trace.e(TAG, "startLoopBackAudio failed rtcEngine is null");
            return 30005;
        }
        if(mediaProjection == null) return 30003;

        if (isAudience()) {
            Trace.w(TAG, "startLoopBackAudio cancel because is audience");
            return 403;
        }
        int ret = mRtcEngine.startLoopBackAudio(mediaProjection, callback, getChannelId());
        tryMuteAudioInternal(0);
        return engineCodeToRtcCode(ret);
    }

    @Override
    public int startScreenCapture(NERtcScreenConfig screenConfig, Intent screenIntent, MediaProjection.Callback screenCallback) {
        Trace.i(TAG, "startScreenCapture profile: " + screenConfig + " intent: " + screenIntent + " callback: " + screenCallback
                + " current Role: " + mRtcLoginParam.getUserRole());
        int ret = 0;
        if (mRtcEngine == null) {
            Trace.e(TAG, "startScreenCapture sdk uninitialized");
            ret = 30005;
        } else if (mRtcChannelManager.getVideoChannel(NERtcVideoStreamType.kNERtcVideoStreamTypeSub) != null) {
            // sub video channel is occupied.
            Trace.e(TAG, "startScreenCapture failed, because sub video channel is occupied.");
            ret = 30005;
        } else if (mRtcChannelManager.getScreenChannel() == null ||
                mRtcChannelManager.getScreenChannel() == this) {

            RtcUserInfo.VideoInfo videoInfo =
                    getVideoInfo(mUserSelf, "screen-share-default");
            if (videoInfo.isVideoStarted) {
                Trace.w(TAG, "startScreenCapture cancel because has already startScreenCapture or sub video channel");
                ret = 30005;
            } else {
                // check video encode config.
                checkVideoEncodeConfig(screenConfig);
                // In status 5, or when the user role is not 0, the engine is not started. The
                // parameters are kept on the video info with isVideoStarted set, so a later call
                // finds them and a repeat call is refused with 30005.
                if (mStatus == 5
                        || mRtcLoginParam.getUserRole() != 0) {
                    // 正处于failover状态或不是主播角色, 缓存下状态及参数
                    Trace.w(TAG, "startScreenCapture but is fail over so cache it!");
                    videoInfo.isVideoStarted = true;
                    videoInfo.screenIntent = screenIntent;
                    videoInfo.screenCallback = screenCallback;
                    videoInfo.screenConfig = screenConfig;
                } else {
                    ret = startLocalScreenInternal(screenConfig, screenIntent, screenCallback, "startScreenCapture");
                    ret = engineCodeToRtcCode(ret);
                }
                // Runs on both the cached path and the started path, so the sub stream's mute
                // state is applied either way.
                tryMuteVideoInternal(NERtcVideoStreamType.kNERtcVideoStreamTypeSub);
            }
        } else {
            Trace.i(TAG, "startScreenCapture failed, role : " + mRtcLoginParam.getUserRole()
                            + " channelName: " + mUserSelf.channelName
                            + " , because " + mRtcChannelManager.getScreenChannel().getChannelName() + " has startScreenCapture");
            ret = 30005;
        }
        // This report runs on every path, including failures. It dereferences screenConfig, so a
        // null config throws here even after an earlier error code was chosen.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("screenProfile", screenConfig.videoProfile);
        mPluginManager.reportApiEvent("startScreenCapture", ret, paramsMap);
        return ret;
    }

    public int switchCamera() {
        Trace.i(TAG, "switchCamera");
        int ret = switchCameraInner();
        mPluginManager.reportApiEvent("switchCamera", ret);
        return engineCodeToRtcCode(ret);
    }

    public int switchCameraPosition(int position) {
        Trace.i(TAG, "switchCameraPosition：" + position);
        int ret = 0;
        // Switches only when the requested position differs from the current one, where 1 means
        // front and 0 means back. A repeat request returns 0 without touching the camera. Any
        // other value, such as 2, always switches.
        if (!(position == 1 && mFrontCamera) && !(position == 0 && !mFrontCamera)) {
            ret = switchCameraInner();
        }
        mPluginManager.reportApiEvent("switchCameraPosition", ret);
        return engineCodeToRtcCode(ret);
    }

    public int startVideoPreview() {
        Trace.i(TAG, "startVideoPreview");
        int ret = startVideoPreviewInner(NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("streamType", changeVideoSource(NERtcVideoStreamType.kNERtcVideoStreamTypeMain));
        mPluginManager.reportApiEvent("startVideoPreview", ret, paramsMap);
        return ret;
    }

    public int stopAudioRecording() {
        Trace.i(TAG, "stopAudioRecording ");
        int ret = 30005;
        if(isValidStatus()) {
            ret = engineCodeToRtcCode(mRtcEngine.stopAudioRecording());
        }
        mPluginManager.reportApiEvent("stopAudioRecording", ret);
        return ret;
    }

    @Override
    public void stopScreenCapture() {
        Trace.i(TAG, "stopScreenCapture");
        int ret = 30005;
        if (mRtcChannelManager.getScreenChannel() == null ||
                mRtcChannelManager.getScreenChannel() == this) {
            ret = stopLocalScreen();
        } else {
            Trace.i(TAG, "stopScreenCapture failed, role : " + mRtcLoginParam.getUserRole()
                            + " channelName: " + mUserSelf.channelName
                            + " , because " + mRtcChannelManager.getScreenChannel().getChannelName() + " has startScreenCapture");
        }
        mPluginManager.reportApiEvent("stopScreenCapture", ret, null);
    }

    public int stopVideoPreview() {
        Trace.i(TAG, "stopVideoPreview");
        int ret = stopVideoPreviewInner(NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("streamType", changeVideoSource(NERtcVideoStreamType.kNERtcVideoStreamTypeMain));
        mPluginManager.reportApiEvent("stopVideoPreview", ret, paramsMap);
        return ret;
    }

    @Override
    public int subscribeAllRemoteAudioStreams(boolean subscribe) {
        Trace.i(TAG, "subscribeAllRemoteAudioStream subscribe: " + subscribe);
        mAutoSubscribeAllAudio = subscribe;
        int ret;
        // With ASL enabled, audio goes through the ASL stream rather than per-user subscriptions.
        // The choice is still stored in mAutoSubscribeAllAudio.
        if (mASLEnable) {
            ret = tryEnableAslStream(subscribe);
        } else {
            ret = 0;
            // Only the last user's result is returned, so an earlier failure is hidden by a later
            // success. With no users the result is 0.
            for (int i = 0; i < mUserSparseArray.size(); i++) {
                final RtcUserInfo user = mUserSparseArray.valueAt(i);
                if (user == null) {
                    Trace.w(TAG, "subscribeAllRemoteAudioStream , but user be removed , i : " + i);
                    continue;
                }
                ret = subscribeSingleUserAllAudio(user, subscribe, true, true);
            }
        }
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("subscribe", subscribe);
        mPluginManager.reportApiEvent("subscribeAllRemoteAudioStreams", ret, paramsMap);
        return ret;
    }

    @Override
    public int subscribeRemoteAudioStream(long uid, boolean subscribe) {
        Trace.i(TAG, "subscribeRemoteAudioStream uid: " + uid + " subscribe: " + subscribe);
        int ret = subscribeRemoteAudioStreamInternal(uid, 0, subscribe);
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("uid", uid);
        paramsMap.put("subscribe", subscribe);
        mPluginManager.reportApiEvent("subscribeRemoteAudioStream", ret, paramsMap);
        return ret;
    }

    @Override
    public int subscribeRemoteSubStreamAudio(long uid, boolean subscribe) {
        Trace.i(TAG, "subscribeRemoteSubStreamAudio uid: " + uid + " subscribe: " + subscribe);
        int ret = subscribeRemoteAudioStreamInternal(uid, 1, subscribe);
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("uid", uid);
        paramsMap.put("subscribe", subscribe);
        mPluginManager.reportApiEvent("subscribeRemoteSubStreamAudio", ret, paramsMap);
        return ret;
    }

    @Override
    public int subscribeRemoteSubStreamVideo(long uid, boolean subscribe) {
        Trace.i(TAG, "subscribeRemoteSubStreamVideo uid: " + uid + " subscribe: " + subscribe);
        int ret = 0;
        if (!isValidStatus()) {
            Trace.e(TAG, "subscribeRemoteSubStreamVideo ERR_INVALID_OPERATION");
            ret = 30005;
        } else {
            final RtcUserInfo user = mUserSparseArray.get(uid);
            if (user == null) {
                ret = 30105;
            }

            RtcUserInfo.VideoInfo videoInfo = null;
            if (user != null) {
                videoInfo = getVideoInfo(user, "screen-share-default");
            }

            // The engine is called only for streams that have started. The requested state is
            // still recorded, so it can be applied when the stream starts.
            if (videoInfo != null && videoInfo.isVideoSubscribed != subscribe) {
                if (videoInfo.isVideoStarted) {
                    if (subscribe) {
                        ret = subscribeVideoInner(user, videoInfo.sourceId, videoInfo.subProfile,
                                true, NERtcVideoStreamType.kNERtcVideoStreamTypeSub);
                    } else {
                        ret = unsubscribeVideoInner(user, videoInfo.sourceId, true, NERtcVideoStreamType.kNERtcVideoStreamTypeSub);
                    }
                }
                videoInfo.isVideoSubscribed = subscribe;
                // Marks an explicit unsubscribe, which can be used to keep later automatic
                // subscription from undoing it.
                videoInfo.isVideoManualUnSub = !subscribe;
            }
        }
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("uid", uid);
        paramsMap.put("subscribe", subscribe);
        mPluginManager.reportApiEvent("subscribeRemoteSubStreamVideo", ret, paramsMap);
        return ret;
    }

    @Override
    public int subscribeRemoteVideoStream(long uid, NERtcRemoteVideoStreamType streamType, boolean subscribe) {
        Trace.i(TAG, "subscribeRemoteVideoStream uid: " + uid + " streamType: " + streamType + " subscribe: " + subscribe);
        int ret = 0;
        // The uid is normalised before lookup. The reported uid is the normalised value, not the
        // caller's.
        uid = NERtcImpl.checkUid(uid);
        if (!isValidStatus()) {
            Trace.e(TAG, "subscribeRemoteVideoStream ERR_INVALID_OPERATION");
            ret = 30005;
        } else {
            final RtcUserInfo user = mUserSparseArray.get(uid);
            if (user == null) {
                ret = 30105;
            }

            RtcUserInfo.VideoInfo videoInfo = null;
            if (user != null) {
                videoInfo = getVideoInfo(user, "video-default");
            }

            // High stream maps to profile 4 and low to profile 1. A null streamType counts as
            // high.
            int subProfile = 4;
            if (streamType == NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeLow) {
                subProfile = 1;
            }

            // A change of stream type alone, such as high to low while subscribed, also triggers a
            // resubscribe at the new profile.
            if (videoInfo != null && (videoInfo.isVideoSubscribed != subscribe || subProfile != videoInfo.subProfile)) {
                if (videoInfo.isVideoStarted) {
                    if (subscribe) {
                        ret = subscribeVideoInner(user, videoInfo.sourceId, subProfile,
                                true, NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
                    } else {
                        ret = unsubscribeVideoInner(user, videoInfo.sourceId, true, NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
                    }

                    // This logs the previous profile, because subProfile is updated only
                    // afterwards.
                    FunctionEvent.commit(FunctionEvent.FUNCTION_VIDEO_SUB, subscribe,
                            String.valueOf(videoInfo.subProfile), Long.valueOf(uid), mPluginManager);
                }

                videoInfo.subProfile = subProfile;
                videoInfo.isVideoSubscribed = subscribe;
                videoInfo.isVideoManualUnSub = !subscribe;
            }
        }
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("uid", uid);
        if (subscribe) {
            paramsMap.put("streamType", streamType != null ? streamType.ordinal() : 0);
        }
        paramsMap.put("subscribe", subscribe);
        mPluginManager.reportApiEvent("subscribeRemoteVideoStream", ret, paramsMap);
        return ret;
    }

    public int subscribeSingleUserAllAudio(RtcUserInfo u, boolean subscribe, boolean manual, boolean sdk) {
        // Returns -1 for a user with no audio entries. Otherwise it returns the result for the
        // last entry only.
        int ret = -1;
        for (int j = 0; j < u.audioMap.size(); j++) {
            RtcUserInfo.AudioInfo audioInfo = u.audioMap.valueAt(j);
            if (audioInfo != null) {
                if (subscribe) {
                    // The manual flag applies on subscribe and the sdk flag on unsubscribe. Each
                    // direction ignores the other flag.
                    ret = subscribeAudioInner(u.userId, audioInfo, manual);
                } else {
                    ret = unsubscribeAudioInner(u.userId, audioInfo, sdk);
                }
            }
        }
        return ret;
    }

    public int switchChannel(String currentChannelName, String targetChannelName, NERtcJoinChannelOptions options) {
        Trace.i(TAG, "switchChannel , name : " + targetChannelName);

        // 1.检查参数
        int ret;
        // The checks run in order and the first failure sets the code. The report is sent before
        // the switch itself starts, so a success code is reported even if the switch later fails.
        if (TextUtils.isEmpty(targetChannelName)) {
            ret = 30003;
        } else if (isLastmileProbeTesting()) {
            Trace.w(TAG, "switchChannel: switchChannel when last-mile probe testing!");
            ret = 30005;
        } else if (mStatus != 3) {
            ret = 30109;
        } else if (!isAudience()) {
            // Only audience members may switch, so a non-audience user gets 403.
            ret = 403;
        } else if (mRtcChannelManager.isChannelCreated(targetChannelName)) {
            ret = 30100;
        } else if (mConfigParam.isUserEnable1V1Mode) {
            ret = 30004;
        } else if (!mMediaRelayInfo.isEmpty() ||
                isAddMediaRelayIng()/* 正在添加频道转发时不可以切换频道 */) {
            Trace.w(TAG, "switchChannel , name : " + targetChannelName + " but relay");
            ret = 30005;
        } else {
            ret = 0;
        }

        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("cname", targetChannelName);
        mPluginManager.reportApiEvent("switchChannel", ret, paramsMap);

        if (ret == 0) {
            // 2.切换频道
            switchChannelImpl(currentChannelName, targetChannelName, GlobalRef.localUid, options);
        }

        return ret;
    }

    @Override
    public int takeLocalSnapshot(NERtcVideoStreamType streamType, NERtcTakeSnapshotCallback callback) {
        Trace.i(TAG, "takeLocalSnapshot streamType: " + streamType + " callback: " + callback);
        if (mRtcEngine == null) {
            Trace.e(TAG, "takeLocalSnapshot failed rtcEngine is null");
            return 30005;
        }
        // Any type other than Main, including null, is treated as the screen-share stream.
        RtcUserInfo.VideoInfo info = getVideoInfo(mUserSelf, streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain
                ? "video-default" : "screen-share-default");
        boolean check = (streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain && mUserSelf.isVideoPreview)
                || (streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeSub && mUserSelf.isSubVideoPreview);
        // A snapshot is allowed either when the stream is published or when only its local preview
        // is running.
        if(!check && !info.isVideoStarted) {
            Trace.e(TAG, "takeLocalSnapshot video not started!");
            return 30005;
        }
        // Uid 0 and channel id 0 address the local user. Remote snapshots pass the real uid and
        // this channel's id.
        mRtcEngine.takeSnapshot(0L,
                info.sourceId, (data, width, height, rotation) -> {
                    _lambda$takeLocalSnapshot$1(callback, data, width, height, rotation);
                }, 0L);
        return 0;
    }

    @Override
    public int takeRemoteSnapshot(long uid, NERtcVideoStreamType streamType, NERtcTakeSnapshotCallback callback) {
        Trace.i(TAG, "takeRemoteSnapshot uid: " + uid + " streamType: " + streamType + " callback: " + callback);
        if (mRtcEngine == null) {
            Trace.e(TAG, "takeRemoteSnapshot failed rtcEngine is null");
            return 30005;
        }
        RtcUserInfo.VideoInfo info = findVideoInfo(uid, parseVideoTypeFromSourceId(streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain ? "video-default" : "screen-share-default"));
        if(info != null && info.isVideoStarted) {
            mRtcEngine.takeSnapshot(uid, info.sourceId, (data, width, height, rotation) -> {
                _lambda$takeRemoteSnapshot$2(callback, data, width, height, rotation);
            }, getChannelId());
        } else {
            Trace.e(TAG, "takeRemoteSnapshot video not started!");
            return 30005;
        }
        return 0;
    }

    public int stopLoopBackAudioInternal() {
        // Reads the field into a local once, so the null check and the call use the same engine.
        ILavaRtcEngine iLavaRtcEngine = mRtcEngine;
        if (iLavaRtcEngine == null) {
            Trace.e(TAG, "stopLoopBackAudio failed rtcEngine is null");
            return 30005;
        }
        return iLavaRtcEngine.stopLoopBackAudio(getChannelId(), true);
    }

    public int stopLocalAudioInternal(int profile, String msg, boolean pendingStopRecording) {
        ILavaRtcEngine iLavaRtcEngine = mRtcEngine;
        if (iLavaRtcEngine == null) {
            return -1;
        }
        int ret = iLavaRtcEngine.stopAudio(getChannelId(),
                profile, 3,
                pendingStopRecording);
        // Stored even when the engine call fails, so the flag follows the latest request, not the
        // latest success.
        this.pendingStopRecording = pendingStopRecording;
        // Profile 0 is the main audio stream. Only a successful stop of it refreshes the recording
        // flag.
        if (profile == 0 && ret == 0) {
            updateAudioRecordFlag();
        }
        FunctionEvent.commit(profile == 0 ? FunctionEvent.FUNCTION_AUDIO : FunctionEvent.FUNCTION_PUB_SUB_AUDIO,
                false, "ret: " + ret + " , reason: " + msg, mPluginManager);
        return ret;
    }

    @Override
    public int stopChannelMediaRelay() {
        Trace.i(TAG, "stopChannelMediaRelay");
        int result = 0;
        if (mStatus != 3) {
            Trace.e(TAG, "stopChannelMediaRelay error: statue illegal!");
            result = 30101;
            // Two events are reported on this path: 30110 here, and 30101 below.
            mPluginManager.reportApiEvent("stopChannelMediaRelay", 30110, null);
        } else {
            // Relay tasks and relay info are cleared before the engine stop, so local state is
            // reset even if the engine returns an error.
            cancelAllRelayTask();
            clearMediaRelayInfo();
            result = engineCodeToRtcCode(mRtcEngine.stopMediaRelay(getChannelId()));
            if (result != 0) {
                Trace.e(TAG, "stopChannelMediaRelay failed: " + result);
            }
            mediaRelayApiMarkDone();
        }

        mPluginManager.reportApiEvent("stopChannelMediaRelay", result, null);
        return result;
    }

    public int stopLastmileProbeTest() {
        Trace.i(TAG, "stopLastmileProbeTest");
        int result = 30005;

        // The report status is reset before any check, so a probe report stops even when the call
        // itself fails.
        mLastmileProbeReportStatus = 1;
        boolean checkStatus = false;
        if (mRtcEngine == null) {
            Trace.e(TAG, "stopLastmileProbeTest failed rtcEngine is null");
        } else if (isLastmileProbeTesting()) {
            clearScreenChannelInManager();
            cancelAllCancelableTask();
            mCameraParam = null;
            // Status 2 or 6 means the probe had not reached a stable state. For these, a 30101
            // result is treated as success below.
            if (mStatus == 2
                    || mStatus == 6) {
                checkStatus = true;
            }

            int ret = 0;
            if (mStatus != 1) {
                // Status is set to 4 while stopping. If the engine stop fails, it falls back to 1,
                // and a UI callback is posted to report the end.
                mStatus = 4;
                Trace.i(TAG, "stopLastmileProbeTest call mRtcEngine.stopProbe");
                ret = mRtcEngine.stopProbe(getChannelId());
                if (ret != 0) {
                    mStatus = 1;
                    postOnUI(this::_lambda$stopLastmileProbeTest$3);
                }
                Trace.i(TAG, "stopLastmileProbeTest call mRtcEngine.stopProbe return: " + ret);
            }
            // Screen-cast mode on the encoder is turned off whether or not stopProbe succeeded.
            HardwareVideoEncoder.setScreenCast(false);
            result = engineCodeToRtcCode(ret);
        }

        if (checkStatus && result == 30101) {
            result = 0;
        }
        mPluginManager.reportApiEvent("stopLastmileProbeTest", result);
        return result;
    }

    @Override
    public String toString() {
        return super.toString() + " , cname: " + mUserSelf.channelName + " , uid: " + mUserSelf.userId
                + " , main: " + isMainChannel();
    }

    /**
     * Posts are dropped silently when there is no UI handler. Callers get no sign that the
     * callback never ran.
     */
    private void postOnUI(final Runnable runnable, int timeOut) {
        if (mUIHandler != null) {
            mUIHandler.postDelayed(runnable, timeOut);
        }
    }

    private boolean isMainThread() {
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }

    private boolean isMainChannel() {
        return mMainCallback != null;
    }

    private boolean isAudience() {
        return mRtcLoginParam.getUserRole() == 1;
    }

    private void initRender(final long channelId, final IVideoRender render, final int callback) {
        // With a null render nothing is scheduled, so no UI-thread work is queued for a missing
        // view.
        if (render == null) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> _lambda$initRender$56(channelId, callback, render));
    }

    /**
     * 若本端音频处于静音状态,则将静音同步到引擎
     */
    public int tryMuteAudioInternal(int audioType) {
        if (mRtcEngine == null) {
            return 30005;
        }
        int ret = 0;
        // The mute is sent to the engine only when the local user's audio of this type is already
        // muted. Otherwise 0 is returned with no engine call.
        if (getAudioInfo(mUserSelf, audioType).isAudioMuted) {
            ret = mRtcEngine.muteAudio(getChannelId(), audioType);
            Trace.i(TAG, "muteAudio , ret : " + ret);
        }
        return ret;
    }

    @Override
    public int updateChannelMediaRelay(final NERtcMediaRelayParam.ChannelMediaRelayConfiguration configuration) {
        Trace.i(TAG, "updateChannelMediaRelay");

        final Map<String, NERtcMediaRelayParam.ChannelMediaRelayInfo> newRelay = configuration.getDstMediaInfo();
        int ret = 0;
        if (newRelay.isEmpty()) {
            Trace.e(TAG, "updateChannelMediaRelay error: getDstMediaInfo is empty");
            ret = 30003;
        } else if (mStatus != 3) {
            Trace.e(TAG, "updateChannelMediaRelay error: statue illegal!");
            ret = 30005;
        } else if (mRtcEngine == null) {
            Trace.e(TAG, "updateChannelMediaRelay error: engine is null");
            ret = 30005;
        } else {
            // Every destination is checked before any request is made. One null entry or empty
            // channel name rejects the whole update with 30004, and nothing is cancelled or
            // started.
            for (String key : newRelay.keySet()) {
                NERtcMediaRelayParam.ChannelMediaRelayInfo dst = newRelay.get(key);
                if (dst == null || StringUtils.isEmpty(dst.getChannelName())) {
                    Trace.e(TAG, "startChannelMediaRelay error: cname is empty or null , dst: " + dst);
                    ret = 30004;
                    break;
                }
            }

            if (ret == 0) {
                // Any relay task still running is cancelled before a new one is built. Both tasks
                // fill the same mMediaRelayInfo list, so an older task could otherwise mix stale
                // destinations into this update.
                cancelAllRelayTask();

                updateMediaRelayTask = new CancelableTask("updateChannelMediaRelay") {
                    @Override
                    public void action() {
                        // The list is rebuilt from scratch on each update. The engine receives
                        // only the destinations from this configuration, not entries merged with
                        // earlier ones.
                        clearMediaRelayInfo();

                        postOnUI(new Runnable() {
                            @Override
                            public void run() {
                                // The main channel reports through the extended main callback when
                                // there is one. Otherwise the per-channel callback is used. State
                                // 1 is reported before any destination is resolved.
                                NERtcCallbackEx mainCallbackEx = getMainCallbackEx();
                                if (mainCallbackEx != null) {
                                    Trace.i(TAG, "updateChannelMediaRelay connecting callback to user ,  channelName: " + mRtcLoginParam.getRoomName());
                                    mainCallbackEx.onMediaRelayStatesChange(1, mRtcLoginParam.getRoomName());
                                    mainCallbackEx.onMediaRelayReceiveEvent(1, 0, mRtcLoginParam.getRoomName());
                                } else if (mChannelCallback != null) {
                                    Trace.i(TAG, "updateChannelMediaRelay connecting callback to user ,  channelName: " + mRtcLoginParam.getRoomName());
                                    mChannelCallback.onMediaRelayStatesChange(1, mRtcLoginParam.getRoomName());
                                    mChannelCallback.onMediaRelayReceiveEvent(1, 0, mRtcLoginParam.getRoomName());
                                }
                            }
                        });

                        for (String key : newRelay.keySet()) {
                            final NERtcMediaRelayParam.ChannelMediaRelayInfo dst = newRelay.get(key);
                            HttpStackResponse response = getChannelInfo(dst.getChannelToken(), dst.getChannelName(),
                                    GlobalRef.tryGetLocalUid(dst.getChannelUid()), false, 1, false);

                            Trace.i(TAG, "updateChannelMediaRelay get response: " + response);
                            int code = 0;
                            RtcServerConfigParser serverConfigParser = null;

                            // A null response is reported as code 408 and a non-200 HTTP status as
                            // code 500. Only a 200 response is parsed, and the parser's config
                            // code then decides success. One failed destination is reported on its
                            // own while the loop moves on to the rest.
                            if (response == null) {
                                code = 408;
                                Trace.e(TAG, "updateChannelMediaRelay request error response is null " );
                            } else if (response.code != HttpURLConnection.HTTP_OK) {
                                code = 500;
                                Trace.e(TAG, "updateChannelMediaRelay request error http failed -> " + response.code);
                            } else {
                                serverConfigParser = parserChannelInfo(response);
                                code = parseConfigCode(serverConfigParser);
                            }


                            // This check runs after each blocking channel-info request, so a newer
                            // update that cancelled this task stops it before it posts callbacks
                            // or adds entries to the shared mMediaRelayInfo list.
                            if (isCanceled()) {
                                Trace.w(TAG, "updateChannelMediaRelay, cancel task");
                                return;
                            }


                            if (serverConfigParser == null || code != 0) {
                                final int relayCode = code;
                                postOnUI(new Runnable() {
                                    @Override
                                    public void run() {
                                        NERtcCallbackEx mainCallbackEx = getMainCallbackEx();
                                        if (mainCallbackEx != null) {
                                            Trace.i(TAG, "updateChannelMediaRelay failed callback to user ,  channelName: " + dst.getChannelName());
                                            mainCallbackEx.onMediaRelayStatesChange(3, dst.getChannelName());
                                            mainCallbackEx.onMediaRelayReceiveEvent(100, relayCode, dst.getChannelName());
                                        } else if (mChannelCallback != null) {
                                            Trace.i(TAG, "updateChannelMediaRelay failed callback to user ,  channelName: " + dst.getChannelName());
                                            mChannelCallback.onMediaRelayStatesChange(3, dst.getChannelName());
                                            mChannelCallback.onMediaRelayReceiveEvent(100, relayCode, dst.getChannelName());
                                        }
                                    }
                                });
                            } else {
                                RTCMediaRelayParam relayInfo = new RTCMediaRelayParam();
                                relayInfo.setRoomID(serverConfigParser.getConfig().channel);
                                relayInfo.setRoomName(dst.getChannelName());
                                relayInfo.setToken(serverConfigParser.getConfig().token);
                                relayInfo.setUserID(GlobalRef.tryGetLocalUid(dst.getChannelUid()));
                                mMediaRelayInfo.add(relayInfo);
                            }
                        }

                        if (isCanceled()) {
                            Trace.w(TAG, "update media relay get channel info success , but task cancel");
                            return;
                        }
                        int relayMediaRet = mRtcEngine.updateMediaRelay(mMediaRelayInfo, getChannelId());
                        //如果mMediaRelayInfo为空或者updateMediaRelay失败,mark需要手动做完成
                        if (relayMediaRet != 0 || mMediaRelayInfo.isEmpty()) {
                            Trace.e(TAG, "updateMediaRelay may failed: " + relayMediaRet + " , empty: " + mMediaRelayInfo.isEmpty());
                            clearMediaRelayInfo();
                            mediaRelayApiMarkDone();
                        }
                    }
                };
                addMediaRelayAPIMark = new APIStatusMark(
                        SharedThread.getRoom().getHandler(),
                        APIStatusMark.APIType.UPDATE_CHANNEL_MEDIA_RELAY,
                        updateMediaRelayTask
                );
                addMediaRelayAPIMark.addPara(configuration);
                addMediaRelayAPIMark.setAPIStatusListener(this);
                // The role-change state is read once so the timeout choice and the dispatch
                // decision below use the same value.
                boolean change = isRoleChangeIng();
                addMediaRelayAPIMark.timeOutActionDirectly(change);
                // Audiences, and callers that hit an ongoing role change, get 0 back but the task
                // is not posted. The mark is already set up with timeOutActionDirectly(change), so
                // the pending update is left to the mark's listener or its timeout.
                if (!isAudience() && !change) {
                    addMediaRelayAPIMark.markAction();
                    postOnRoomThread(updateMediaRelayTask);
                } else {
                    Trace.w(TAG, "updateChannelMediaRelay waring , role : " + mRtcLoginParam.getUserRole() + " , is role change: " + change);
                }
            }
        }
        // Reporting runs on every path, including early rejections, so ret holds whichever error
        // was picked above. For example, destinations "a" and "b" give cnames "a b " with a
        // trailing space.
        HashMap<String, Object> params = new HashMap<>();
        String cnames = "";
        for (String cname : newRelay.keySet()) {
            cnames += cname;
            cnames += " ";
        }
        params.put("cnames", cnames);
        params.put("user_role", mRtcLoginParam.getUserRole());
        params.put("is_change_role", isRoleChangeIng());
        mPluginManager.reportApiEvent("updateChannelMediaRelay", ret, params);
        return ret;
    }




    /**
     * 更新配置信息,保留channel自身的自动开启音视频参数
     * @param param 新的配置信息
     */
    public void updateConfigParam(RtcConfigParam param) {
        NERtcVideoStreamType type = NERtcVideoStreamType.kNERtcVideoStreamTypeMain;
        RtcChannelImpl channel = mRtcChannelManager.getVideoChannel(type);
        //本地video预览视图是否改变了镜像设置
        boolean changePreviewMirror = param.isLocalFrontPreviewMirror != mConfigParam.isLocalFrontPreviewMirror && channel == this;
        // These auto-start flags belong to the channel itself. They are saved before mConfigParam
        // is replaced and written back afterwards, so a global config update cannot reset them.
        boolean mainAudio = mConfigParam.isAutoStartMainAudio;
        boolean autoPublishAudio = mConfigParam.isAutoPublishAudio;
        boolean autoStartVideo = mConfigParam.isAutoStartVideo;

        mConfigParam = new RtcConfigParam(param);
        mConfigParam.isAutoStartMainAudio = mainAudio;
        mConfigParam.isAutoPublishAudio = autoPublishAudio;
        mConfigParam.isAutoStartVideo = autoStartVideo;

        // Crypto and scenario settings are copied into the login parameters so the next join uses
        // the updated config.
        mRtcLoginParam.setEnableCrypto(mConfigParam.enableCrypto);
        mRtcLoginParam.setCryptoType(mConfigParam.cryptoType);
        mRtcLoginParam.setCryptoKey(mConfigParam.cryptoKey);

        mRtcLoginParam.setBusinessScenario(mConfigParam.sdkBusinessScenario);
        mRtcLoginParam.setChannelScenario(mConfigParam.channelScenarioType);

        if (changePreviewMirror) {
            revertLocalVideoMirror(type);
        }
    }

    @Override
    public int updateLiveStreamTask(NERtcLiveStreamTaskInfo taskInfo, UpdateLiveTaskCallback callback) {
        Trace.i(TAG, "updateLiveStreamTask taskInfo: " + taskInfo + " callback: " + callback);
        int code = 0;
        if (!isValidStatus()) {
            code = 30005;
            Trace.e(TAG, "updateLiveStreamTask  ERR_INVALID_OPERATION");
        } else if(mRtcLoginParam.isP2pMode()){
            Trace.e(TAG, "updateLiveStreamTask  p2p mode");
            code = 30005;
        } else if (isAudience()) {
            Trace.e(TAG, "updateLiveStreamTask  role error , current is audience ");
            code = 403;
        }
        // The helper is called even when code is non-zero. The precheck result is passed through
        // so the helper can decide and report the outcome in one place, for example 403 for an
        // audience.
        return LiveTaskHelper.updateLiveStreamTask(getRoomServerUrl(), code, getRoomServerToken(),
                mRtcLoginParam.getRoomID(), taskInfo, callback, mPluginManager, mRtcLoginParam.getSessionId());
    }

    @Override
    public int updatePermissionKey(String secretKey) {
        // Only the first third of the key is logged, for example 4 characters of a 12-character
        // key. The full key still goes into the reported params below.
        Trace.i(TAG, "updatePermissionKey: " + (secretKey == null ? "null" : secretKey.substring(0, secretKey.length() / 3)));
        int ret;
        // The engine is read into a local once so the null check and the call use the same
        // reference even if mRtcEngine changes on another thread.
        final ILavaRtcEngine engine = mRtcEngine;
        if (engine != null) {
            permissionSecretKey = secretKey;
            ret = engine.updatePermissionKey(secretKey, getChannelId());
        } else {
            ret = 30005;
        }
        // report
        HashMap<String, Object> params = new HashMap<>();
        params.put("permission_key", secretKey);
        mPluginManager.reportApiEvent("updatePermissionKey", ret, params);
        return ret;
    }


    @Override
    public int joinChannel(String channelName, NERtcJoinChannelOptions options) {
        return joinChannelInternal(channelName, options);
    }

    //-----------------------------------------------------  video  -----------------------------------------------------//
    public int startVideoPreview(NERtcVideoStreamType sourceType) {
        Trace.i(TAG, "startVideoPreview(streamType) : " + sourceType.name());
        int ret = startVideoPreviewInner(sourceType);
        HashMap<String, Object> params = new HashMap<>();
        params.put("streamType", changeVideoSource(sourceType));
        mPluginManager.reportApiEvent("startVideoPreview", ret, params);
        return ret;
    }


    public int stopVideoPreview(NERtcVideoStreamType sourceType) {
        Trace.i(TAG, "stopViewPreview(streamType) : " + sourceType.name());
        int ret = stopVideoPreviewInner(sourceType);
        HashMap<String, Object> params = new HashMap<>();
        params.put("streamType", changeVideoSource(sourceType));
        mPluginManager.reportApiEvent("stopVideoPreview", ret, params);
        return ret;
    }


    @Override
    public int enableLocalVideo(NERtcVideoStreamType sourceType, boolean enable) {
        Trace.i(TAG, "enableLocalVideo : " + enable + ", streamType : " + sourceType.name());
        int ret = enableLocalVideoInner(enable, sourceType);
        HashMap<String, Object> params = new HashMap<>();
        params.put("enable", enable);
        params.put("streamType", changeVideoSource(sourceType));
        mPluginManager.reportApiEvent("enableLocalVideo", ret, params);
        return ret;
    }

    @Override
    public int muteLocalVideoStream(boolean mute, NERtcVideoStreamType sourceType) {
        Trace.i(TAG, "muteLocalVideoStream: " + mute + ", streamType : " + sourceType);
        int ret = muteLocalVideoStreamInner(mute, sourceType);
        HashMap<String, Object> params = new HashMap<>();
        params.put("mute", mute);
        params.put("streamType", changeVideoSource(sourceType));
        mPluginManager.reportApiEvent("muteLocalVideoStream", ret, params);
        return ret;
    }


    @Override
    public int sendSEIMsg(String seiMsg) {
        mApiCounter.addCount(ApiCounter.INDEX_sendSEIMsg);
        if (StringUtils.isEmpty(seiMsg)) {
            Trace.e(TAG, "sendSEIMsg ENGINE_ERROR_INVALID_PARAM");
            return 30003;
        }
        if (!isValidStatus()) {
            Trace.e(TAG, "sendSEIMsg ERR_INVALID_OPERATION");
            return 30005;
        }
        // mRtcEngine is not null-checked here, so this relies on isValidStatus() only passing
        // while an engine is present.
        return mRtcEngine.sendSEIMsg(seiMsg, false, getChannelId());
    }


    @Override
    public int setCameraCaptureConfig(NERtcCameraCaptureConfig config, NERtcVideoStreamType sourceType) {
        int ret = setCameraCaptureConfigInner(config, sourceType);
        HashMap<String, Object> params = null;
        if (config != null) {
            params = new HashMap<>();
            params.put("width", config.captureWidth);
            params.put("height", config.captureHeight);
            // The rotation is reported in degrees on the assumption that the enum ordinals map to
            // steps of 90, for example ordinal 2 gives 180.
            params.put("extraRotation", config.extraRotation.ordinal() * 90);
            params.put("streamType", changeVideoSource(sourceType));
        }
        mPluginManager.reportApiEvent("setCameraCaptureConfig", ret, params);
        return ret;
    }


    @Override
    public int setLocalVideoConfig(NERtcVideoConfig config, NERtcVideoStreamType sourceType) {
        int ret = setLocalVideoConfigInner(config, sourceType);
        HashMap<String, Object> params = null;
        if (config != null) {
            params = new HashMap<>();
            params.put("videoProfile", config.videoProfile);
            params.put("frontCamera", config.frontCamera);
            params.put("videoCropMode", config.videoCropMode);
            params.put("videoColorFormat", config.colorFormat);
            params.put("frameRate", config.frameRate);
            // Zero means unset here, so these fields are reported only when the caller gave a
            // value.
            if (config.width != 0 || config.height != 0) {
                params.put("width", config.width);
                params.put("height", config.height);
            }
            if (config.bitrate != 0) {
                params.put("bitrate", config.bitrate);
            }
            if (config.minBitrate != 0) {
                params.put("minBitrate", config.minBitrate);
            }
            if (config.minFramerate != 0) {
                params.put("minFrameRate", config.minFramerate);
            }
            params.put("streamType", changeVideoSource(sourceType));
        }
        mPluginManager.reportApiEvent("setLocalVideoConfig", ret, params);
        return ret;
    }




    //--------------------------------------- video----------------------------------------------------//
    private String changeVideoSource(NERtcVideoStreamType type) {
        return NERtcVideoStreamType.kNERtcVideoStreamTypeMain == type
                ? "VideoStreamTypeMain" : "VideoStreamTypeSub";
    }

    private void clearMediaRelayInfo() {
        mMediaRelayInfo.clear();
    }


    private void callbackJoinFailed(final int rtcCode, final int httpCode, final int serverCode, final String message) {
        switchThreadToExecute(() -> _lambda$callbackJoinFailed$4(message, rtcCode, httpCode, serverCode));
    }

    private void callOnDisconnect(final int rtcCode) {
        ThreadUtils.runOnUiThread(() -> _lambda$callOnDisconnect$52(rtcCode));
    }

    private void commitFinalRaceEvent(int raceSize) {
        // The race result is only reported when more than one request raced. A single request or
        // none needs no event.
        if (raceSize <= 1) {
            return;
        }
        RaceRequestResultEvent event = new RaceRequestResultEvent();
        mPluginManager.reportEvent(event);
    }

    /**
     * Non-zero engine codes below 30000 are moved into the 30000 range by absolute value. For
     * example, -5 becomes 30005 and 12 becomes 30012. Codes of 30000 or more pass through
     * unchanged, and 0 stays 0.
     */
    private int engineCodeToRtcCode(int engineCode) {
        if (engineCode == 0) {
            return 0;
        }
        if (engineCode < 30000) {
            return 30000 + Math.abs(engineCode);
        }
        return engineCode;
    }

    private String getRoomServerToken() {
        return rtcConfig == null ? null : rtcConfig.roomServerToken;
    }

    private void createNativeChannelSafety(final long channelId) {
        // The native channel is created on the room thread, and the caller blocks until it
        // finishes so the channel exists before this method returns.
        ThreadUtils.runOnThreadBlocking(SharedThread.getRoom().getHandler(), () -> _lambda$createNativeChannelSafety$49(channelId));
    }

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
            long now = SystemClock.elapsedRealtime();
            // Statuses 1 and 4 mean the join result arrived after the channel was left or reset. A
            // successful server join (result 0) is undone with leaveRoom so the server does not
            // keep a member the app no longer tracks; the attempt is then reported as interrupted
            // instead of delivered.
            if (mStatus == 1 || mStatus == 4) {
                Trace.w(TAG, "onJoinRoom . but status is error : " + mStatus);
                if (result == 0 && mRtcEngine != null) {
                    mRtcEngine.leaveRoom(5, getChannelId(), mRtcLoginParam.isMainChannel());
                    Trace.w(TAG, "onJoinRoom . but status is error so leave");
                }
                Pair<Integer, String> interruptedPair = getJoinInterruptedReason(true);
                reportLoginEvent(interruptedPair.first, interruptedPair.second,  0, 0, 0, 0, 0, SystemClock.elapsedRealtime() - mCallJoinTimeMs, 0, sdkCallbackAdvanceEnable ? 1 : 0);
                return;
            } else if (mStatus == 6) {
                mPluginManager.refreshEvent();
            }
            mCurrentSessionId = mRtcLoginParam.getSessionId();
            mPluginManager.configReportInfo(mRtcLoginParam.getSessionId(), mRtcLoginParam.getRoomID(), mRtcLoginParam.getUserID());

            // Status 5 marks a reconnect in progress. It is captured before status is overwritten
            // with 3 below, so the rejoin and first-join branches still see the original state.
            boolean isRejoin = mStatus == 5;
            if (rtcResult == 0) {
                // On success the reconnect bookkeeping is reset: no pending rejoin reason, retry
                // counter back to zero, and any scheduled reconnect runnable cancelled so it
                // cannot fire on a joined channel.
                rejoinReason = -1;
                // The role in effect at this join is remembered for later rejoins.
                oldRole = role;
                tryCount = 0;
                clearReconnectRunnable();
                mStatus = 3;

                // With sdkCallbackAdvanceEnable set, auto publish/subscribe, media relay restart
                // and post-join handling are deferred to the UI-thread task posted at the end, so
                // the app callback is delivered first.
                if (!sdkCallbackAdvanceEnable){
                    tryAutoPubAndSub();
                }

                if (isRejoin) {
                    if (!sdkCallbackAdvanceEnable) {
                        mRtcEngine.restartChannelMediaRelay(getChannelId());
                    }
                    long rejoinCostMs = SystemClock.elapsedRealtime() - rejoinStartTimeMs;
                    reportReloginEvent(signalRtt, rtcResult, rejoinCostMs, reportTimeInfo.signalConnectElapsedTime);
                    NERtcCallbackEx callbackEx = getMainCallbackEx();
                    Trace.i(TAG, "onJoinRoom call onReJoinChannel result: " + rtcResult + " channelId: " + mRtcLoginParam.getRoomID() + " , rejoinCost: " + rejoinCostMs);
                    if (callbackEx != null) {
                        callbackEx.onReJoinChannel(rtcResult, mRtcLoginParam.getRoomID());
                    } else if (mChannelCallback != null) {
                        mChannelCallback.onReJoinChannel(rtcResult, mRtcLoginParam.getRoomID());
                    }
                    postConnectStateChange(3, 7);
                } else {
                    // Example: onJoinStartTimeMs=1000, now=1040, and 15 ms spent before this line
                    // gives a UI switch cost of 40 and an SDK callback cost of 15.
                    long joinUiCostMs = now - onJoinStartTimeMs;
                    long joinSdkCostMs = SystemClock.elapsedRealtime() - now;
                    long joinAllCostMs = calculateJoinTotalConst(reportTimeInfo.t1);
                    reportLoginEvent(rtcResult, errorMsg, subCode, signalRtt, joinAckProcessCostMs, joinUiCostMs, joinSdkCostMs, joinAllCostMs, reportTimeInfo.signalConnectElapsedTime, sdkCallbackAdvanceEnable ? 1 : 0);
                    Trace.i(TAG, "onJoinRoom call onJoinChannel result: " + rtcResult + " channelId: " + mRtcLoginParam.getRoomID()
                            + " sdk switch ui cost: " + joinUiCostMs
                            + " sdk call back cost: " + joinSdkCostMs
                            + " total cost: " + joinAllCostMs);

                    if (isMainChannel()) {
                        // The main channel reports through the engine-wide callback, which is
                        // expected to be set; sub-channels use their own callback only when one is
                        // registered.
                        mMainCallback.onJoinChannel(rtcResult, mRtcLoginParam.getRoomID(), joinAllCostMs, mUserSelf.userId);
                    } else {
                        if (mChannelCallback != null) {
                            mChannelCallback.onJoinChannel(rtcResult, mRtcLoginParam.getRoomID(), joinAllCostMs, mUserSelf.userId);
                        }
                    }
                    postConnectStateChange(3, 6);
                }
                if (!sdkCallbackAdvanceEnable){
                    handleAfterJoin();
                }
            } else {
                LoginEvent.LoginFailedInfo loginFailedInfo = new LoginEvent.LoginFailedInfo(mMediaServer, rtcResult, errorMsg, signalRtt, serverType, mPluginManager.getEventTimestamp(), reportTimeInfo.signalConnectElapsedTime);
                // Local video started by this join attempt is stopped on failure so the camera is
                // not left running for a channel that never joined.
                if (mLocalVideoStartedByJoin3) {
                    mLocalVideoStartedByJoin3 = false;
                    stopLocalVideo(NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
                }
                updatePingJoinedFailedAddressList();
                //重连时，返回错误代码为-103 , 或者重连达到了上限，直接报告重连失败，其他情况继续重连
                if(isLastmileProbeTesting()){
                    onLastmileProbeFailed();
                } else if (isRejoin) {
                    long reJoinDiff = SystemClock.elapsedRealtime() - rejoinStartTimeMs;
                    // A -103 result or exhausted server retries ends reconnection and reports a
                    // disconnect; any other failure queues another reconnect attempt and keeps its
                    // failure info for the later login report.
                    if (result == -103 || isServerRetryUseUp()) {
                        Trace.w(TAG, "reconnect joinRoom failed return: " + result + " , is server use up: " + isServerRetryUseUp());
                        reportReloginEvent(signalRtt, rtcResult, reJoinDiff, reportTimeInfo.signalConnectElapsedTime);
                        callOnDisconnect(rtcResult);
                    } else {
                        Trace.i(TAG, "reconnect joinRoom failed use time: " + reJoinDiff);
                        loginFailedInfoList.add(loginFailedInfo);
                        postReconnectRunnable(rtcResult, false);
                    }
                } else {
                   // 返回 -15 时，尝试更新服务器参数后重新加入
                    if (result == -15 && updateServerParam(true)) {
                        // The -15 retry path re-checks state because the channel may have been
                        // left or torn down while server parameters were refreshed; rejoining then
                        // would revive a closed channel, so it returns without reporting.
                        if (mStatus == 4 || mStatus == 1 || mRtcEngine == null) {
                            Trace.w(TAG, "on join failed try to update server , but stats is :" + mStatus);
                            return;
                        }
                        // The rejoin uses the refreshed server parameters. If it cannot even be
                        // started, the channel falls back to status 1 and reports join failure as
                        // if no retry had happened; if it starts, this callback returns and the
                        // next join result decides the outcome.
                        int joinResult = joinRoomInternal();
                        if (joinResult != 0) {
                            mStatus = 1;
                            if (mMainChannelObserver != null) {
                                mMainChannelObserver.clearEngineConfig();
                            }
                            long joinUiCostMs = now - onJoinStartTimeMs;
                            long joinSdkCostMs = SystemClock.elapsedRealtime() - now;
                            long joinAllCostMs = calculateJoinTotalConst(reportTimeInfo.t1);
                            reportLoginEvent(rtcResult, errorMsg, subCode, signalRtt, joinAckProcessCostMs, joinUiCostMs, joinSdkCostMs, joinAllCostMs, reportTimeInfo.signalConnectElapsedTime, sdkCallbackAdvanceEnable ? 1 : 0);
                            Trace.e(TAG, "first join failed , but ws joinRoom also failed : " + joinResult + " , server type :" + serverType);
                            callbackJoinFailed(rtcResult, 5, 11, "onJoinRoom kErrorConnectFail");
                        } else {
                            loginFailedInfoList.add(loginFailedInfo);
                            if (mMainChannelObserver != null) {
                                mMainChannelObserver.resetEngineConfig();
                            }
                        }
                        return;
                    }
                    // Any other first-join failure is final: status returns to 1 and engine config
                    // is cleared before the failure is reported and delivered.
                    mStatus = 1;
                    if (mMainChannelObserver != null) {
                        mMainChannelObserver.clearEngineConfig();
                    }
                    long joinUiCostMs = now - onJoinStartTimeMs;
                    long joinSdkCostMs = SystemClock.elapsedRealtime() - now;
                    long joinAllCostMs = calculateJoinTotalConst(reportTimeInfo.t1);
                    reportLoginEvent(rtcResult, errorMsg, subCode, signalRtt, joinAckProcessCostMs, joinUiCostMs, joinSdkCostMs, joinAllCostMs, reportTimeInfo.signalConnectElapsedTime, sdkCallbackAdvanceEnable ? 1 : 0);
                    callbackJoinFailed(rtcResult, 5, 11, "onJoinRoom");
                }
            }

            if (sdkCallbackAdvanceEnable && rtcResult == 0) {
                // isRejoin is passed in because mStatus has already changed by the time the UI
                // task runs.
                postOnUI(() -> runJoinTasks(isRejoin));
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
