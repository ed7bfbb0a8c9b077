package com.netease.lava.nertc.impl.channel;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.util.Pair;

import com.netease.lava.api.ILavaRTCEngineSink;
import com.netease.lava.api.ILavaRTCStatsObserver;
import com.netease.lava.api.ILavaRTCStatsReportCallback;
import com.netease.lava.api.ILavaRtcEngine;
import com.netease.lava.api.Trace;
import com.netease.lava.api.model.RTCAudioProfileParam;
import com.netease.lava.api.model.RTCLoginParam;
import com.netease.lava.api.model.RTCVideoCorrectionConfiguration;
import com.netease.lava.base.http.HttpStackResponse;
import com.netease.lava.base.thread.ThreadUtils;
import com.netease.lava.base.util.SharedPreferencesUtil;
import com.netease.lava.nertc.compat.Compat;
import com.netease.lava.nertc.compat.CompatibleKey;
import com.netease.lava.nertc.impl.APIStatusMark;
import com.netease.lava.nertc.impl.GlobalRef;
import com.netease.lava.nertc.impl.RtcConfigParam;
import com.netease.lava.nertc.impl.RtcUserInfo;
import com.netease.lava.nertc.impl.SharedThread;
import com.netease.lava.nertc.interact.ChannelRequest;
import com.netease.lava.nertc.interact.proxy.CloudProxyParser;
import com.netease.lava.nertc.interact.proxy.CloudProxyRequest;
import com.netease.lava.nertc.plugin.PluginManager;
import com.netease.lava.nertc.reporter.api.ApiCounter;
import com.netease.lava.nertc.reporter.api.ParametersApiTracker;
import com.netease.lava.nertc.reporter.channel.LogoutEvent;
import com.netease.lava.nertc.sdk.NERtcCallback;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.lava.nertc.sdk.NERtcServerAddresses;
import com.netease.lava.nertc.sdk.channel.NERtcChannel;
import com.netease.lava.nertc.sdk.channel.NERtcChannelCallback;
import com.netease.lava.nertc.sdk.video.NERtcEncodeConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.lava.video.VideoViewActionListener;
import com.netease.lava.webrtc.NetworkMonitor;
import com.netease.lava.webrtc.NetworkMonitorAutoDetect;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class RtcChannelImpl extends NERtcChannel
        implements ILavaRTCEngineSink, ILavaRTCStatsObserver, ILavaRTCStatsReportCallback, LastmileProbeStateObserver, VideoViewActionListener, APIStatusMark.APIStatusListener {

    private String TAG = "RtcChannelImpl";
    private final NERtcServerAddresses mServerAddress;
    private final Handler mUIHandler;
    private final ApiCounter mApiCounter;
    private NERtcCallback mMainCallback;
    private ILavaRtcEngine mRtcEngine;

    // 1: 未加入, 2: 加入中, 3: 已加入
    private volatile int mStatus  = 1;
    private volatile int mInturrupt = 0;
    private RTCLoginParam mRtcLoginParam = new RTCLoginParam();

    /**
     * 本端用户信息
     */
    public final RtcUserInfo mUserSelf  = new RtcUserInfo();
    private MainChannelObserver mMainChannelObserver;
    private CloudProxyParser mCloudProxyParser;
    private long getChannelInfoCostTimeMs;
    private final PluginManager mPluginManager;
    private final RtcChannelManager mRtcChannelManager;

    private RtcConfigParam mConfigParam;

    /**
     * 按uid索引的用户信息
     */
    private final LongSparseArray<RtcUserInfo> mUserSparseArray = new LongSparseArray<>();
    private String permissionSecretKey;

    private volatile long mNativeRtcChannel = 0;

    private NERtcChannelCallback mChannelCallback;

    private boolean enableMainVideoBeforeJoin = false;

    private boolean pendingStopRecording = false;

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

    private final Map<NERtcVideoStreamType, RtcUserInfo.CoverInfo> reCoverInfo = new HashMap<>();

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
}
