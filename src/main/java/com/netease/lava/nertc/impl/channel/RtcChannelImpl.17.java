package com.netease.lava.nertc.impl.channel;
import android.util.LongSparseArray;

import com.netease.lava.api.ILavaRTCEngineSink;
import com.netease.lava.api.ILavaRTCStatsObserver;
import com.netease.lava.api.ILavaRTCStatsReportCallback;
import com.netease.lava.api.ILavaRtcEngine;
import com.netease.lava.api.IVideoRender;
import com.netease.lava.api.Trace;
import com.netease.lava.api.model.RTCLoginParam;
import com.netease.lava.nertc.impl.APIStatusMark;
import com.netease.lava.nertc.impl.NERtcImpl;
import com.netease.lava.nertc.impl.RtcCameraParam;
import com.netease.lava.nertc.impl.RtcConfigParam;
import com.netease.lava.nertc.impl.RtcUserInfo;
import com.netease.lava.nertc.plugin.PluginManager;
import com.netease.lava.nertc.sdk.NERtcCallback;
import com.netease.lava.nertc.sdk.channel.NERtcChannel;
import com.netease.lava.nertc.sdk.channel.NERtcChannelCallback;
import com.netease.lava.nertc.sdk.predecoder.NERtcPreDecodeObserver;
import com.netease.lava.nertc.sdk.stats.NERtcStatsObserver;
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoEncoderQosObserver;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.lava.nertc.sdk.watermark.NERtcCanvasWatermarkConfig;
import com.netease.lava.video.VideoViewActionListener;
import java.util.HashMap;

public class RtcChannelImpl extends NERtcChannel
        implements ILavaRTCEngineSink, ILavaRTCStatsObserver, ILavaRTCStatsReportCallback,
        LastmileProbeStateObserver, VideoViewActionListener, APIStatusMark.APIStatusListener {

    private String TAG = "RtcChannelImpl";
    private final RtcChannelManager mRtcChannelManager;
    private final PluginManager mPluginManager;
    private ILavaRtcEngine mRtcEngine;
    private RtcCameraParam mCameraParam;
    /**
     * Status starts at 1. The setters that change login params require this status.
     */
    private volatile int mStatus = 1;
    private volatile int oldRole = -1;
    private RtcConfigParam mConfigParam;
    private NERtcCallback mMainCallback;
    private NERtcChannelCallback mChannelCallback;
    private NERtcStatsObserver mStatsObserver;
    private volatile NERtcPreDecodeObserver preDecodeObserver;
    private volatile NERtcVideoEncoderQosObserver videoEncoderQosObserver;
    private RTCLoginParam mRtcLoginParam = new RTCLoginParam();
    private boolean mFrontCamera = true;
    public final RtcUserInfo mUserSelf = new RtcUserInfo();
    private final LongSparseArray<RtcUserInfo> mUserSparseArray = new LongSparseArray<>();
    private boolean pendingStopRecording = false;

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
}
