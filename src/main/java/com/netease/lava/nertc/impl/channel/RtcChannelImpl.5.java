package com.netease.lava.nertc.impl.channel;
import android.util.LongSparseArray;

import com.netease.lava.api.ILavaRTCEngineSink;
import com.netease.lava.api.ILavaRTCStatsObserver;
import com.netease.lava.api.ILavaRTCStatsReportCallback;
import com.netease.lava.api.Trace;
import com.netease.lava.api.model.RTCLoginParam;
import com.netease.lava.api.model.stats.RTCEngineSystemStats;
import com.netease.lava.api.model.stats.RTCNetworkStatus;
import com.netease.lava.nertc.impl.APIStatusMark;
import com.netease.lava.nertc.impl.GlobalRef;
import com.netease.lava.nertc.impl.RtcUserInfo;
import com.netease.lava.nertc.plugin.PluginManager;
import com.netease.lava.nertc.reporter.channel.MediaRelayStatus;
import com.netease.lava.nertc.reporter.statistic.StatisticBean;
import com.netease.lava.nertc.sdk.NERtcCallback;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.lava.nertc.sdk.NERtcUserJoinExtraInfo;
import com.netease.lava.nertc.sdk.channel.NERtcChannel;
import com.netease.lava.nertc.sdk.channel.NERtcChannelCallback;
import com.netease.lava.nertc.sdk.stats.NERtcAudioVolumeInfo;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.lava.video.VideoViewActionListener;

/**
 * Engine sink for one channel: turns engine events into callbacks for either the main-channel
 * callback or a sub-channel callback, keeping per-user state so start, join and profile events
 * reach the app only once per cycle.
 */
public class RtcChannelImpl extends NERtcChannel implements ILavaRTCEngineSink, ILavaRTCStatsObserver,
        ILavaRTCStatsReportCallback, LastmileProbeStateObserver, VideoViewActionListener,
        APIStatusMark.APIStatusListener {

    private String TAG = "RtcChannelImpl";

    /**
     * Starts at -1 so the first role event always differs from it and is reported; it is always
     * overwritten with the latest role.
     */
    private volatile int oldRole = -1;  // 记录旧的角色

    /**
     * Set from the login's P2P mode on every leave and cleared on every join, so it only tells
     * whether the last leave happened in P2P mode.
     */
    private boolean mUserLeaveOnP2P = false;

    private RTCLoginParam mRtcLoginParam = new RTCLoginParam();

    public final RtcUserInfo mUserSelf = new RtcUserInfo();

    /**
     * Remote users keyed by uid; the local user is kept apart in mUserSelf and is never looked up
     * here.
     */
    private final LongSparseArray<RtcUserInfo> mUserSparseArray = new LongSparseArray<>();

    private NERtcCallback mMainCallback;  // Main Channel Callback
    private NERtcChannelCallback mChannelCallback; //Sub Channel Callback
    private final PluginManager mPluginManager;  // 插件管理器

    private StatisticBean mStatisticCur;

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
}
