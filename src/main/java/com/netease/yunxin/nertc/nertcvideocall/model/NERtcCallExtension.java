/*
 * Default extension that drives the engine around a call. With globalInit true, which the
 * no-argument constructor keeps, the engine starts in onKitInit. Otherwise it starts when a call
 * goes out or is received, and it is released when the call state resets. Before each join it
 * applies a fixed video config, fixed audio and channel profiles and the stats observer. After
 * leaving it re-enables channel-info lookup. Its join and leave overrides log their inputs and
 * skip the base class's clearing of the video uid list.
 */
package com.netease.yunxin.nertc.nertcvideocall.model;

import android.content.Context;

import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.NERtcOption;
import com.netease.lava.nertc.sdk.video.NERtcEncodeConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.alog.ParameterMap;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcStatsObserverProxyMgr;

public class NERtcCallExtension extends CallExtension {

    private static final String TAG = "NERtcCallExtension";

    public NERtcCallExtension() {
    }

    /**
     * 构造函数
     * @param globalInit 是否是全局初始化，如果是的话，会在调用onKitInit的时候初始化，如果不是，则在呼入/呼出时初始化
     */
    public NERtcCallExtension(boolean globalInit) {
        // false moves engine init and release from kit lifetime to call lifetime.
        setGlobalInit(globalInit);
    }


    @Override
    public void afterLeaveChannel() {
        ALog.d(TAG, new ParameterMap(("afterLeaveChannel")).toValue());
        //重新启用getChannelInfo
        configGetChannelDisable(false);
    }

    @Override
    public void beforeJoinChannel() {
        ALog.d(TAG, new ParameterMap("beforeJoinChannel").toValue());
        // Applies video, audio, channel profile and stats observer, in that order, before the join
        // that follows.
        configVideoConfigBeforeJoin();
        configAudioProfileBeforeJoin();
        configChannelProfileBeforeJoin();
        configRtcStatsObserver();
    }

    public void configAudioProfileBeforeJoin() {
        ALog.d(TAG, new ParameterMap("configAudioProfileBeforeJoin").toValue());
        NERtcEx.getInstance().setAudioProfile(1, 1);
    }

    public void configChannelProfileBeforeJoin() {
        ALog.d(TAG, new ParameterMap("configChannelProfileBeforeJoin").toValue());
        NERtcEx.getInstance().setChannelProfile(0);
    }

    public void configRtcStatsObserver() {
        //数据报告
        NERtcEx.getInstance().setStatsObserver(NERtcStatsObserverProxyMgr.getInstance().getMainInnerCallback());
    }

    /**
     * Sets 640x360 at 15 fps for local video on every join.
     */
    public void configVideoConfigBeforeJoin() {
        ALog.d(TAG, new ParameterMap("configVideoConfigBeforeJoin").toValue());
        NERtcVideoConfig config = new NERtcVideoConfig();
        config.frameRate = NERtcEncodeConfig.NERtcVideoFrameRate.FRAME_RATE_FPS_15;
        config.width = 640;
        config.height = 360;
        NERtcEx.getInstance().setLocalVideoConfig(config);
    }

    @Override
    public void onCallOut() {
        ALog.d(TAG, new ParameterMap("onCallOut").toValue());
        // In per-call mode, each outgoing call initializes the engine, and onResetCallState
        // releases it again.
        if (!isGlobalInit()) {
            beforeInitRtc();
            initRtc();
        }
    }

    @Override
    public void onKitInit(Context context, String appKey, NERtcOption option) {
        ALog.d(TAG, new ParameterMap("onKitInit")
                .append("context", context)
                .append("option", option).toValue());
        // Stores context, key and option first, because initRtc reads them.
        super.onKitInit(context, appKey, option);
        if (isGlobalInit()) {
            beforeInitRtc();
            initRtc();
        }
    }

    @Override
    public void onReceiveCall() {
        ALog.d(TAG, new ParameterMap("onReceiveCall").toValue());
        if (!isGlobalInit()) {
            beforeInitRtc();
            initRtc();
        }
    }

    @Override
    public void onResetCallState() {
        ALog.d(TAG, new ParameterMap("onResetCallState").toValue());
        if (!isGlobalInit()) {
            beforeReleaseRtc();
            releaseRtc();
        }
    }

    @Override
    public int toJoinChannel(String token, String channelName, long optionalUid) {
        ALog.d(TAG, new ParameterMap("toJoinChannel")
                .append("token", token)
                .append("channelName", channelName)
                .append("rtcUid", optionalUid).toValue());
        // Calls joinChannel directly, so the base list of video uids is not reset here.
        return joinChannel(token, channelName, optionalUid);
    }

    @Override
    public int toLeaveChannel() {
        int state = NERtcEx.getInstance().getConnectionState();
        ALog.d(TAG, new ParameterMap("toLeaveChannel").append("connectionState", state).toValue());
        // Leaves only in connection states 2, 3 or 4. In any other state it returns 0 without
        // calling the engine or clearing the video uid list.
        if (state == 3 || state == 2 || state == 4) {
            return leaveChannel();
        }
        return 0;
    }
}
