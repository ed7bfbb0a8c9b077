package com.netease.lava.nertc.impl.channel;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.LongSparseArray;
import android.util.Pair;

import com.netease.lava.api.ILavaRTCEngineSink;
import com.netease.lava.api.ILavaRTCStatsObserver;
import com.netease.lava.api.ILavaRTCStatsReportCallback;
import com.netease.lava.api.ILavaRtcEngine;
import com.netease.lava.api.Trace;
import com.netease.lava.api.model.RTCLoginParam;
import com.netease.lava.api.model.RTCPublishMediaInfo;
import com.netease.lava.api.model.RTCUrlParam;
import com.netease.lava.api.model.RTCUserInfo;
import com.netease.lava.base.http.HttpStackResponse;
import com.netease.lava.base.thread.CancelableTask;
import com.netease.lava.base.thread.ThreadUtils;
import com.netease.lava.base.util.CommonUtils;
import com.netease.lava.base.util.SharedPreferencesUtil;
import com.netease.lava.nertc.base.device.DeviceUtils;
import com.netease.lava.nertc.impl.APIStatusMark;
import com.netease.lava.nertc.impl.GlobalRef;
import com.netease.lava.nertc.impl.RtcUserInfo;
import com.netease.lava.nertc.impl.SharedThread;
import com.netease.lava.nertc.interact.RtcConfig;
import com.netease.lava.nertc.interact.RtcServerConfigParser;
import com.netease.lava.nertc.plugin.PluginManager;
import com.netease.lava.nertc.reporter.api.ApiImmediatelyEvent;
import com.netease.lava.nertc.reporter.function.FunctionEvent;
import com.netease.lava.nertc.sdk.LastmileProbeConfig;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.lava.nertc.sdk.channel.NERtcChannel;
import com.netease.lava.nertc.sdk.channel.NERtcChannelCallback;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.lava.video.VideoViewActionListener;
import com.netease.lava.webrtc.NetworkMonitor;
import com.netease.yunxin.report.sdk.event.AbsEvent;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

public class RtcChannelImpl extends NERtcChannel implements ILavaRTCEngineSink,
        ILavaRTCStatsObserver, ILavaRTCStatsReportCallback, LastmileProbeStateObserver,
        VideoViewActionListener, APIStatusMark.APIStatusListener {

    private String TAG = "RtcChannelImpl";

    private volatile int mStatus = 1;

    //当前尝试的服务器索引
    private int tryServerIndex = 0;
    //当前尝试次数
    private int tryCount = 0;
    //当前sessionId
    private String mCurrentSessionId;
    //当前回调状态
    private volatile int mCallbackStatus = 1;

    private RTCLoginParam mRtcLoginParam = new RTCLoginParam();

    private NERtcChannelCallback mChannelCallback;

    //是否使用快速配置
    private boolean useQuickConfig = true;

    private long mCallJoinTimeMs;
    private long rejoinStartTimeMs;
    private volatile boolean sdkCallbackAdvanceEnable;
    private LastmileProbeConfig mLastmileProbeConfig;
    private CancelableTask mReconnectRunnable;

    /**************************************************************
     * 参数变量
     ***************************************************************/

    public final RtcUserInfo mUserSelf = new RtcUserInfo();

    private final Handler mUIHandler;
    private final PluginManager mPluginManager;

    private ILavaRtcEngine mRtcEngine;

    private final LongSparseArray<RtcUserInfo> mUserSparseArray = new LongSparseArray<>();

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

    private volatile APIStatusMark addMediaRelayAPIMark;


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

    private CancelableTask probeChannelTask;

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

}
