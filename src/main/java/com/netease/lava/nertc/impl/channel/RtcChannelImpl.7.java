package com.netease.lava.nertc.impl.channel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import com.netease.lava.api.ILavaRTCEngineSink;
import com.netease.lava.api.ILavaRTCStatsObserver;
import com.netease.lava.api.ILavaRTCStatsReportCallback;
import com.netease.lava.api.ILavaRtcEngine;
import com.netease.lava.api.Trace;
import com.netease.lava.api.model.RTCAudioProcessingParam;
import com.netease.lava.api.model.RTCCompatParam;
import com.netease.lava.api.model.RTCIceServerParam;
import com.netease.lava.api.model.RTCLoginParam;
import com.netease.lava.api.model.RTCRecordParam;
import com.netease.lava.api.model.RTCUrlParam;
import com.netease.lava.base.thread.CancelableTask;
import com.netease.lava.base.util.CommonUtils;
import com.netease.lava.base.util.StringUtils;
import com.netease.lava.nertc.base.device.DeviceUtils;
import com.netease.lava.nertc.compat.Compat;
import com.netease.lava.nertc.compat.CompatibleKey;
import com.netease.lava.nertc.impl.APIStatusMark;
import com.netease.lava.nertc.impl.GlobalRef;
import com.netease.lava.nertc.impl.RtcConfigParam;
import com.netease.lava.nertc.impl.RtcUserInfo;
import com.netease.lava.nertc.interact.RtcConfig;
import com.netease.lava.nertc.interact.RtcServerConfigParser;
import com.netease.lava.nertc.interact.proxy.CloudProxyParser;
import com.netease.lava.nertc.plugin.PluginManager;
import com.netease.lava.nertc.sdk.LastmileProbeConfig;
import com.netease.lava.nertc.sdk.NERtcNetworkProxy;
import com.netease.lava.nertc.sdk.NERtcServerAddresses;
import com.netease.lava.nertc.sdk.channel.NERtcChannel;
import com.netease.lava.nertc.sdk.encryption.NERtcLavaPacketObserverWrapper;
import com.netease.lava.nertc.sdk.predecoder.NERtcPreDecodeObserver;
import com.netease.lava.nertc.sdk.video.NERtcVideoEncoderQosObserver;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.lava.video.VideoViewActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.json.JSONObject;

public class RtcChannelImpl extends NERtcChannel implements ILavaRTCEngineSink, ILavaRTCStatsObserver, ILavaRTCStatsReportCallback,
        LastmileProbeStateObserver,
        VideoViewActionListener,
        APIStatusMark.APIStatusListener {

    private String TAG = "RtcChannelImpl";
    private volatile int mStatus = 1;
    /**
     * 记录qos.conf.turn_on_asl配置项
     */
    private boolean qosConfigTurnOnASL;
    private int serverIpMarkCode;
    /**
     * 是否在加入频道时通过join3启动了本地视频
     */
    private boolean mLocalVideoStartedByJoin3 = false;
    private int JOIN3_WITH_VIDEO_PUB = 4;
    /**
     * 记录主频道对象
     */
    private MainChannelObserver mMainChannelObserver;
    private long mCallJoinTimeMs;
    private int tryServerIndex = 0;
    private int tryCount = 0;
    /**
     * Rtc引擎
     */
    private ILavaRtcEngine mRtcEngine;
    private final RtcChannelManager mRtcChannelManager;
    private RTCLoginParam mRtcLoginParam = new RTCLoginParam();
    private RtcConfig rtcConfig;

    private volatile boolean sdkCallbackAdvanceEnable;
    /**
     * use quic or tlc , default quic
     */
    private boolean useQuickConfig = true;
    private final NERtcNetworkProxy mNetworkProxy = null;
    private boolean enableAdmThread = true;
    private RTCAudioProcessingParam mCompatAPMParams = null;
    private volatile boolean mASLEnable;
    private CloudProxyParser mCloudProxyParser;
    private LastmileProbeConfig mLastmileProbeConfig;
    private NERtcLavaPacketObserverWrapper mPacketObserver;
    private RTCRecordParam mRecordParam;
    private String permissionSecretKey;
    private volatile NERtcPreDecodeObserver preDecodeObserver;
    private volatile NERtcVideoEncoderQosObserver videoEncoderQosObserver;
    public final RtcUserInfo mUserSelf = new RtcUserInfo();
    private final NERtcServerAddresses mServerAddress;
    private RtcConfigParam mConfigParam;
    private final PluginManager mPluginManager;

    private void processGetChannelInfoSuccess(final String sourceCode, final long userId, final RtcServerConfigParser parser, final boolean isSwitchChannel, final CancelableTask task) {
        // Every async step re-checks the join task, because a leave or cancel may land between
        // checks. Each early exit reports the login event with the time elapsed since
        // mCallJoinTimeMs, so that failure is still recorded.
        if (!canJoinTaskAction(task)) {
            Trace.w(TAG, "get channel info success step 1, but stats is :" + mStatus + ", not connect signal server.");
            onLastmileProbeFailed();
            Pair<Integer, String> reason = getJoinInterruptedReason(true);
            reportLoginEvent(reason.first, reason.second,
                    0, 0, 0,
                    0, 0L, SystemClock.elapsedRealtime() - mCallJoinTimeMs,
                    0, sdkCallbackAdvanceEnable ? 1 : 0);
            return;
        }
        rtcConfig = parser.getConfig();
        boolean overWriteEncryptFlag;
        // Server params, relay URLs and encryption are rewritten only on a normal join or when the
        // server allows switchChannelOn. Otherwise only the token is refreshed (see the else
        // branch below).
        if (!isSwitchChannel || parser.getConfig().switchChannelOn) {
            overWriteEncryptFlag = true;
        } else {
            // 切换频道且服务端未开启switchChannelOn时，不重新下发服务器参数
            overWriteEncryptFlag = false;
        }
        // The retry position is reset for each fresh channel info, so the server list is tried
        // again from the start.
        tryServerIndex = 0;
        tryCount = 0;

        long t4 = System.currentTimeMillis();

        // 根据四个值估算服务器当前时间
        // 其中t1是客户端发出请求时的本地时间
        // t2是服务端收到请求时的服务器时间
        // t3是服务端发出响应时的服务器时间
        // t4是客户端收到响应时的时间
        // 服务器当前时间 = t3 + 往返时延 / 2
        long beServerTimeOffsetMs = t4 - rtcConfig.t1 - (rtcConfig.t3 - rtcConfig.t2);
        long beServerTime = rtcConfig.t3 + (beServerTimeOffsetMs / 2);
        mConfigParam.getChannelInfoCustomData = rtcConfig.customUserData;
        // The NTP offset is local minus server (1110-5060 = -3950 in the example). The login
        // offset set below has the opposite sign, server minus local (+3950).
        mRtcChannelManager.initNtpTimeOffset(t4 - beServerTime);

        mPluginManager.setServerStartTime(beServerTime);

        mRtcLoginParam.setServerTimeOffset(beServerTime - t4);

        // A userId of 0 means the caller left the uid to the server, so the uid the server
        // assigned is used.
        long uid = userId == 0 ? rtcConfig.userId : userId;

        this.rtcConfig.encrypt_type = 0;
        if (mNetworkProxy != null) {
            RtcConfig.NetworkProxy proxy = new RtcConfig.NetworkProxy();
            proxy.scheme = mNetworkProxy.scheme;
            proxy.userName = mNetworkProxy.userName;
            proxy.userPassword = mNetworkProxy.userPassword;
            proxy.host = mNetworkProxy.host;
            proxy.port = mNetworkProxy.port;
            this.rtcConfig.networkProxy = proxy;
        }
        if (!canJoinTaskAction(task)) {
            Trace.w(TAG, "get channel info success step 2, but stats is :" + mStatus + ", not connect signal server.");
            Pair<Integer, String> reason = getJoinInterruptedReason(true);
            reportLoginEvent(reason.first, reason.second,
                    0, 0, 0,
                    0, 0L, SystemClock.elapsedRealtime() - mCallJoinTimeMs,
                    0, sdkCallbackAdvanceEnable ? 1 : 0);
            return;
        }
        if (mRtcEngine != null) {
            mRtcEngine.forceUpdateOutputRoute();
            mRtcEngine.updateAudioApiEngineConfig(mRtcChannelManager.getAudioSDKAPIEngineConfig());
            mRtcEngine.updateAudioProfile(mRtcChannelManager.getAudioProfileParam(), null);
        }

        updateAudioRecordFlag();

        RTCCompatParam compatParam = null;
        if (StringUtils.isNotEmpty(rtcConfig.compat)) {
            try {
                JSONObject jsonObject = new JSONObject(rtcConfig.compat);
                JSONObject qosConf = jsonObject.getJSONObject("qos.conf");
                // When audio is not auto-subscribed, ASL is forced off in the compat JSON itself.
                // The rewritten string is what convertCompatParam receives further down.
                if(! mConfigParam.isAutoSubscribeAudio){
                    qosConf.put("turn_on_asl", false);
                    rtcConfig.compat = jsonObject.toString();
                }
                // If the compat JSON has no qos.conf, the exception skips this and the flags keep
                // their earlier values.
                qosConfigTurnOnASL = qosConf.optBoolean("turn_on_asl", true);
                sdkCallbackAdvanceEnable = qosConf.optBoolean("sdk.callback.advance.enable", false);
            } catch (Exception e) {
                Trace.e(TAG, "parse rtcConfig.compat failed");
            }
            // Parsed separately so that a bad or missing audio.profile does not undo the qos.conf
            // values read above.
            try {
                JSONObject audioProfileObj = new JSONObject(rtcConfig.compat).getJSONObject("audio.profile");
                enableAdmThread = audioProfileObj.optBoolean("audio.adm.enable.thread", true);
                mRtcLoginParam.setEnableAdmThread(enableAdmThread);
                Trace.i(TAG, "enableAdmThread : " + enableAdmThread);
            } catch (Exception e) {
                Trace.e(TAG, "parse rtcConfig.compat audio profile failed");
            }
            if (!canJoinTaskAction(task)) {
                Trace.w(TAG, "get channel info success step 3, but stats is :" + mStatus + ", not connect signal server.");
                Pair<Integer, String> reason = getJoinInterruptedReason(true);
                reportLoginEvent(reason.first, reason.second,
                        0, 0, 0,
                        0, 0L, SystemClock.elapsedRealtime() - mCallJoinTimeMs,
                        0, sdkCallbackAdvanceEnable ? 1 : 0);
                return;
            }
            compatParam = mRtcEngine.convertCompatParam(rtcConfig.compat, isMainChannel());
            // true if use quic, false tlc
            useQuickConfig = compatParam == null || compatParam.getQosCompat() == null || compatParam.getQosCompat().isTurnOnQuic();
        }
        Trace.i(TAG, "turnOnQuic : " + useQuickConfig);

        if (compatParam != null) {
            mCompatAPMParams = compatParam.getAudioCompat();
        }

        // A forced server from the local compat store is used only when the config has not already
        // set one.
        if (mConfigParam.forceMediaServer == null && Compat.contains(CompatibleKey.KEY_NET_SERVER_TURN)) {
            mConfigParam.forceMediaServer = Compat.adaptString(CompatibleKey.KEY_NET_SERVER_TURN, null);
        }

        // Leaves exactly one turn group holding one address and empties the quic signal lists.
        // processPingAddressList then pings only this server.
        if (mConfigParam.forceMediaServer != null) {
            rtcConfig.turn.clear();
            rtcConfig.turn.add(new ArrayList<>(1));
            rtcConfig.turn.get(0).add(mConfigParam.forceMediaServer);
            rtcConfig.signalQuickList = new ArrayList<>(0);
            rtcConfig.signalQuickIPV6List = new ArrayList<>(0);
            if (rtcConfig.turnIpv6 != null) {
                rtcConfig.turnIpv6.clear();
            }
            Trace.w(TAG, "force set media server for test , server " + mConfigParam.forceMediaServer);
        }

        // Applied after forceMediaServer, so it wins. The turn list is left as one empty group and
        // quic is forced on, so only the forced quic server is used.
        if (mConfigParam.forceQuicServer != null) {
            rtcConfig.turn.clear();
            rtcConfig.turn.add(new ArrayList<>(1));
            rtcConfig.signalQuickList = new ArrayList<>(0);
            rtcConfig.signalQuickIPV6List = new ArrayList<>(0);
            rtcConfig.signalQuickList.add(mConfigParam.forceQuicServer);
            useQuickConfig = true;
            Trace.w(TAG, "force set quick server for test , server " + mConfigParam.forceQuicServer);
        }

        // The engine may be released while the compat work is running. The status is reset to 1 so
        // the channel counts as idle again.
        if (this.mRtcEngine == null) {
            Trace.i(TAG, "getChannelInfo successful, engine is null.");
            onLastmileProbeFailed();
            mStatus = 1;
            Pair<Integer, String> reason = getJoinInterruptedReason(true);
            reportLoginEvent(reason.first, reason.second,
                    0, 0, 0,
                    0, 0L, SystemClock.elapsedRealtime() - mCallJoinTimeMs,
                    0, sdkCallbackAdvanceEnable ? 1 : 0);
            return;
        }

        // Must run before processPingAddressList and the native channel calls, which depend on the
        // final, possibly forced, address lists.
        serverIpMarkCode = markServerIP(rtcConfig);

        createNativeChannelSafety(rtcConfig.channel);
        processPingAddressList(rtcConfig);
        if (overWriteEncryptFlag) {
            updateServerParam(true);
            if (rtcConfig.relayAddrs != null && rtcConfig.relayToken != null) {
                RTCIceServerParam serverParam = new RTCIceServerParam();
                serverParam.setUsername(rtcConfig.relayToken);
                // The relay credential is the token as user name and "uid/channel" as password, so
                // it must use the resolved uid and not the caller's 0.
                serverParam.setPassword(uid + "/" + rtcConfig.channel);
                List<String> ss = new ArrayList<>();
                for (String s : rtcConfig.relayAddrs) {
                    // Relay entries may come without a scheme. The turn: prefix is added only when
                    // missing, so it never appears twice.
                    if (!s.startsWith("turn:")) {
                        s = "turn:" + s;
                    }
                    ss.add(s);
                }
                Trace.w(TAG, "relay server " + ss);
                serverParam.setUrls(ss);
                mRtcEngine.updateRelayServerURL(serverParam, getChannelId());
            }
            /**
             * 自定义公有云流量代理
             */
            if (mConfigParam.proxyType == 1 && mCloudProxyParser != null && mCloudProxyParser.relayList != null) {
                RTCIceServerParam serverParam = new RTCIceServerParam();
                serverParam.setUsername(mCloudProxyParser.relayToken);
                serverParam.setPassword(uid + "/" + mCloudProxyParser.relayTokenTimeStamp);
                List<String> ss = new ArrayList<>();
                for (String s : mCloudProxyParser.relayList) {
                    if (!s.startsWith("turn:")) {
                        s = "turn:" + s;
                    }
                    ss.add(s);
                }
                Trace.w(TAG, "relay proxy server " + ss);
                serverParam.setUrls(ss);
                mRtcEngine.updateRelayServerURL(serverParam, getChannelId());
            }
            /**
             * 私有化流量代理
             */
            if (mServerAddress != null && !TextUtils.isEmpty(mServerAddress.mediaProxyServer)) {
                RTCIceServerParam serverParam = new RTCIceServerParam();
                serverParam.setUsername("netease");
                serverParam.setPassword("netease");
                List<String> ss = new ArrayList<>();
                ss.add("turn:" + mServerAddress.mediaProxyServer);
                Trace.w(TAG, "relay private server " + ss);
                serverParam.setUrls(ss);
                mRtcEngine.updateRelayServerURL(serverParam, getChannelId());
            }
        } else {
            this.mRtcEngine.updateServerToken(rtcConfig.token, getChannelId());
        }
        mRecordParam = new RTCRecordParam();
        mRecordParam.setHost(mConfigParam.isServerRecordSpeaker);
        mRecordParam.setRecordType(mConfigParam.serverRecordMode);
        mRecordParam.setSupportAudioRecord(mConfigParam.isServerRecordAudio);
        mRecordParam.setSupportVideoRecord(mConfigParam.isServerRecordVideo);
        mRecordParam.setCaller(false);
        mRecordParam.setLayout(null);
        mRtcEngine.setRecordParam(mRecordParam, getChannelId());
        // Stats are requested every 2000 ms for this channel.
        mRtcEngine.setStatsInterval(2000, getChannelId());
        if (rtcConfig.srtp != null) {
            mRtcEngine.setEncrypt(rtcConfig.srtp, getChannelId());
        }

        mRtcEngine.setChannelProfile(mRtcChannelManager.channelShareConfig().channelProfile);
        mRtcEngine.setLiveStreamEnable(mRtcChannelManager.channelShareConfig().isLiveMode, getChannelId());
        mRtcEngine.setVideoPubMode(mConfigParam.videoPubMode, getChannelId());

        Trace.i(TAG, "processGetChannelInfoSuccess , cname " + sourceCode + ", status: " + this.mStatus);
        // The status can change while the engine is being configured. States 4 and 1 mean the join
        // was abandoned, so nothing is sent to the engine.
        if (this.mStatus == 4 || this.mStatus == 1 || this.mRtcEngine == null) {
            Trace.w(TAG, "get channel info success to join or switch, but stats is :" + this.mStatus);
            onLastmileProbeFailed();
            Pair<Integer, String> reason = getJoinInterruptedReason(true);
            reportLoginEvent(reason.first, reason.second,
                    0, 0, 0,
                    0, 0L, SystemClock.elapsedRealtime() - mCallJoinTimeMs,
                    0, sdkCallbackAdvanceEnable ? 1 : 0);
            return;
        }
        // From here the log tag carries sourceCode, which separates the logs of several channels.
        TAG = "RtcChannelImpl_" + sourceCode;
        if (task != null && task.isCanceled()) {
            Trace.w(TAG, "get channel info success to join or switch , but task cancel");
            Pair<Integer, String> reason = getJoinInterruptedReason(true);
            reportLoginEvent(reason.first, reason.second,
                    0, 0, 0,
                    0, 0L, SystemClock.elapsedRealtime() - mCallJoinTimeMs,
                    0, sdkCallbackAdvanceEnable ? 1 : 0);
            return;
        }

        // ASL is on only if the app auto-subscribes audio and the server's qos.conf did not
        // disable it (it defaults to true).
        mASLEnable = mConfigParam.isAutoSubscribeAudio && qosConfigTurnOnASL;
        // Only the main channel publishes its uid and channel to the global state shared by the
        // SDK.
        if (isMainChannel()) {
            GlobalRef.localUid = uid;
            GlobalRef.channelId = parser.getConfig().channel;
        }

        mRtcLoginParam.setUserID(uid);
        mRtcLoginParam.setUserName(String.valueOf(uid));
        mRtcLoginParam.setRoomID(parser.getConfig().channel);
        mRtcLoginParam.setRoomName(parser.getConfig().channelName);
        mRtcLoginParam.setDeviceID(DeviceUtils.getDeviceId(GlobalRef.applicationContext));
        mRtcLoginParam.setPermissionKey(permissionSecretKey);

        int result;
        if (isSwitchChannel) {
            result = this.mRtcEngine.switchChannelWithParam(rtcConfig.channel, sourceCode, mRtcLoginParam.getSessionId(), overWriteEncryptFlag, getChannelId(), permissionSecretKey, mRtcLoginParam.getCustomInfo());
        } else if (isLastmileProbeTesting()) {
            // A probe can run without a user config, in which case a default one is created.
            if (null == mLastmileProbeConfig) {
                Trace.w(TAG, "get probe channel info success, but config is null");
                mLastmileProbeConfig = new LastmileProbeConfig();
            }
            result = this.mRtcEngine.startProbe(mRtcLoginParam);
        } else {
            if (Compat.contains(CompatibleKey.JOIN3_ENABLE)) {
                int i = Compat.adaptInt(CompatibleKey.JOIN3_ENABLE, 0);
                // With join3 mode 4 and auto start on, the main video is started before joining so
                // that it is published with the join. The flag is set only when the start returns
                // 0.
                if (i == JOIN3_WITH_VIDEO_PUB && mConfigParam.isAutoStartVideo) {
                    Trace.i(TAG, "processGetChannelInfoSuccess join3 startVideo");
                    int err = startLocalVideo(NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
                    if (err == 0) {
                        mLocalVideoStartedByJoin3 = true;
                    }
                }
            }

            result = joinRoomInternal();
        }

        // Recorded even when the join failed, so later callbacks can see the uid that was
        // attempted.
        mUserSelf.userId = uid;
        mUserSelf.channelId = mRtcLoginParam.getRoomID();
        mUserSelf.channelName = mRtcLoginParam.getRoomName();

        // The packet observer is registered only when custom encryption is on. Otherwise it is
        // explicitly cleared for this channel.
        if (mPacketObserver != null) {
            if (mRtcLoginParam.isEnableCustomEncryption()) {
                mRtcEngine.registerPacketObserver(mPacketObserver, getChannelId());
            } else {
                mRtcEngine.registerPacketObserver(null, getChannelId());
            }
        }

        if (preDecodeObserver != null) {
            mRtcEngine.enablePreDecodeObserver(getChannelId(), true);
        }
        if (videoEncoderQosObserver != null) {
            mRtcEngine.enableVideoEncoderQosObserver(getChannelId(), true);
        }
        if (result == 0) {
            // Removing first keeps the channel in the joined map only once on a rejoin or switch.
            mRtcChannelManager.removeJoinedMap(this);
            mRtcChannelManager.addJoinedMap(this);
            if (mMainChannelObserver != null) {
                mMainChannelObserver.resetEngineConfig();
            }
        } else {
            onLastmileProbeFailed();
            Trace.e(TAG, "joinRoom failed : " + result);
            int code = engineCodeToRtcCode(result);
            // A failed switch does not report a join failure, because the channel was already
            // joined.
            if (!isSwitchChannel) {
                callbackJoinFailed(code, 5, 11, "processGetChannelInfoSuccess");
            }
        }
    }

    private volatile int mPingAddressId;
    ArrayList<String> mJoinFailedList = new ArrayList<>();
    HashMap<String, RTCUrlParam> mSucceedPingMap = new HashMap<>();
    HashMap<String, RTCUrlParam> mFailPingMap = new HashMap<>();

    /**
     * Per-join ping state is cleared first, so results from an earlier server list cannot mix with
     * the new one.
     */
    private void processPingAddressList(RtcConfig rtcConfig) {

        mJoinFailedList.clear();
        mSucceedPingMap.clear();
        mFailPingMap.clear();

        setupAllAddressList(rtcConfig);

        boolean enableSA = mConfigParam.proxyType == 1 && mCloudProxyParser != null && CommonUtils.isStringListNotEmpty(mCloudProxyParser.relayList);
        // Pinging is skipped with private server addresses or an active cloud proxy relay, since
        // traffic then goes through those fixed endpoints.
        if (this.mRtcEngine != null && mServerAddress == null && !enableSA) {
            // Each ping round gets a new id, so results that arrive late can be matched to the
            // round that produced them.
            mPingAddressId++;
            ArrayList<RTCUrlParam> urlParams = new ArrayList<>();
            if (rtcConfig.signalQuickList != null) {
                for (String address : rtcConfig.signalQuickList) {
                    RTCUrlParam param = new RTCUrlParam();
                    // Type 1 marks quic signal addresses and type 0 turn addresses. An rtt of -1
                    // means not measured yet.
                    param.setType(1);
                    param.setRtt(-1);
                    param.setUrl(address);
                    urlParams.add(param);
                }
            }

            if (CommonUtils.isCollectionNotEmpty(rtcConfig.turn)) {
                // Only the first turn group is pinged.
                for (String address : rtcConfig.turn.get(0)) {
                    RTCUrlParam param = new RTCUrlParam();
                    param.setType(0);
                    param.setRtt(-1);
                    param.setUrl(address);
                    urlParams.add(param);
                }
            }
            if (mRtcEngine != null) {
                mRtcEngine.keepPingAddress(urlParams, mPingAddressId, rtcConfig.channel);
                Trace.i(TAG, "processPingAddressList with index: " + mPingAddressId
                        + " , total size: " + urlParams.size()
                );
            }
        }
    }
}
