/*
 * Connects call-flow events to the NERtc engine. Subclasses override empty hook methods, while
 * this base class owns an engine callback and a network-quality observer. These pass engine events
 * to the notify proxy, the delegate manager and the overridable on-methods. Forwarding is gated by
 * filterNotify: it starts true, turns false in doCallOutAction or doReceiveCallAction, and turns
 * true again in doResetCallStateAction, so events outside an active call are dropped. The config
 * methods must run before events arrive, because handlers use notify without a null check and use
 * provider whenever a manager is set. A list of remote video uids supports canvas cleanup on
 * leave, and a uid-to-account cache backs network-quality reports until onKitUnit clears it.
 */
package com.netease.yunxin.nertc.nertcvideocall.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.LongSparseArray;

import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.NERtcOption;
import com.netease.lava.nertc.sdk.NERtcParameters;
import com.netease.lava.nertc.sdk.stats.NERtcNetworkQualityInfo;
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.nimlib.sdk.util.Entry;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERTCInternalDelegateManager;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackExTemp;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackProxyMgr;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcNetworkObserver;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcStatsObserverProxyMgr;

import java.util.ArrayList;
import java.util.List;

public abstract class CallExtension {
    private static final String TAG = "CallExtension";
    /**
     * Starts true, so every engine event is dropped until doCallOutAction or doReceiveCallAction
     * clears it.
     */
    private boolean filterNotify = true;

    /**
     * Maps RTC uid to account id. It is filled only by getAccIdByRtcUid with non-empty results and
     * is cleared in onKitUnit.
     */
    private final LongSparseArray<String> rtcUidAccIdSparseArray = new LongSparseArray<>();
    /**
     * Remote uids whose video started since the base toJoinChannel or toLeaveChannel last cleared
     * it. A uid can appear more than once if its video starts repeatedly, so beforeLeaveChannel
     * may clear the same canvas twice.
     */
    private final List<Long> rtcUidListForVideo = new ArrayList<>();
    /**
     * Keys for engine parameters. The setters wrap them with createSpecializedKey, while the
     * request key is read directly with getParameter.
     */
    private static final String KEY_DISABLE_CHANNEL = "sdk.disable.getChannelInfo";

    private static final String KEY_SET_CHANNEL_RESPONSE = "sdk.getChannelInfo.response";

    private static final String KEY_GET_CHANNEL_PARAM = "sdk.getChannelInfo.request";

    private static final String KEY_SET_CUSTOM_DATA = "sdk.getChannelInfo.custom.data";

    protected Context context;
    protected BasicInfoProvider provider;
    protected NERTCInternalDelegateManager manager;
    protected NERtcEventNotify notify;
    protected NERtcOption option;
    protected String appKey;

    /**
     * Registered with the callback proxy in initRtc. Each handler returns early while filterNotify
     * is true. Otherwise it logs, forwards to notify and/or manager, mapping the RTC uid through
     * provider with true as the second argument, and last calls the matching hook on the outer
     * instance.
     */
    private final NERtcCallbackExTemp rtcCallback = new NERtcCallbackExTemp() {

        @Override
        public void onDisconnect(int reason) {
            if (filterNotify) {
                return;
            }
            ALog.d(TAG, "onDisconnect");
            notify.notifyDisconnected(reason);
            CallExtension.this.onDisconnect(reason);
        }

        @Override
        public void onFirstAudioFrameDecoded(long uid) {
            if (filterNotify) {
                return;
            }
            ALog.d(TAG, "onFirstAudioFrameDecoded");
            notify.notifyFirstAudioFrameDecoded(uid);
            CallExtension.this.onFirstAudioFrameDecoded(uid);
        }

        @Override
        public void onFirstVideoFrameDecoded(long uid, int width, int height) {
            if (filterNotify) {
                return;
            }
            ALog.d(TAG, "onFirstVideoFrameDecoded");
            // Delegate calls are guarded because manager may be unset, but notify is called
            // unconditionally.
            if (manager != null) {
                manager.onFirstVideoFrameDecoded(provider.getAccIdByRtcUid(uid, true), width, height);
            }
            notify.notifyFirstVideoFrameDecoded(uid);
            CallExtension.this.onFirstVideoFrameDecoded(uid, width, height);
        }

        @Override
        public void onJoinChannel(int result, long cid, long elapse, long uid) {
            if (filterNotify) {
                return;
            }
            ALog.d(TAG, "onJoinChannel " + result + ", channelId " + cid + ", rtcUid " + uid);
            // Turns local audio on as soon as the join callback fires, whatever the result code
            // is.
            NERtcEx.getInstance().enableLocalAudio(true);
            notify.notifyJoinChannel(result, cid, elapse);
            // Only the four-argument hook is called from here, not the three-argument overload.
            CallExtension.this.onJoinChannel(result, cid, elapse, uid);
        }

        @Override
        public void onLeaveChannel(int result) {
            if (filterNotify) {
                return;
            }
            ALog.d(TAG, "onLeaveChannel " + result);
            notify.notifyLeaveChannel(result);
            CallExtension.this.onLeaveChannel(result);
        }

        @Override
        public void onUserAudioMute(long uid, boolean muted) {
            if (filterNotify) {
                return;
            }
            ALog.d(TAG, "onUserAudioMute, uid is " + uid + ", mute is " + muted);
            if (manager != null) {
                manager.onAudioMuted(provider.getAccIdByRtcUid(uid, true), muted);
            }
            CallExtension.this.onUserAudioMute(uid, muted);
        }

        @Override
        public void onUserAudioStart(long uid) {
            if (filterNotify) {
                return;
            }
            ALog.d(TAG, "onUserAudioStart");
            if (manager != null) {
                manager.onAudioAvailable(provider.getAccIdByRtcUid(uid, true), true);
            }
            CallExtension.this.onUserAudioStart(uid);
        }

        @Override
        public void onUserAudioStop(long uid) {
            if (filterNotify) {
                return;
            }
            ALog.d(TAG, "onUserAudioStop");
            if (manager != null) {
                manager.onAudioAvailable(provider.getAccIdByRtcUid(uid, true), false);
            }
            CallExtension.this.onUserAudioStop(uid);
        }

        @Override
        public void onUserJoined(long uid) {
            if (filterNotify) {
                return;
            }
            ALog.d(TAG, "onUserJoined " + uid);
            notify.notifyUserJoined(uid);
            CallExtension.this.onUserJoined(uid);
        }

        @Override
        public void onUserLeave(long uid, int reason) {
            if (filterNotify) {
                return;
            }
            ALog.d(TAG, "onUserLeave");
            notify.notifyUserLeave(uid, reason);
            CallExtension.this.onUserLeave(uid, reason);
        }

        @Override
        public void onUserVideoMute(long uid, boolean muted) {
            if (filterNotify) {
                return;
            }
            ALog.d(TAG, "onUserVideoMute, uid is " + uid + ", mute is " + muted);
            if (manager != null) {
                manager.onVideoMuted(provider.getAccIdByRtcUid(uid, true), muted);
            }
            CallExtension.this.onUserVideoMute(uid, muted);
        }

        @Override
        public void onUserVideoStart(long uid, int maxProfile) {
            // Recorded before the filter check, so uids that start video while events are filtered
            // are still tracked for canvas cleanup in beforeLeaveChannel.
            rtcUidListForVideo.add(uid);
            if (filterNotify) {
                return;
            }
            ALog.d(TAG, "onUserVideoStart");
            // Subscribes to the high stream type when remote video starts, and onUserVideoStop
            // unsubscribes the same type.
            NERtcEx.getInstance().subscribeRemoteVideoStream(uid,
                    NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeHigh, true);
            if (manager != null) {
                manager.onCameraAvailable(provider.getAccIdByRtcUid(uid, true), true);
            }
            CallExtension.this.onUserVideoStart(uid, maxProfile);
        }

        @Override
        public void onUserVideoStop(long uid) {
            if (filterNotify) {
                return;
            }
            ALog.d(TAG, "onUserVideoStop");
            NERtcEx.getInstance().subscribeRemoteVideoStream(uid,
                    NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeHigh, false);
            if (manager != null) {
                manager.onCameraAvailable(provider.getAccIdByRtcUid(uid, true), false);
            }
            CallExtension.this.onUserVideoStop(uid);
        }
    };

    /**
     * Turns each network-quality report into entries that pair an account id with the upstream
     * status, then hands them to the manager.
     */
    private final NERtcNetworkObserver statsObserver = new NERtcNetworkObserver() {

        @Override
        public void onNetworkQuality(NERtcNetworkQualityInfo[] stats) {
            if (filterNotify) {
                return;
            }
            Entry[] entries = new Entry[stats.length];
            for (int i = 0; i < stats.length; i++) {
                // Uses the caching lookup instead of provider directly. For example, stats for
                // uids 101 and 102 become two entries in the same order. An entry's account id can
                // be empty or null when neither the cache nor the provider knows the uid.
                entries[i] = new Entry<>(getAccIdByRtcUid(stats[i].userId), stats[i].upStatus);
            }
            manager.onUserNetworkQuality(entries);
        }
    };

    /**
     * 是否是全局初始化，如果是的话，会在调用onKitInit的时候初始化，如果不是，则在呼入/呼出时初始化
     */
    private boolean globalInit = true;

    /**
     * 是否呼入呼出入会
     */
    private boolean joinRtcWhenCall = false;

    /**
     * Checks the cache first and falls back to provider with false as its second argument. A
     * non-empty answer is stored so later lookups for that uid skip the provider. An empty or null
     * answer is returned as is and not cached, so the provider is asked again next time.
     */
    private String getAccIdByRtcUid(long rtcUid) {
        String accId = rtcUidAccIdSparseArray.get(rtcUid);
        if (TextUtils.isEmpty(accId)) {
            accId = provider.getAccIdByRtcUid(rtcUid, false);
        }
        if (!TextUtils.isEmpty(accId)) {
            rtcUidAccIdSparseArray.put(rtcUid, accId);
        }
        return accId;
    }

    /**
     * Empty hook that subclasses call right before initRtc.
     */
    public void beforeInitRtc() {
    }

    /**
     * 初始化Rtc sdk
     */
    public void initRtc() {
        ALog.d(TAG, "sdk init.");
        try {
            // Falls back to a default option with log level 2 when onKitInit supplied none. The
            // created option stays in the field and is reused by later initRtc calls.
            if (option == null) {
                option = new NERtcOption();
                option.logLevel = 2;
            }
            // The engine receives the proxy's main inner callback, so rtcCallback gets events only
            // through this registration with the proxy.
            NERtcCallbackProxyMgr.getInstance().addCallback(rtcCallback);
            NERtcEx.getInstance().init(context, appKey, NERtcCallbackProxyMgr.getInstance().getMainInnerCallback(),
                    option);
        } catch (Exception e) {
            // On failure, notify and manager are told and the network observer is not added. The
            // callback stays registered with the proxy until releaseRtc removes it.
            ALog.e(TAG, "sdk init failed", e);
            notify.notifySdkInitFailed();
            manager.onError(2041, "init rtc sdk failed", true);
            return;
        }
        // Reached only after init returns without throwing.
        NERtcStatsObserverProxyMgr.getInstance().addNetworkObserver(statsObserver);
    }

    public void beforeJoinChannel() {
    }

    public void afterJoinChannel() {
    }

    /**
     * Detaches the local canvas and the canvas of every uid recorded in rtcUidListForVideo. A
     * subclass that overrides this loses that cleanup unless it calls super.
     */
    public void beforeLeaveChannel() {
        NERtcEx.getInstance().setupLocalVideoCanvas(null);
        for (Long uid : rtcUidListForVideo) {
            if (uid == null) {
                continue;
            }
            NERtcEx.getInstance().setupRemoteVideoCanvas(null, uid);
        }
    }

    public void afterLeaveChannel() {
    }

    public void beforeReleaseRtc() {
    }

    /**
     * Unregisters the callback, the network observer and the engine stats observer before
     * releasing the engine. Any exception from release is swallowed, so callers never see it.
     */
    public void releaseRtc() {
        ALog.d(TAG, "sdk releaseRtc.");
        NERtcCallbackProxyMgr.getInstance().removeCallback(rtcCallback);
        NERtcStatsObserverProxyMgr.getInstance().removeNetworkObserver(statsObserver);
        NERtcEx.getInstance().setStatsObserver(null);
        try {
            NERtcEx.getInstance().release();
        } catch (Exception e) {
        }
    }

    /**
     * 呼出外出之后的回调
     */
    public void onCallOut() {
    }

    /**
     * 被叫接听后的回调
     */
    public void onReceiveCall() {
    }

    /**
     * 重置CallState的时候的回调
     */
    public void onResetCallState() {
    }

    /**
     * 以下为CallExtension暴露的便捷方法
     */
    public CallExtension configBasicInfoProvider(BasicInfoProvider provider) {
        // Needed before events flow, because handlers call provider whenever manager is set.
        this.provider = provider;
        return this;
    }

    /**
     * 配置内部的Listener管理类
     *
     * @param notifyProxy
     */
    public final CallExtension configNotify(NERtcEventNotify notifyProxy) {
        this.notify = notifyProxy;
        return this;
    }

    /**
     * Optional for most handlers, which check for null. The network-quality observer calls it
     * without that check.
     */
    public CallExtension configDelegateMgr(NERTCInternalDelegateManager manager) {
        this.manager = manager;
        return this;
    }

    /**
     * Only stores the values, which initRtc later reads. This base version does not start the
     * engine, so each subclass decides when to call initRtc.
     */
    public void onKitInit(Context context, String appKey, NERtcOption option) {
        this.context = context;
        this.appKey = appKey;
        this.option = option;
    }

    /**
     * Releases the engine and drops cached account ids. filterNotify and rtcUidListForVideo are
     * left as they are.
     */
    public void onKitUnit() {
        beforeReleaseRtc();
        releaseRtc();
        rtcUidAccIdSparseArray.clear();
    }

    /**
     * doCallOut
     */
    public final void doCallOutAction() {
        // Opening the filter before the hook means events raised while the hook starts the engine
        // are forwarded.
        filterNotify = false;
        onCallOut();
    }

    /**
     * doReceiveCall
     */
    public final void doReceiveCallAction() {
        filterNotify = false;
        onReceiveCall();
    }

    /**
     * doResetCallState
     */
    public final void doResetCallStateAction() {
        // Closing the filter first means callbacks that arrive during the hook's teardown are
        // dropped.
        filterNotify = true;
        onResetCallState();
    }

    public int toJoinChannel(String token, String channelName, long optionalUid) {
        // Starts each channel with an empty list of video uids.
        rtcUidListForVideo.clear();
        return joinChannel(token, channelName, optionalUid);
    }

    public int toLeaveChannel() {
        // Empties the list of video uids before leaving.
        rtcUidListForVideo.clear();
        return leaveChannel();
    }

    /**
     * These hooks are empty by default. rtcCallback calls them only while filterNotify is false,
     * after forwarding to notify or manager.
     */
    public void onDisconnect(int reason) {
    }

    public void onFirstAudioFrameDecoded(long userId) {
    }

    public void onFirstVideoFrameDecoded(long userId, int width, int height) {
    }

    /**
     * rtcCallback does not call this overload. It calls the four-argument version below.
     */
    public void onJoinChannel(int result, long channelId, long elapsed) {
    }

    public void onJoinChannel(int result, long channelId, long elapsed, long uid) {
    }

    public void onLeaveChannel(int result) {
    }

    public void onUserAudioMute(long userId, boolean muted) {
    }

    public void onUserAudioStart(long userId) {
    }

    public void onUserAudioStop(long userId) {
    }

    public void onUserJoined(long userId) {
    }

    public void onUserLeave(long userId, int reason) {
    }

    public void onUserVideoMute(long userId, boolean muted) {
    }

    public void onUserVideoStart(long userId, int maxProfile) {
    }

    public void onUserVideoStop(long userId) {
    }


    public boolean isFilterNotify() {
        return filterNotify;
    }

    public boolean isGlobalInit() {
        return globalInit;
    }

    public void setGlobalInit(boolean globalInit) {
        this.globalInit = globalInit;
    }

    public boolean isJoinRtcWhenCall() {
        return joinRtcWhenCall;
    }

    public void setJoinRtcWhenCall(boolean joinRtcWhenCall) {
        this.joinRtcWhenCall = joinRtcWhenCall;
    }

    /**
     * Builds a fresh parameter set holding one specialized key and applies it with setParameters.
     * The other channel-info setters work the same way.
     */
    public void configCustomUserData(String custom) {
        NERtcParameters parameters = new NERtcParameters();
        parameters.set(NERtcParameters.Key.createSpecializedKey(KEY_SET_CUSTOM_DATA), custom);
        NERtcEx.getInstance().setParameters(parameters);
    }

    public void muteLocalAudioStream(boolean enable) {
        NERtcEx.getInstance().muteLocalAudioStream(enable);
    }

    public void muteLocalVideoStream(boolean enable) {
        NERtcEx.getInstance().muteLocalVideoStream(enable);
    }

    public void subscribeRemoteAudioStream(long rtcUid, boolean subscribe) {
        // Done by setting the user's playback volume to 100 or 0, rather than by changing a stream
        // subscription.
        NERtcEx.getInstance().adjustUserPlaybackSignalVolume(rtcUid, subscribe ? 100 : 0);
    }

    public void enableLocalVideo(boolean enable) {
        NERtcEx.getInstance().enableLocalVideo(enable);
    }

    public void enableLocalAudio(boolean enable) {
        NERtcEx.getInstance().enableLocalAudio(enable);
    }

    public void switchCamera() {
        NERtcEx.getInstance().switchCamera();
    }

    public void setupRemoteVideoCanvas(NERtcVideoView videoView, long rtcUid) {
        NERtcEx.getInstance().setupRemoteVideoCanvas(videoView, rtcUid);
    }

    public void setupLocalVideoCanvas(NERtcVideoView videoView) {
        NERtcEx.getInstance().setupLocalVideoCanvas(videoView);
    }

    public void configGetChannelDisable(boolean isDisable) {
        NERtcParameters parameters = new NERtcParameters();
        parameters.set(NERtcParameters.Key.createSpecializedKey(KEY_DISABLE_CHANNEL), isDisable);
        NERtcEx.getInstance().setParameters(parameters);
    }

    public void setChannelResponseInfo(String msg) {
        NERtcParameters parameters = new NERtcParameters();
        parameters.set(NERtcParameters.Key.createSpecializedKey(KEY_SET_CHANNEL_RESPONSE), msg);
        NERtcEx.getInstance().setParameters(parameters);
    }

    public String getChannelRequestParam() {
        return NERtcEx.getInstance().getParameter(KEY_GET_CHANNEL_PARAM, null);
    }

    /**
     * Direct engine call. toJoinChannel wraps it, and subclasses may override either method.
     */
    public int joinChannel(String token, String channelName, long optionalUid) {
        return NERtcEx.getInstance().joinChannel(token, channelName, optionalUid);
    }

    public int leaveChannel() {
        return NERtcEx.getInstance().leaveChannel();
    }
}
