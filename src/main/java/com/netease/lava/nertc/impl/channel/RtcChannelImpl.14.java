package com.netease.lava.nertc.impl.channel;
import android.text.TextUtils;
import android.util.LongSparseArray;

import com.netease.lava.api.ILavaRTCEngineSink;
import com.netease.lava.api.ILavaRTCStatsObserver;
import com.netease.lava.api.ILavaRTCStatsReportCallback;
import com.netease.lava.api.ILavaRtcEngine;
import com.netease.lava.api.IVideoRender;
import com.netease.lava.api.Trace;
import com.netease.lava.api.model.RTCLoginParam;
import com.netease.lava.api.model.RTCRenderFpsInfo;
import com.netease.lava.api.model.RTCStatsMiscellaneousInfo;
import com.netease.lava.api.model.RTCStatsReportCommonInfo;
import com.netease.lava.api.model.RTCVirtualBackgroundSource;
import com.netease.lava.api.model.stats.RTCEngineAudioDeviceStats;
import com.netease.lava.api.model.stats.RTCEngineAudioRecvStats;
import com.netease.lava.api.model.stats.RTCEngineAudioSendStats;
import com.netease.lava.api.model.stats.RTCEngineChannelStats;
import com.netease.lava.nertc.base.device.DeviceUtils;
import com.netease.lava.nertc.impl.APIStatusMark;
import com.netease.lava.nertc.impl.Config;
import com.netease.lava.nertc.impl.GlobalRef;
import com.netease.lava.nertc.impl.NERtcImpl;
import com.netease.lava.nertc.impl.RtcCameraParam;
import com.netease.lava.nertc.impl.RtcConfigParam;
import com.netease.lava.nertc.impl.RtcUserInfo;
import com.netease.lava.nertc.impl.ConnectionTypeNames;
import com.netease.lava.nertc.interact.ChannelRequest;
import com.netease.lava.nertc.interact.RtcConfig;
import com.netease.lava.nertc.plugin.PluginManager;
import com.netease.lava.nertc.reporter.api.ApiCounter;
import com.netease.lava.nertc.reporter.api.ApiImmediatelyEvent;
import com.netease.lava.nertc.reporter.function.FunctionEvent;
import com.netease.lava.nertc.reporter.network.FirstPacketRecvEvent;
import com.netease.lava.nertc.reporter.network.FirstPacketSentEvent;
import com.netease.lava.nertc.reporter.statistic.StatisticBean;
import com.netease.lava.nertc.sdk.NERtcServerAddresses;
import com.netease.lava.nertc.sdk.channel.NERtcChannel;
import com.netease.lava.nertc.sdk.video.NERtcVideoEncoderQosObserver;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcVirtualBackgroundSource;
import com.netease.lava.video.VideoViewActionListener;
import com.netease.lava.webrtc.HardwareVideoEncoder;
import com.netease.lava.webrtc.NetworkMonitorAutoDetect;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RtcChannelImpl extends NERtcChannel implements ILavaRTCEngineSink, ILavaRTCStatsObserver,
        ILavaRTCStatsReportCallback, LastmileProbeStateObserver, VideoViewActionListener, APIStatusMark.APIStatusListener {
    private String TAG = "RtcChannelImpl";

    private final RtcChannelManager mRtcChannelManager;

    private volatile int mStatus = 1;// *>通话的状态
    private volatile int mInturrupt = 0;
    private boolean mUserLeaveOnP2P = false;

    private volatile int mCallbackStatus = 1;

    private RTCLoginParam mRtcLoginParam = new RTCLoginParam();


    private RtcCameraParam mCameraParam;

    private boolean mFrontCamera = true;

    private ILavaRtcEngine mRtcEngine;

    private final NERtcServerAddresses mServerAddress;

    public final RtcUserInfo mUserSelf = new RtcUserInfo();

    private final LongSparseArray<RtcUserInfo> mUserSparseArray = new LongSparseArray<>();

    private volatile boolean mEnableLoopbackAudio = false;

    private int netSignalStrength = Integer.MIN_VALUE;
    private int netLinkDownBandwidthKbps = -1;
    private int netUpBandwidthKbps = -1;

    private final PluginManager mPluginManager;

    private volatile boolean mASLEnable;

    private String mCurrentSessionId;

    private RtcConfig rtcConfig;

    private volatile NERtcVideoEncoderQosObserver videoEncoderQosObserver;

    private RtcConfigParam mConfigParam;

    private final ApiCounter mApiCounter;

    private StatisticBean mStatisticCur;

    @Override
    public RTCStatsReportCommonInfo getCommonInfo() {
        RTCStatsReportCommonInfo commonInfo = new RTCStatsReportCommonInfo();
        if (mServerAddress != null) {
            String server = mServerAddress.statisticsServer;
            commonInfo.serverUrl = server == null ? Config.getStatisticServer() : server;
            server = mServerAddress.statisticsBackupServer;
            commonInfo.backupServerUrl = server == null ? null : server;
            server = mServerAddress.statisticsDispatchServer;
            commonInfo.dispatchServerUrl = server == null ? Config.getReportDispatchServer() : server;
        } else {
            commonInfo.serverUrl = Config.getStatisticServer();
            commonInfo.backupServerUrl = Config.getReportBackUpServer();
            commonInfo.dispatchServerUrl = Config.getReportDispatchServer();
        }

        commonInfo.deviceId = DeviceUtils.getDeviceId(GlobalRef.applicationContext);
        commonInfo.sessionId = mCurrentSessionId;
        commonInfo.appKey = GlobalRef.appKey;
        commonInfo.sdkVersion = GlobalRef.SDK_VERSION;
        commonInfo.platform = "Android";
        return commonInfo;
    }

    @Override
    public int enableMediaPub(int mediaType, boolean enabled) {
        Trace.i(TAG, "enableMediaPub: " + enabled + " , mediaType : " + mediaType);
        int result = 0;
        if (mediaType == 0) {
            RtcUserInfo.AudioInfo mainAudioInfo = getAudioInfo(mUserSelf, 0);
            // Bit flags for audio publishing: 2 when the main audio has started, 8 when audio
            // mixing runs without started main audio, 0x10 when loopback audio is enabled. For
            // example, mixing on with audio not started and loopback on gives 8 | 0x10 = 0x18.
            int pubStats = 0;
            if (mainAudioInfo.isAudioStarted) {
                pubStats |= 2;
            }
            if (mRtcChannelManager.getAudioMixingStatus()) {
                if (!mainAudioInfo.isAudioStarted) {
                    pubStats |= 8;
                }
            }
            if (mEnableLoopbackAudio) {
                pubStats |= 0x10;
            }
            result = publishAudioMediaInternal(enabled, pubStats);
        } else {
            result = 414;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("mediaType", mediaType);
        map.put("enable", enabled);
        mPluginManager.reportApiEvent("enableMediaPub", result, map);
        return result;
    }

    public int enableVirtualBackground(boolean enabled,
                                       NERtcVirtualBackgroundSource source) {
        Trace.i(TAG, "enableVirtualBackground");
        int result = 0;
        boolean para_error = false;
        // A null source is only an error when enabling; disabling passes a null rtcSource to the
        // engine.
        if (enabled && source == null) {
            para_error = true;
        }

        // The engine check comes before the parameter check, so an uninitialized engine reports
        // 30005 even when the parameters are also invalid.
        if (mRtcEngine == null) {
            Trace.e(TAG, "enableVirtualBackground sdk uninitialized!");
            result = 30005;
        } else {
            if (para_error) {
                Trace.e(TAG, "enableVirtualBackground invalid parameters");
                result = 30003;
            } else {
                Trace.i(TAG, "enableVirtualBackground enabled: " + enabled + " backgroundSource: " + source);
                RTCVirtualBackgroundSource rtcSource = null;
                if (enabled) {
                    rtcSource = new RTCVirtualBackgroundSource();
                    rtcSource.backgroundSourceType = source.backgroundSourceType;
                    // An empty or null source path is passed to the engine as "" rather than null.
                    rtcSource.source = TextUtils.isEmpty(source.source) ? "" : source.source;
                    rtcSource.color = source.color;
                    rtcSource.blur_degree = source.blur_degree;
                }
                result = mRtcEngine.enableVirtualBackground(enabled, rtcSource);
            }
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("enable", enabled);
        // The report uses the string "null" when no source was given, so the map never holds a
        // null value.
        map.put("sourceType", source != null ? source.backgroundSourceType : "null");
        mPluginManager.reportApiEvent("enableVirtualBackground", result, map);
        return result;
    }


    /**
     * The channel id in mUserSelf wins once it is positive; before that, the configured channel
     * from rtcConfig is used.
     */
    public long getChannelId() {
        if (rtcConfig == null) {
            return mUserSelf.channelId;
        }
        return mUserSelf.channelId > 0 ? mUserSelf.channelId : rtcConfig.channel;
    }

    public String getChannelInfoRequestInfoForCallKit() {
        // The request is built with null or empty arguments; if building the JSON fails, the error
        // is logged and whatever fields were already added are still returned.
        ChannelRequest channelRequest = getChannelInfoRequest(null, null, 0, false);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("header", channelRequest.getHeaderForCallKit());
            jsonObject.put("postData", channelRequest.getEncodedQueryForCallKit());
        } catch (JSONException e) {
            Trace.e(TAG, e.getMessage());
        }

        return jsonObject.toString();
    }

    @Override
    public int getConnectionState() {
        mApiCounter.addCount(ApiCounter.INDEX_getConnectionState);
        // Without an engine this returns the error code 30005 in place of a connection state, so
        // callers cannot tell the two apart by type.
        if (mRtcEngine == null) {
            Trace.i(TAG, "getConnectionState: " + "30005");
            return 30005;
        }
        Trace.i(TAG, "getConnectionState: " + mCallbackStatus);
        return mCallbackStatus;
    }

    public int getCurrentCamera() {
        Trace.i(TAG, "getCurrentCamera");
        // 1 为前置摄像头，0 为后置摄像头
        return mFrontCamera ? 1 : 0;
    }

    @Override
    public RTCStatsMiscellaneousInfo getMiscellaneousInfo() {
        RTCStatsMiscellaneousInfo diagnosisInfo = new RTCStatsMiscellaneousInfo();
        diagnosisInfo.netSignalStrength = netSignalStrength;
        diagnosisInfo.netLinkDownBandwidthKbps = netLinkDownBandwidthKbps;
        diagnosisInfo.netUpBandwidthKbps = netUpBandwidthKbps;
        return diagnosisInfo;
    }

    @Override
    public RTCRenderFpsInfo[] getRenderFpsInfo() {
        int usersize = mUserSparseArray.size();
        // Capacity assumes about two video streams per user, counting the local user as one extra
        // entry.
        List<RTCRenderFpsInfo> rtcRenderFpsInfos = new ArrayList<>((usersize + 1) * 2);
        try {
            // Local streams are always listed, while remote streams are only listed when
            // subscribed.
            for (RtcUserInfo.VideoInfo videoInfo : mUserSelf.videoMap.values()) {
                RTCRenderFpsInfo rtcRenderFpsInfo = new RTCRenderFpsInfo();
                rtcRenderFpsInfo.uid = mUserSelf.userId;
                rtcRenderFpsInfo.videoType = videoInfo.videoType;
                rtcRenderFpsInfo.toRenderFps = videoInfo.toRenderFps;
                rtcRenderFpsInfo.renderFps = videoInfo.renderFps;
                rtcRenderFpsInfos.add(rtcRenderFpsInfo);
            }
        } catch (Throwable e) {
            Trace.w(TAG, "getRenderFpsInfo failed: " + e.getMessage());
            return null;
        }

        if (usersize > 0) {
            for (int i = 0; i < usersize; i++) {
                try {
                    RtcUserInfo rtcUserInfo = mUserSparseArray.valueAt(i);
                    for (RtcUserInfo.VideoInfo videoInfo : rtcUserInfo.videoMap.values()) {
                        if (videoInfo.isVideoSubscribed) {
                            RTCRenderFpsInfo rtcRenderFpsInfo = new RTCRenderFpsInfo();
                            rtcRenderFpsInfo.uid = rtcUserInfo.userId;
                            rtcRenderFpsInfo.videoType = videoInfo.videoType;
                            rtcRenderFpsInfo.toRenderFps = videoInfo.toRenderFps;
                            rtcRenderFpsInfo.renderFps = videoInfo.renderFps;
                            rtcRenderFpsInfos.add(rtcRenderFpsInfo);
                        }
                    }
                } catch (Throwable e) {
                    Trace.w(TAG, "getRenderFpsInfo failed: " + e.getMessage());
                    return null;
                }
            }
        }

        // Null is returned instead of an empty array when there are no streams.
        if (rtcRenderFpsInfos.isEmpty()) {
            return null;
        }

        RTCRenderFpsInfo[] fpsInfos = new RTCRenderFpsInfo[rtcRenderFpsInfos.size()];
        rtcRenderFpsInfos.toArray(fpsInfos);

        return fpsInfos;
    }

    public void init(String channelId, long uid) {
        // Re-initialising is refused while joined or rejoining, so the tag, channel name and uid
        // stay fixed for an active session.
        if (isJoined() || isReJoining()) {
            Trace.w(TAG, "init channelName: " + channelId + " uid: " + uid + " failed because channel is joined or reJoining");
            return;
        }

        // The log tag is suffixed with the channel name so that entries from several channels can
        // be told apart.
        TAG = "RtcChannelImpl_" + channelId;
        Trace.i(TAG, "init channelName: " + channelId + " uid: " + uid);
        mUserSelf.channelName = channelId;
        mUserSelf.userId = NERtcImpl.checkUid(uid);

        // Only the main channel installs the plugin event callback and turns on failed-event
        // reporting.
        if (mPluginManager != null && isMainChannel()) {
            mPluginManager.setEventCallback(eventCallback);
            mPluginManager.enableReportFailedEvent(true);
        }

    }

    public boolean isAudioPublished(int streamType) {
        // For the main stream, auto-publish in the config counts as published even if no explicit
        // publish happened. This assumes mConfigParam is set.
        if (streamType == 0) {
            return getAudioInfo(mUserSelf, streamType).isLocalAudioPublished || mConfigParam.isAutoPublishAudio;
        }

        return getAudioInfo(mUserSelf, streamType).isLocalAudioPublished;

    }


    public boolean isLastmileProbeTesting() {
        // A probe counts as running whenever the manager's probe channel exists and its status is
        // anything other than 1 (idle); leave, reconnect and disconnect handling all defer to this
        // check.
        RtcChannelImpl lastmileProbeChannel = mRtcChannelManager.getLastmileProbeChannel();
        return lastmileProbeChannel != null && lastmileProbeChannel.mStatus != 1;
    }


    @Override
    public int joinChannel(String token) {
        return joinChannelInternal(token, null);
    }

    @Override
    public int leaveChannel() {
        Trace.i(TAG, "leaveChannel");
        int result = 30005;
        boolean action = false;
        if (mRtcEngine == null) {
            Trace.e(TAG, "leaveChannel failed rtcEngine is null");
        } else if (isLastmileProbeTesting()) {
            Trace.w(TAG, "leaveChannel when last-mile probe testing!");
        } else {
            cancelAllCancelableTask();
            // The interrupt flag is raised before the status change so work that checks it stops
            // early during the leave.
            mInturrupt = 1;
            mCameraParam = null;

            // Only states 2 and 6 allow a 30101 result to be turned into success further down;
            // this is captured before status is overwritten with 4.
            if (mStatus == 2 || mStatus == 6) {
                action = true;
            }

            HardwareVideoEncoder.setScreenCast(false);

            // When status is already 1 the engine is not called, and result keeps its initial
            // 30005 before being mapped by engineCodeToRtcCode.
            if (mStatus != 1) {
                // Status 4 is set before calling leaveRoom so that callbacks arriving during the
                // leave see the channel as leaving rather than joined.
                mStatus = 4;
                Trace.i(TAG, "leaveChannel call mRtcEngine.leaveRoom");
                mRtcEngine.stopAudioDump();
                releaseExternalCapturer();
                result = mRtcEngine.leaveRoom(0, getChannelId(), mRtcLoginParam.isMainChannel());
                clearStatsInternal();
                // If leaveRoom fails, the engine will not deliver a disconnect callback, so status
                // is forced back to 1 and the state-1 notification is posted here; the caller then
                // sees success because result is reset to 0.
                if (result != 0) {
                    Trace.w(TAG, "leaveChannel modify status: " + mStatus);
                    mStatus = 1;
                    // 获取不到回调，自己发给自己
                    postOnUI(() -> {
                        Trace.i(TAG, "leaveChannel notify connect state: " + 1);
                        mCallbackStatus = 1;
                        mRtcChannelManager.getStateObserver().onConnectionStateChanged(1);
                        mUserSelf.videoMap.clear();
                    });
                    result = 0;
                }
                Trace.i(TAG, "leaveChannel call mRtcEngine.leaveRoom return: " + result);
            }
            result = engineCodeToRtcCode(result);

        }

        // When the channel was in state 2 or 6 before leaving, an engine result of 30101 is
        // treated as a successful leave and reported as 0.
        if (action && result == 30101) {
            result = 0;
        }
        ApiImmediatelyEvent mApiExEvent = new ApiImmediatelyEvent("leaveChannel", result, null);
        mPluginManager.reportEvent(mApiExEvent);

        return result;
    }

    @Override
    public void mirrorChange(IVideoRender render, boolean mirror) {
        if (mRtcEngine == null) {
            return;
        }
        mRtcEngine.renderMirrorChange(render, mirror);
    }

    @Override
    public int muteLocalAudioStream(boolean mute) {
        Trace.i(TAG, "muteLocalAudioStream: " + mute);
        int result = muteLocalAudioStreamInternal(mute, 0);
        HashMap<String, Object> map = new HashMap<>();
        map.put("mute", mute);
        mPluginManager.reportApiEvent("muteLocalAudioStream", result, map);
        return result;
    }

    @Override
    public int muteLocalSubStreamAudio(boolean mute) {
        Trace.i(TAG, "muteLocalSubStreamAudio: " + mute);
        int result = muteLocalAudioStreamInternal(mute, 1);
        HashMap<String, Object> map = new HashMap<>();
        map.put("mute", mute);
        // The event name is reported with a leading space exactly as written here.
        mPluginManager.reportApiEvent(" muteLocalSubStreamAudio", result, map);
        return result;
    }

    @Override
    public int muteLocalVideoStream(boolean mute) {
        Trace.i(TAG, "muteLocalVideoStream: " + mute);
        NERtcVideoStreamType type = NERtcVideoStreamType.kNERtcVideoStreamTypeMain;
        int result = muteLocalVideoStreamInner(mute, type);
        HashMap<String, Object> map = new HashMap<>();
        map.put("mute", mute);
        map.put("streamType", changeVideoSource(type));
        mPluginManager.reportApiEvent("muteLocalVideoStream", result, map);
        return result;
    }


    @Override
    public void onASLFallback(long cid, int code) {
        // ASL is switched off at once on the calling thread, while the observer is told later on
        // the UI thread.
        mASLEnable = false;
        Trace.w(TAG, "onASLFallback cid: " + cid + " , error：" + code);
        postOnUI(() -> {
            Trace.w(TAG, "onASLFallback notify asl close : " + code);
            if (mRtcChannelManager.getASLFallbackObserver() != null) {
                mRtcChannelManager.getASLFallbackObserver().onASLFallback(code);
            } else {
                Trace.w(TAG, "NERtcEngineASLFallbackObserver is not set");
            }
        });

        notifyWarning(code);
    }

    @Override
    public void onAbilityNotMatchNotify(int code, String msg, long srcRoomId) {
        Trace.w(TAG, "onAbilityNotMatchNotify code: " + code + " msg: " + msg + " srcRoomID: " + srcRoomId);
        notifyWarning(code);
    }

    @Override
    public int onAudioDeviceStats(RTCEngineAudioDeviceStats audioDeviceStats) {
        // Stats objects are recycled whether or not a statistics bean exists, so they must not be
        // used after these calls return.
        if (mStatisticCur != null) {
            mStatisticCur.setAudioDeviceStats(audioDeviceStats);
        }
        audioDeviceStats.recycle();
        return 0;
    }

    @Override
    public int onAudioRecvStats(RTCEngineAudioRecvStats audioRecvStats) {
        if (mStatisticCur != null) {
            mStatisticCur.setAudioRecvStats(audioRecvStats);
        }
        audioRecvStats.recycle();
        return 0;
    }

    @Override
    public int onAudioSendStats(RTCEngineAudioSendStats audioSendStats) {
        if (mStatisticCur != null) {
            mStatisticCur.setAudioSendStats(audioSendStats);
        }
        audioSendStats.recycle();
        return 0;
    }

    @Override
    public void onBitrateUpdated(int bitrate, int targetBitrate, long width, boolean isTopWide, long height) {
        if (videoEncoderQosObserver == null) {
            return;
        }
        // The isTopWide flag selects the sub stream type, otherwise the main stream type.
        videoEncoderQosObserver.onBitrateUpdated(bitrate, isTopWide ? NERtcVideoStreamType.kNERtcVideoStreamTypeSub : NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
    }

    @Override
    public int onChannelStats(RTCEngineChannelStats channelStats) {
        if (mStatisticCur != null) {
            mStatisticCur.setChannelStats(channelStats);
        }
        channelStats.recycle();
        return 0;
    }

    @Override
    public void onConnectUpdate(int state, long onlineNums) {
        Trace.i(TAG, "onConnectUpdate status: " + state + " cid: " + onlineNums);
        postOnUI(() -> {
            Trace.i(TAG, "onConnectUpdate notify connect state: " + state);
            mRtcChannelManager.getStateObserver().onConnectionStateChanged(state);
            // The local video map is cleared on every connection update, so video state has to be
            // rebuilt after reconnecting.
            mUserSelf.videoMap.clear();
        });
    }

    public void onConnectionTypeChanged(NetworkMonitorAutoDetect.ConnectionType connectionType) {
        if (isLastmileProbeTesting()) {
            Trace.i(TAG, "onConnectionTypeChanged: not needed to reconnect when last-mile probe testing");
            return;
        }

        // The connection type name is looked up by its enum ordinal, so the names table must
        // follow the enum order.
        int connectionTypeNo = connectionType.ordinal();
        String stringType = ConnectionTypeNames.getName(connectionTypeNo);

        // Losing the network resets the diagnostics to their "unknown" values (MIN_VALUE and -1),
        // which are the same as their initial values.
        if (connectionType == NetworkMonitorAutoDetect.ConnectionType.CONNECTION_NONE) {
            netSignalStrength = Integer.MIN_VALUE;
            netLinkDownBandwidthKbps = -1;
            netUpBandwidthKbps = -1;
        } else {
            // 立即尝试主动重连
            if (mStatus == 3) {
                if (mRtcEngine != null) {
                    Trace.w(TAG, "onConnectionTypeChanged to: " + ConnectionTypeNames.getName(connectionTypeNo) + " so call engine reconnect");
                    int ret = mRtcEngine.reconnect(getChannelId());
                    if (ret == 0) {
                        Trace.i(TAG, "reconnect success");
                    } else {
                        Trace.e(TAG, "reconnect failed: " + ret);
                    }
                }
            } else {
                Trace.w(TAG, "onConnectionTypeChanged to: " + ConnectionTypeNames.getName(connectionTypeNo) + " but stats not joined , stats : " + mStatus);
            }
        }

        // The switch-IP task runs on every network change, including loss of network, except while
        // a probe is running.
        setupSwitchIPConnectTask(connectionType == NetworkMonitorAutoDetect.ConnectionType.CONNECTION_NONE, stringType);
    }

    @Override
    public void onDisconnect(int code, long cid) {
        Trace.i(TAG, "onDisconnect reason: " + code + " remoteUserLeaveOnP2P: " + mUserLeaveOnP2P + " cid: " + cid);
        FunctionEvent.commit(FunctionEvent.FUNCTION_ON_DISCONNECT, true, String.valueOf(code), mPluginManager);
        // During a last-mile probe a disconnect is treated as a probe failure, and no
        // connection-state callback is sent.
        if (isLastmileProbeTesting()) {
            Trace.w(TAG, "onDisconnect: not needed to reconnect when last-mile probe testing!");
            onLastmileProbeFailed();
            return;
        }

        postOnUI(() -> {
            Trace.i(TAG, "onDisconnect, error code : " + code);
            // The disconnect code itself, not a state constant, is passed as the new connection
            // state.
            mCallbackStatus = 1;
            mRtcChannelManager.getStateObserver().onConnectionStateChanged(code);
            mUserSelf.videoMap.clear();
        });
    }

    @Override
    public void onFirstAudioDataReceived(long uid, long cid, long msTs) {
        Trace.i(TAG, "onFirstAudioDataReceived userID: " + uid + " cid: " + cid);
        FirstPacketRecvEvent.commit(0, uid, msTs, mPluginManager);
        switchThreadToExecute(() -> {
            // The observer is read again inside the task because it may have changed by the time
            // the task runs.
            if (mRtcChannelManager.getStateObserver() != null) {
                mRtcChannelManager.getStateObserver().onUserAudioStart(uid);
            }
        });
    }


    @Override
    public void onFirstAudioDataSent(long timeMs, long cid, int streamType, String sourceId) {
        Trace.i(TAG, "onFirstAudioDataSent timeMs : " + timeMs + ", cid: " + cid + " , type: " + streamType + " , sourceId : " + sourceId);
        FirstPacketSentEvent.commit(0, sourceId, mPluginManager);
        switchThreadToExecute(() -> {
            if (mRtcChannelManager.getStateObserver() != null) {
                mRtcChannelManager.getStateObserver().onLocalAudioStart(streamType);
            }
        });
    }

}
