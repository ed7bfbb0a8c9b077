package com.netease.lava.nertc.impl.channel;

import android.content.Intent;
import android.media.projection.MediaProjection;
import android.text.TextUtils;
import android.util.LongSparseArray;

import com.netease.lava.api.ILavaRTCEngineSink;
import com.netease.lava.api.ILavaRTCStatsObserver;
import com.netease.lava.api.ILavaRTCStatsReportCallback;
import com.netease.lava.api.ILavaRtcEngine;
import com.netease.lava.api.Trace;
import com.netease.lava.api.model.RTCLoginParam;
import com.netease.lava.api.model.RTCServerParam;
import com.netease.lava.api.model.RTCUrlParam;
import com.netease.lava.base.util.CommonUtils;
import com.netease.lava.nertc.impl.APIStatusMark;
import com.netease.lava.nertc.impl.RtcConfigParam;
import com.netease.lava.nertc.impl.RtcUserInfo;
import com.netease.lava.nertc.impl.live.LiveTaskHelper;
import com.netease.lava.nertc.interact.RtcConfig;
import com.netease.lava.nertc.interact.proxy.CloudProxyParser;
import com.netease.lava.nertc.plugin.PluginManager;
import com.netease.lava.nertc.reporter.function.FunctionEvent;
import com.netease.lava.nertc.sdk.NERtcCallback;
import com.netease.lava.nertc.sdk.NERtcServerAddresses;
import com.netease.lava.nertc.sdk.NERtcUserLeaveExtraInfo;
import com.netease.lava.nertc.sdk.channel.NERtcChannel;
import com.netease.lava.nertc.sdk.channel.NERtcChannelCallback;
import com.netease.lava.nertc.sdk.live.AddLiveTaskCallback;
import com.netease.lava.nertc.sdk.live.NERtcLiveStreamTaskInfo;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.lava.video.VideoViewActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class RtcChannelImpl extends NERtcChannel implements ILavaRTCEngineSink,
        ILavaRTCStatsObserver,
        ILavaRTCStatsReportCallback, LastmileProbeStateObserver, VideoViewActionListener,
        APIStatusMark.APIStatusListener {
    private volatile APIStatusMark addMediaRelayAPIMark;
    private volatile APIStatusMark changeRoleAPIMark;
    private String TAG = "RtcChannelImpl";
    private volatile int mStatus = 1;
    private final NERtcServerAddresses mServerAddress;
    private ILavaRtcEngine mRtcEngine;
    private int tryServerIndex = 0;

    private RtcConfigParam mConfigParam;
    private RTCLoginParam mRtcLoginParam = new RTCLoginParam();

    private RtcConfig rtcConfig;
    private final PluginManager mPluginManager;
    private int serverType = 0;
    private boolean useQuickConfig = true;
    ArrayList<RTCUrlParam> allSignalServerList = new ArrayList<>();
    ArrayList<String> mJoinFailedList = new ArrayList<>();
    HashMap<String, RTCUrlParam> mSucceedPingMap = new HashMap<>();

    private String mMediaServer;
    private CloudProxyParser mCloudProxyParser;
    public final RtcUserInfo mUserSelf = new RtcUserInfo();
    private final LongSparseArray<RtcUserInfo> mUserSparseArray = new LongSparseArray<>();

    private NERtcChannelCallback mChannelCallback;
    private NERtcCallback mMainCallback;

    private volatile boolean mEnableLoopbackAudio = false;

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
}
