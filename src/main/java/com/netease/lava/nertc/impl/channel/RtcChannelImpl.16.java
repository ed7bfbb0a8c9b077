package com.netease.lava.nertc.impl.channel;
import android.text.TextUtils;

import com.netease.lava.api.ILavaRTCEngineSink;
import com.netease.lava.api.ILavaRTCStatsObserver;
import com.netease.lava.api.ILavaRTCStatsReportCallback;
import com.netease.lava.api.ILavaRtcEngine;
import com.netease.lava.api.Trace;
import com.netease.lava.api.model.RTCLoginParam;
import com.netease.lava.api.model.stats.RTCEngineVideoRecvStats;
import com.netease.lava.api.model.stats.RTCEngineVideoSendStats;
import com.netease.lava.api.model.stats.RTCNetworkStatus;
import com.netease.lava.base.http.HttpStackResponse;
import com.netease.lava.base.util.StringUtils;
import com.netease.lava.nertc.impl.APIStatusMark;
import com.netease.lava.nertc.impl.RtcCameraParam;
import com.netease.lava.nertc.impl.RtcConfigParam;
import com.netease.lava.nertc.impl.RtcUserInfo;
import com.netease.lava.nertc.impl.live.LiveTaskHelper;
import com.netease.lava.nertc.interact.RtcConfig;
import com.netease.lava.nertc.interact.RtcServerConfigParser;
import com.netease.lava.nertc.plugin.PluginManager;
import com.netease.lava.nertc.reporter.api.ApiCounter;
import com.netease.lava.nertc.reporter.api.CallbackEvent;
import com.netease.lava.nertc.reporter.custom.UserCustomEvent;
import com.netease.lava.nertc.reporter.statistic.StatisticBean;
import com.netease.lava.nertc.sdk.NERtcCallback;
import com.netease.lava.nertc.sdk.channel.NERtcChannel;
import com.netease.lava.nertc.sdk.channel.NERtcChannelCallback;
import com.netease.lava.nertc.sdk.encryption.NERtcLavaPacketObserverWrapper;
import com.netease.lava.nertc.sdk.encryption.NERtcPacketObserver;
import com.netease.lava.nertc.sdk.live.DeleteLiveTaskCallback;
import com.netease.lava.nertc.sdk.video.NERtcCameraCaptureConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoCodecType;
import com.netease.lava.nertc.sdk.video.NERtcVideoEncoderQosObserver;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.lava.video.VideoViewActionListener;
import com.netease.lava.video.device.cameracapture.core.CameraVideoCapturer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class RtcChannelImpl extends NERtcChannel implements ILavaRTCEngineSink, ILavaRTCStatsObserver,
        ILavaRTCStatsReportCallback, LastmileProbeStateObserver, VideoViewActionListener, APIStatusMark.APIStatusListener {
    private String TAG = "RtcChannelImpl";
    private NERtcCallback mMainCallback;
    private final PluginManager mPluginManager;
    private final ApiCounter mApiCounter;
    private ILavaRtcEngine mRtcEngine;
    private final RtcChannelManager mRtcChannelManager;
    private volatile int mStatus = 1;
    private volatile int mInturrupt = 0;
    private RTCLoginParam mRtcLoginParam = new RTCLoginParam();
    private RtcConfigParam mConfigParam;
    private RtcConfig rtcConfig;
    private StatisticBean mStatisticCur;
    private boolean enableAdmThread = true;
    private volatile boolean sdkCallbackAdvanceEnable;
    private boolean mFrontCamera = true;
    private NERtcLavaPacketObserverWrapper mPacketObserver;
    private volatile NERtcVideoEncoderQosObserver videoEncoderQosObserver;
    private RtcCameraParam mCameraParam;
    private NERtcChannelCallback mChannelCallback;

    /**
     * 用户自己
     */
    public final RtcUserInfo mUserSelf = new RtcUserInfo();
    private final Map<NERtcVideoStreamType, RtcUserInfo.CoverInfo> reCoverInfo = new HashMap<>();

    private volatile int oldRole = -1;

    private volatile APIStatusMark addMediaRelayAPIMark;
    private volatile APIStatusMark changeRoleAPIMark;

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

}
