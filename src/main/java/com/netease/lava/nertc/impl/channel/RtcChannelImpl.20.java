package com.netease.lava.nertc.impl.channel;
import android.os.Handler;
import android.os.Looper;

import com.netease.lava.api.ILavaRTCEngineSink;
import com.netease.lava.api.ILavaRTCStatsObserver;
import com.netease.lava.api.ILavaRTCStatsReportCallback;
import com.netease.lava.api.ILavaRtcEngine;
import com.netease.lava.api.IVideoRender;
import com.netease.lava.api.Trace;
import com.netease.lava.api.model.RTCLoginParam;
import com.netease.lava.api.model.RTCMediaRelayParam;
import com.netease.lava.base.http.HttpStackResponse;
import com.netease.lava.base.thread.CancelableTask;
import com.netease.lava.base.thread.ThreadUtils;
import com.netease.lava.base.util.StringUtils;
import com.netease.lava.nertc.impl.APIStatusMark;
import com.netease.lava.nertc.impl.GlobalRef;
import com.netease.lava.nertc.impl.RtcConfigParam;
import com.netease.lava.nertc.impl.RtcUserInfo;
import com.netease.lava.nertc.impl.SharedThread;
import com.netease.lava.nertc.impl.live.LiveTaskHelper;
import com.netease.lava.nertc.interact.RtcConfig;
import com.netease.lava.nertc.interact.RtcServerConfigParser;
import com.netease.lava.nertc.plugin.PluginManager;
import com.netease.lava.nertc.reporter.api.ApiCounter;
import com.netease.lava.nertc.reporter.channel.RaceRequestResultEvent;
import com.netease.lava.nertc.sdk.NERtcCallback;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.lava.nertc.sdk.NERtcJoinChannelOptions;
import com.netease.lava.nertc.sdk.NERtcMediaRelayParam;
import com.netease.lava.nertc.sdk.channel.NERtcChannel;
import com.netease.lava.nertc.sdk.channel.NERtcChannelCallback;
import com.netease.lava.nertc.sdk.live.NERtcLiveStreamTaskInfo;
import com.netease.lava.nertc.sdk.live.UpdateLiveTaskCallback;
import com.netease.lava.nertc.sdk.video.NERtcCameraCaptureConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.lava.video.VideoViewActionListener;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RtcChannelImpl extends NERtcChannel implements ILavaRTCEngineSink, ILavaRTCStatsObserver,
        ILavaRTCStatsReportCallback, LastmileProbeStateObserver,
        VideoViewActionListener, APIStatusMark.APIStatusListener {
    private String TAG = "RtcChannelImpl";

    private volatile int mStatus = 1;
    private NERtcChannelCallback mChannelCallback;
    private ILavaRtcEngine mRtcEngine;
    private final Handler mUIHandler;
    private NERtcCallback mMainCallback;
    private final ApiCounter mApiCounter;
    private final PluginManager mPluginManager;
    private RtcConfigParam mConfigParam;
    public final RtcUserInfo mUserSelf = new RtcUserInfo();
    //RtcLoginParam for join channel
    private RTCLoginParam mRtcLoginParam = new RTCLoginParam();
    private String permissionSecretKey;

    //rtc config
    private RtcConfig rtcConfig;
    private CancelableTask updateMediaRelayTask;
    private volatile APIStatusMark addMediaRelayAPIMark;
    //media relay
    ArrayList<RTCMediaRelayParam> mMediaRelayInfo = new ArrayList<>();
    private final RtcChannelManager mRtcChannelManager;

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


}
