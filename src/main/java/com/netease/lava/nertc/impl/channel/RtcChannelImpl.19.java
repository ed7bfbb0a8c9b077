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
import com.netease.lava.api.model.RTCMediaRelayParam;
import com.netease.lava.nertc.impl.APIStatusMark;
import com.netease.lava.nertc.impl.GlobalRef;
import com.netease.lava.nertc.impl.NERtcImpl;
import com.netease.lava.nertc.impl.RtcCameraParam;
import com.netease.lava.nertc.impl.RtcConfigParam;
import com.netease.lava.nertc.impl.RtcUserInfo;
import com.netease.lava.nertc.plugin.PluginManager;
import com.netease.lava.nertc.reporter.function.FunctionEvent;
import com.netease.lava.nertc.sdk.NERtcJoinChannelOptions;
import com.netease.lava.nertc.sdk.channel.NERtcChannel;
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcScreenConfig;
import com.netease.lava.nertc.sdk.video.NERtcTakeSnapshotCallback;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.lava.video.VideoViewActionListener;
import com.netease.lava.webrtc.HardwareVideoEncoder;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Channel-scoped facade over the shared engine. The screen-share slot and the sub video channel
 * are held by the manager, so these checks cross all channels, not just this one.
 */
public class RtcChannelImpl extends NERtcChannel implements ILavaRTCEngineSink, ILavaRTCStatsObserver, ILavaRTCStatsReportCallback, LastmileProbeStateObserver, VideoViewActionListener, APIStatusMark.APIStatusListener {

    private String TAG = RtcChannelImpl.class.getSimpleName();

    private ILavaRtcEngine mRtcEngine;

    private final PluginManager mPluginManager;

    private final RtcChannelManager mRtcChannelManager;

    /**
     * Read from several threads, hence volatile. Values this class sets or tests are 1, 2, 3, 4, 5
     * and 6, where 5 makes screen capture get cached and 3 is required by switchChannel and
     * stopChannelMediaRelay.
     */
    private volatile int mStatus = 1;

    private RtcConfigParam mConfigParam;

    private volatile boolean mASLEnable;

    private volatile int mLastmileProbeReportStatus = 1;

    private RTCLoginParam mRtcLoginParam = new RTCLoginParam();

    /**
     * Null until subscribeAllRemoteAudioStreams is first called, so "never set" can be told apart
     * from an explicit true or false.
     */
    private Boolean mAutoSubscribeAllAudio = null;

    private boolean mFrontCamera = true;

    private RtcCameraParam mCameraParam;


    ArrayList<RTCMediaRelayParam> mMediaRelayInfo = new ArrayList<>();

    public final RtcUserInfo mUserSelf = new RtcUserInfo();

    private final LongSparseArray<RtcUserInfo> mUserSparseArray = new LongSparseArray<>();

    private boolean pendingStopRecording = false;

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
}
