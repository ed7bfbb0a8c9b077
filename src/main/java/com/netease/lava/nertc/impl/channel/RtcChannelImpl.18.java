package com.netease.lava.nertc.impl.channel;

import android.content.Intent;
import android.media.projection.MediaProjection;
import android.os.SystemClock;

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
import com.netease.lava.base.util.StringUtils;
import com.netease.lava.nertc.impl.APIStatusMark;
import com.netease.lava.nertc.impl.GlobalRef;
import com.netease.lava.nertc.impl.NERtcImpl;
import com.netease.lava.nertc.impl.RtcUserInfo;
import com.netease.lava.nertc.impl.SharedThread;
import com.netease.lava.nertc.interact.RtcServerConfigParser;
import com.netease.lava.nertc.plugin.PluginManager;
import com.netease.lava.nertc.reporter.device.AudioErrorCodeEvent;
import com.netease.lava.nertc.reporter.function.FunctionEvent;
import com.netease.lava.nertc.sdk.LastmileProbeConfig;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.lava.nertc.sdk.NERtcMediaRelayParam;
import com.netease.lava.nertc.sdk.audio.NERtcAudioRecordingConfiguration;
import com.netease.lava.nertc.sdk.channel.NERtcChannel;
import com.netease.lava.nertc.sdk.channel.NERtcChannelCallback;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.lava.video.VideoViewActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RtcChannelImpl extends NERtcChannel implements ILavaRTCEngineSink, ILavaRTCStatsObserver,
        ILavaRTCStatsReportCallback, LastmileProbeStateObserver, VideoViewActionListener,
        APIStatusMark.APIStatusListener
{
    private String TAG = "RtcChannelImpl";
    private ILavaRtcEngine mRtcEngine;
    private LastmileProbeConfig mLastmileProbeConfig;
    private final RtcChannelManager mRtcChannelManager;
    private final PluginManager mPluginManager;
    private volatile int mStatus = 1;
    private volatile int oldRole = -1;
    private NERtcChannelCallback mChannelCallback;
    private volatile APIStatusMark addMediaRelayAPIMark;
    private boolean mUserLeaveOnP2P = false;
    public final RtcUserInfo mUserSelf = new RtcUserInfo();
    private long mCallJoinTimeMs;
    private long mCallJoinTimeMsUTC;

    // 跨房间介质流转发
    private CancelableTask startMediaRelayTask;
    private RTCLoginParam mRtcLoginParam = new RTCLoginParam();
    ArrayList<RTCMediaRelayParam> mMediaRelayInfo = new ArrayList<>();

    /**
     * 设置订阅远端子流的渲染窗口。
     *
     * @param canvas      视频容器，承载提供相应用户的视频画面。
     * @param userId 远端用户ID。
     * @return 如果调用成功，返回 0，否则返回错误码
     */
    @Override
    public int setupRemoteSubStreamVideoCanvas(IVideoRender canvas, long userId) {
        Trace.i(TAG, "setupRemoteSubStreamVideoCanvas uid: " + userId + " render: " + canvas);
        int ret = 30005;
        if(mRtcEngine != null) {
            ret = setupRemoteRenderInner(userId, "screen-share-default", canvas, NERtcVideoStreamType.kNERtcVideoStreamTypeSub);
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", userId);
        params.put("setup", canvas != null);
        params.put("render", NERtcImpl.hashCodeStr(canvas));
        params.put("useExternalRender", canvas != null ? canvas.isExternalRender() : "null");
        params.put("externalRenderBufferType", canvas != null ? canvas.getVideoBufferType() : "null");
        int code = engineCodeToRtcCode(ret);
        mPluginManager.reportApiEvent("setupRemoteSubStreamVideoCanvas", code, params);
        return code;
    }


    /**
     * 设置订阅远端视频流的显示终端。
     *
     * @param canvas      视频容器，承载指定用户的视频画面。
     * @param userId 远端用户ID。
     * @return 如果调用成功，返回 0，否则返回错误码
     */
    @Override
    public int setupRemoteVideoCanvas(IVideoRender canvas, final long userId) {
        Trace.i(TAG, "setupRemoteVideoCanvas uid: " + userId + " render: " + canvas);
        long mUid = NERtcImpl.checkUid(userId);
        int ret = 30005;
        if(mRtcEngine != null) {
            ret = setupRemoteRenderInner(mUid, "video-default", canvas, NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
            ret = engineCodeToRtcCode(ret);
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", mUid);
        params.put("setup", canvas != null);
        params.put("render", NERtcImpl.hashCodeStr(canvas));
        params.put("useExternalRender", canvas != null ? canvas.isExternalRender() : "null");
        params.put("externalRenderBufferType", canvas != null ? canvas.getVideoBufferType() : "null");
        mPluginManager.reportApiEvent("setupRemoteVideoCanvas", ret, params);
        return ret;
    }

    /**
     * 开启音频路由录制
     *
     * @param filePath   存储路径
     * @param sampleRate 采样率
     * @param quality    音质
     */
    public int startAudioRecording(String filePath, int sampleRate, int quality) {
        Trace.i(TAG, "startAudioRecording , path : " + filePath + " , sampleRate : " + sampleRate + ", quality:" + quality);
        int result = 30005;
        if(StringUtils.isEmpty(filePath)) {
            result = 30003;
        } else if (!isValidStatus()) {
            result = 30005;
        } else {
            result = mRtcEngine.startAudioRecording(filePath, sampleRate, quality, NERtcAudioRecordingConfiguration.NERtcAudioRecordingPosition.MIXED_RECORDING_AND_PLAYBACK.ordinal(), 0);
            result = engineCodeToRtcCode(result);
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("filePath", filePath);
        params.put("sampleRate", sampleRate);
        params.put("quality", quality);
        params.put("position", 0);
        params.put("cycleTime", 0);
        mPluginManager.reportApiEvent("startAudioRecording", result, params);
        return result;
    }

    /**
     * 开启音频录音
     *
     * @param config 包含录制配置的文件路径、采样率、音质、位置和周期时间。
     */
    public int startAudioRecordingWithConifig(NERtcAudioRecordingConfiguration config) {
        Trace.i(TAG, "startAudioRecordingWithConfig , path : " + config.recordFilePath + ", sampleRate : " + config.recordSampleRate + ", quality:"
                + config.recordQuality + ", position:" + config.recordPosition + ", cycleTime:" + config.recordCycleTime);
        int result = 30005;
        if(StringUtils.isEmpty(config.recordFilePath)) {
            result = 30003;
        } else if (!isValidStatus()) {
            result = 30005;
        } else {
            result = mRtcEngine.startAudioRecording(config.recordFilePath, config.recordSampleRate, config.recordQuality, config.recordPosition.ordinal(), config.recordCycleTime.getValue());
            result = engineCodeToRtcCode(result);
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("filePath", config.recordFilePath);
        params.put("sampleRate", config.recordSampleRate);
        params.put("quality", config.recordQuality);
        params.put("position", config.recordPosition);
        params.put("cycleTime", config.recordCycleTime);
        mPluginManager.reportApiEvent("startAudioRecording", result, params);
        return result;
    }

    /**
     * 开始进行跨频道发送音视频流
     * 为每个目标频道请求频道信息后，交由底层引擎建立转发，结果通过 onMediaRelayStatesChange、
     * onMediaRelayReceiveEvent 回调通知用户。
     *
     * @param configuration 跨房间介质流转发参数设置
     * @return 调用该方法时，SDK可能会返回以下错误码
     * 30003：目标频道列表为空
     * 30004：某个目标频道为空或频道名为空
     * 30005：尚未加入房间或引擎为空
     */
    @Override
    public int startChannelMediaRelay(final NERtcMediaRelayParam.ChannelMediaRelayConfiguration configuration) {
        Trace.i(TAG, "startChannelMediaRelay");
        int result = 0;
        Map<String, NERtcMediaRelayParam.ChannelMediaRelayInfo> dstMediaInfo = configuration.getDstMediaInfo();
        do {
            if (dstMediaInfo.isEmpty()) { // 无效参数
                Trace.e(TAG, "startChannelMediaRelay error: getDstMediaInfo is empty");
                result = 30003;
                break;
            }
            if (mStatus != 3) {
                Trace.e(TAG, "startChannelMediaRelay error: statue illegal! not join room");
                result = 30005;
                break;
            }
            if (mRtcEngine == null) {
                Trace.e(TAG, "startChannelMediaRelay error: engine is null");
                result = 30005;
                break;
            }

            for (String cname : dstMediaInfo.keySet()) {
                NERtcMediaRelayParam.ChannelMediaRelayInfo value = dstMediaInfo.get(cname);
                if (value == null || StringUtils.isEmpty(value.getChannelName())) {
                    Trace.e(TAG, "startChannelMediaRelay error: cname is empty or null , dst: " + value);
                    result = 30004;
                    break;
                }
            }
            if (result != 0) {
                break;
            }

            cancelAllRelayTask();
            startMediaRelayTask = new CancelableTask("startChannelMediaRelay") {
                @Override
                public void action() {
                    clearMediaRelayInfo();

                    postOnUI(() -> {
                        NERtcCallbackEx mainCallbackEx = getMainCallbackEx();
                        if (mainCallbackEx != null) {
                            Trace.i(TAG, "startChannelMediaRelay connecting callback to user ,  channelName: " + mRtcLoginParam.getRoomName());
                            mainCallbackEx.onMediaRelayStatesChange(1, mRtcLoginParam.getRoomName());
                            mainCallbackEx.onMediaRelayReceiveEvent(1, 0, mRtcLoginParam.getRoomName());

                        } else if (mChannelCallback != null) {
                            Trace.i(TAG, "startChannelMediaRelay connecting callback to user ,  channelName: " + mRtcLoginParam.getRoomName());
                            mChannelCallback.onMediaRelayStatesChange(1, mRtcLoginParam.getRoomName());
                            mChannelCallback.onMediaRelayReceiveEvent(1, 0, mRtcLoginParam.getRoomName());
                        }
                    });

                    // 1. 为每一个目标房间请求对应的 channel/token 信息
                    for (String cname : dstMediaInfo.keySet()) {
                        NERtcMediaRelayParam.ChannelMediaRelayInfo value = dstMediaInfo.get(cname);
                        HttpStackResponse ret = getChannelInfo(value.getChannelToken(), value.getChannelName(),
                                GlobalRef.tryGetLocalUid(value.getChannelUid()), false, 1, false);
                        Trace.i(TAG, "startChannelMediaRelay get response: " + ret);
                        RtcServerConfigParser parser = null;
                        int code = 0;
                        do {
                            if (ret == null) {
                                Trace.e(TAG, "startChannelMediaRelay request error response is null ");
                                code = 408;
                                break;
                            }
                            if (ret.code != 200) {
                                Trace.e(TAG, "startChannelMediaRelay request error http failed -> " + ret.code);
                                code = 500;
                                break;
                            }

                            parser = parserChannelInfo(ret);
                            code = parseConfigCode(parser);
                        } while (false);

                        if (isCanceled()) {
                            Trace.w(TAG, "startChannelMediaRelay, cancel task");
                            return;
                        }

                        if (parser != null && code == 0) {
                            RTCMediaRelayParam mediaRelayParam = new RTCMediaRelayParam();
                            mediaRelayParam.setRoomID(parser.getConfig().channel); // channel
                            mediaRelayParam.setRoomName(value.getChannelName()); // cname
                            mediaRelayParam.setToken(parser.getConfig().token);
                            mediaRelayParam.setUserID(GlobalRef.tryGetLocalUid(value.getChannelUid()));
                            mMediaRelayInfo.add(mediaRelayParam);
                        } else {
                            // callback to user
                            int finalCode = code;
                            postOnUI(() -> {
                                NERtcCallbackEx mainCallbackEx = getMainCallbackEx();
                                if (mainCallbackEx != null) {
                                    Trace.i(TAG, "startChannelMediaRelay failed callback to user ,  channelName: " + value.getChannelName());
                                    mainCallbackEx.onMediaRelayStatesChange(3, value.getChannelName());
                                    mainCallbackEx.onMediaRelayReceiveEvent(100,
                                            finalCode, value.getChannelName());

                                } else if (mChannelCallback != null) {
                                    Trace.i(TAG, "startChannelMediaRelay failed callback to user ,  channelName: " + value.getChannelName());
                                    mChannelCallback.onMediaRelayStatesChange(3, value.getChannelName());
                                    mChannelCallback.onMediaRelayReceiveEvent(100,
                                            finalCode, value.getChannelName());
                                }
                            });
                        }
                    }
                    if (isCanceled()) {
                        Trace.w(TAG, "start media relay get channel info success , but task cancel");
                        return;
                    }
                    // 2. 发送转发的拉流，等待底层回调
                    int ret = mRtcEngine.startMediaRelay(mMediaRelayInfo, getChannelId());
                    if (ret != 0 || mMediaRelayInfo.isEmpty()) { // error or no valid info , abort
                        Trace.e(TAG, "mRtcEngine.startMediaRelay failed :" + ret);
                        clearMediaRelayInfo();
                        mediaRelayApiMarkDone();
                    }
                }
            };
            addMediaRelayAPIMark = new APIStatusMark(SharedThread.getRoom().getHandler(),
                    APIStatusMark.APIType.START_CHANNEL_MEDIA_RELAY, startMediaRelayTask);
            addMediaRelayAPIMark.addPara(configuration);
            addMediaRelayAPIMark.setAPIStatusListener(this);

            boolean isRoleChanging = isRoleChangeIng();
            addMediaRelayAPIMark.timeOutActionDirectly(isRoleChanging);
            if (!isAudience() && !isRoleChanging) {
                addMediaRelayAPIMark.markAction();
                postOnRoomThread(startMediaRelayTask);
            }else {
                Trace.w(TAG, "startChannelMediaRelay waring , role : " + mRtcLoginParam.getUserRole() + " , is role change: " + isRoleChanging);
            }
        } while (false);

        HashMap<String, Object> params = new HashMap<>();
        StringBuilder cnames = new StringBuilder();
        for (String cname : dstMediaInfo.keySet()) {
            cnames.append(cname).append(" ");
        }
        params.put("cnames", cnames.toString());
        params.put("user_role", mRtcLoginParam.getUserRole());
        params.put("is_change_role", isRoleChangeIng());
        mPluginManager.reportApiEvent("startChannelMediaRelay",
                result, params);
        return result;
    }

    /**
     * 开始网络探测
     *
     * @return
     * 0：方法调用成功
     * 30003：无效的参数
     * 30005：当前的状态下不支持
     */
    public int startLastmileProbeTest(LastmileProbeConfig config) {
        Trace.i(TAG, "startLastmileProbeTest , " + config);
        int result = 0;
        do {
            if (config == null) {
                mLastmileProbeConfig = new LastmileProbeConfig();
            } else {
                mLastmileProbeConfig = config;
            }
            boolean no_probe = !mLastmileProbeConfig.probeUplink && !mLastmileProbeConfig.probeDownlink;
            boolean params = (mLastmileProbeConfig.expectedUplinkBitrate >= 100000 && mLastmileProbeConfig.expectedUplinkBitrate <= 5000000) &&
                    (mLastmileProbeConfig.expectedDownlinkBitrate >= 100000 && mLastmileProbeConfig.expectedDownlinkBitrate <= 5000000);

            if (mRtcChannelManager.getLastmileProbeChannel() == null) { // 错误的状态
                Trace.e(TAG, "startLastmileProbeTest: statue illegal, probe Channel not init !");
                result = 30005;
                onLastmileProbeFailed();
                break;
            }

            if (no_probe) { // 不需要探测
                Trace.e(TAG, "startLastmileProbeTest error: not need to start lastmile probe test !");
                result = 30003;
                onLastmileProbeFailed();
                break;
            }

            if (!params) { // 参数错误
                Trace.e(TAG, "startLastmileProbeTest: invalid parameters!");
                result = 30003;
                break;
            }

            if (isLastmileProbeTesting()) { // 重复开启
                Trace.e(TAG, "startLastmileProbeTest error: statue illegal, already started !");
                result = 30005;
                break;
            }
            if (mStatus != 1) { // 不是空闲状态
                Trace.e(TAG, "startLastmileProbeTest error: statue illegal, already started !");
                result = 30005;
                onLastmileProbeFailed();
                break;
            }

            if (mRtcEngine == null) {
                Trace.e(TAG, "startLastmileProbeTest error: engine is null");
                result = 30005;
                onLastmileProbeFailed();
                break;
            }

            if (mRtcChannelManager.getMainChannel().isJoined()) {
                Trace.e(TAG, "startLastmileProbeTest error: not support last-mile probe test after joined");
                result = 30005;
                onLastmileProbeFailed();
                break;
            }

            clearReconnectRunnable();
            mStatus = 2;
            oldRole = -1;
            mUserLeaveOnP2P = false;
            mCallJoinTimeMs = SystemClock.elapsedRealtime();
            mCallJoinTimeMsUTC = System.currentTimeMillis();
            probeChannelImpl("","", mUserSelf.userId);
        } while (false);

        HashMap<String, Object> params = new HashMap<>();
        params.put("probeUplink", mLastmileProbeConfig.probeUplink);
        params.put("probeDownlink", mLastmileProbeConfig.probeDownlink);
        params.put("expectedUplinkBitrate", mLastmileProbeConfig.expectedUplinkBitrate);
        params.put("expectedDownlinkBitrate", mLastmileProbeConfig.expectedDownlinkBitrate);

        mPluginManager.reportApiEvent("startLastmileProbeTest", result, params);
        return result;
    }

    public int startLocalAudioInternal(
            final int audioType,
            final boolean needExtendRecorder,
            final String reason) {
        if (mRtcEngine == null) {
            return -1;
        }
        if (isAudience()) {
            Trace.w(TAG, "startLocalAudioInternal err because is audience");
            return 403;
        }
        final int ret = mRtcEngine.startAudio(getChannelId(), audioType, 3, needExtendRecorder);
        if (ret != 0) {
            Trace.e(TAG, "startLocalAudio failed , ret : " + ret);
        }
        if (audioType == 0 && ret == 0) {
            updateAudioRecordFlag();
        }
        if (ret == -11) { // 麦克风没有权限
            mPluginManager.reportEvent(new AudioErrorCodeEvent(40000, "start audio but no permission"));
            onError(40000, false);
        }
        String message = "ret: " + ret + " , reason: " + reason;
        String functionName = audioType == 0 ?
                FunctionEvent.FUNCTION_AUDIO : FunctionEvent.FUNCTION_PUB_SUB_AUDIO;
        FunctionEvent.commit(functionName, true, message, mPluginManager);
        return ret;
    }

    public int startLoopBackAudioInternal(Intent mediaProjection, MediaProjection.Callback callback) {
        Trace.i(TAG, "StartLoopBackAudioInternal");
        if (mRtcEngine == null) {
            Trace.e(TAG, "startLoopBackAudio failed rtcEngine is null");
            return 30005;
        }
        if(mediaProjection == null) return 30003;

        if (isAudience()) {
            Trace.w(TAG, "startLoopBackAudio cancel because is audience");
            return 403;
        }
        int ret = mRtcEngine.startLoopBackAudio(mediaProjection, callback, getChannelId());
        tryMuteAudioInternal(0);
        return engineCodeToRtcCode(ret);
    }
}
