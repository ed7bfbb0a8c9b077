package com.netease.lava.nertc.impl.channel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Pair;

import com.netease.lava.api.ILavaRTCEngineSink;
import com.netease.lava.api.ILavaRTCStatsObserver;
import com.netease.lava.api.ILavaRTCStatsReportCallback;
import com.netease.lava.api.ILavaRtcEngine;
import com.netease.lava.api.IVideoRender;
import com.netease.lava.api.Trace;
import com.netease.lava.api.model.RTCLoginParam;
import com.netease.lava.api.model.RTCVideoEncoderConfigure;
import com.netease.lava.base.http.HttpStackResponse;
import com.netease.lava.base.thread.CancelableTask;
import com.netease.lava.base.thread.ThreadUtils;
import com.netease.lava.base.util.CommonUtils;
import com.netease.lava.base.util.StringUtils;
import com.netease.lava.nertc.base.device.DeviceUtils;
import com.netease.lava.nertc.base.encrypt.MD5;
import com.netease.lava.nertc.impl.APIStatusMark;
import com.netease.lava.nertc.impl.Config;
import com.netease.lava.nertc.impl.GlobalRef;
import com.netease.lava.nertc.impl.RtcConfigParam;
import com.netease.lava.nertc.impl.RtcUserInfo;
import com.netease.lava.nertc.interact.RtcConfig;
import com.netease.lava.nertc.interact.RtcServerConfigParser;
import com.netease.lava.nertc.plugin.PluginManager;
import com.netease.lava.nertc.reporter.api.ApiImmediatelyEvent;
import com.netease.lava.nertc.reporter.channel.LoginEvent;
import com.netease.lava.nertc.sdk.NERtcJoinChannelOptions;
import com.netease.lava.nertc.sdk.NERtcServerAddresses;
import com.netease.lava.nertc.sdk.channel.NERtcChannel;
import com.netease.lava.nertc.sdk.video.NERtcScreenConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.lava.video.VideoViewActionListener;
import com.netease.lava.video.render.ILavaVideoRender;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

public class RtcChannelImpl extends NERtcChannel implements ILavaRTCEngineSink,
        ILavaRTCStatsObserver, ILavaRTCStatsReportCallback, LastmileProbeStateObserver, VideoViewActionListener, APIStatusMark.APIStatusListener {

    private String TAG = "RtcChannelImpl";

    private final NERtcServerAddresses mServerAddress;
    private ILavaRtcEngine mRtcEngine;
    private final RtcChannelManager mRtcChannelManager;
    private RtcConfigParam mConfigParam;

    private volatile int mStatus = 1;
    private volatile int mInturrupt = 0;
    private volatile int oldRole = -1;
    private boolean mUserLeaveOnP2P = false;
    private ArrayList<LoginEvent.LoginFailedInfo> loginFailedInfoList = new ArrayList<>(4);
    private CancelableTask joinChannelTask;
    private String mCurrentSessionId;
    private int tryServerIndex = 0;
    private int tryCount = 0;
    private RTCLoginParam mRtcLoginParam = new RTCLoginParam();
    private boolean useQuickConfig = true;
    private String mMediaServer;

    private volatile APIStatusMark addMediaRelayAPIMark;
    private volatile APIStatusMark changeRoleAPIMark;
    private String permissionSecretKey;

    private final Map<IVideoRender, NERtcRendererEvents> renderEvents = new ArrayMap<>();

    public final RtcUserInfo mUserSelf = new RtcUserInfo();
    private final Map<NERtcVideoStreamType, RtcUserInfo.CoverInfo> reCoverInfo = new HashMap<>();
    private boolean enableMainVideoBeforeJoin = false;
    private final PluginManager mPluginManager;
    private long mCallJoinTimeMs;
    private long mCallJoinTimeMsUTC;
    private long getChannelInfoCostTimeMs;
    private long rejoinStartTimeMs;
    private RtcConfig rtcConfig;
    private volatile boolean mASLEnable;
    private boolean qosConfigTurnOnASL;
    private volatile boolean sdkCallbackAdvanceEnable;

    private ApiImmediatelyEvent mJoinEventCache = null;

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
}
