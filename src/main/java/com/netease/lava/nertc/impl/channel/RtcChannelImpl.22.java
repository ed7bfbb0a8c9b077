package com.netease.lava.nertc.impl.channel;
import android.os.SystemClock;
import android.util.Pair;

import com.netease.lava.api.ILavaRTCEngineSink;
import com.netease.lava.api.ILavaRTCStatsObserver;
import com.netease.lava.api.ILavaRTCStatsReportCallback;
import com.netease.lava.api.ILavaRtcEngine;
import com.netease.lava.api.Trace;
import com.netease.lava.api.model.RTCLoginParam;
import com.netease.lava.api.model.RTCReportTimeInfo;
import com.netease.lava.nertc.impl.APIStatusMark;
import com.netease.lava.nertc.impl.RtcUserInfo;
import com.netease.lava.nertc.plugin.PluginManager;
import com.netease.lava.nertc.reporter.channel.LoginEvent;
import com.netease.lava.nertc.sdk.NERtcCallback;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.lava.nertc.sdk.channel.NERtcChannel;
import com.netease.lava.nertc.sdk.channel.NERtcChannelCallback;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.lava.video.VideoViewActionListener;
import java.util.ArrayList;

public class RtcChannelImpl extends NERtcChannel implements ILavaRTCEngineSink, ILavaRTCStatsObserver, ILavaRTCStatsReportCallback, LastmileProbeStateObserver, VideoViewActionListener, APIStatusMark.APIStatusListener {
    private String TAG = "RtcChannelImpl";
    private final PluginManager mPluginManager;
    private volatile int mStatus = 1;

    private volatile int rejoinReason;
    private volatile int oldRole = -1;
    private boolean mLocalVideoStartedByJoin3 = false;
    private ArrayList<LoginEvent.LoginFailedInfo> loginFailedInfoList = new ArrayList<>(4);
    private int tryCount = 0;
    private RTCLoginParam mRtcLoginParam = new RTCLoginParam();
    private String mMediaServer;
    private long rejoinStartTimeMs;
    private int serverType = 0;
    private long mCallJoinTimeMs;
    private String mCurrentSessionId;
    private NERtcChannelCallback mChannelCallback;
    private MainChannelObserver mMainChannelObserver;
    private volatile boolean sdkCallbackAdvanceEnable;
    public final RtcUserInfo mUserSelf = new RtcUserInfo();
    private ILavaRtcEngine mRtcEngine;
    private NERtcCallback mMainCallback;

    public class OnJoinHandleImpl implements Runnable {
        private int rtcResult;
        private RTCReportTimeInfo reportTimeInfo;
        private long joinAckProcessCostMs;
        private int subCode;
        private String errorMsg;
        private long signalRtt;
        private long onJoinStartTimeMs;
        private int role;
        private int result;

        @Override
        public void run() {
            long now = SystemClock.elapsedRealtime();
            // Statuses 1 and 4 mean the join result arrived after the channel was left or reset. A
            // successful server join (result 0) is undone with leaveRoom so the server does not
            // keep a member the app no longer tracks; the attempt is then reported as interrupted
            // instead of delivered.
            if (mStatus == 1 || mStatus == 4) {
                Trace.w(TAG, "onJoinRoom . but status is error : " + mStatus);
                if (result == 0 && mRtcEngine != null) {
                    mRtcEngine.leaveRoom(5, getChannelId(), mRtcLoginParam.isMainChannel());
                    Trace.w(TAG, "onJoinRoom . but status is error so leave");
                }
                Pair<Integer, String> interruptedPair = getJoinInterruptedReason(true);
                reportLoginEvent(interruptedPair.first, interruptedPair.second,  0, 0, 0, 0, 0, SystemClock.elapsedRealtime() - mCallJoinTimeMs, 0, sdkCallbackAdvanceEnable ? 1 : 0);
                return;
            } else if (mStatus == 6) {
                mPluginManager.refreshEvent();
            }
            mCurrentSessionId = mRtcLoginParam.getSessionId();
            mPluginManager.configReportInfo(mRtcLoginParam.getSessionId(), mRtcLoginParam.getRoomID(), mRtcLoginParam.getUserID());

            // Status 5 marks a reconnect in progress. It is captured before status is overwritten
            // with 3 below, so the rejoin and first-join branches still see the original state.
            boolean isRejoin = mStatus == 5;
            if (rtcResult == 0) {
                // On success the reconnect bookkeeping is reset: no pending rejoin reason, retry
                // counter back to zero, and any scheduled reconnect runnable cancelled so it
                // cannot fire on a joined channel.
                rejoinReason = -1;
                // The role in effect at this join is remembered for later rejoins.
                oldRole = role;
                tryCount = 0;
                clearReconnectRunnable();
                mStatus = 3;

                // With sdkCallbackAdvanceEnable set, auto publish/subscribe, media relay restart
                // and post-join handling are deferred to the UI-thread task posted at the end, so
                // the app callback is delivered first.
                if (!sdkCallbackAdvanceEnable){
                    tryAutoPubAndSub();
                }

                if (isRejoin) {
                    if (!sdkCallbackAdvanceEnable) {
                        mRtcEngine.restartChannelMediaRelay(getChannelId());
                    }
                    long rejoinCostMs = SystemClock.elapsedRealtime() - rejoinStartTimeMs;
                    reportReloginEvent(signalRtt, rtcResult, rejoinCostMs, reportTimeInfo.signalConnectElapsedTime);
                    NERtcCallbackEx callbackEx = getMainCallbackEx();
                    Trace.i(TAG, "onJoinRoom call onReJoinChannel result: " + rtcResult + " channelId: " + mRtcLoginParam.getRoomID() + " , rejoinCost: " + rejoinCostMs);
                    if (callbackEx != null) {
                        callbackEx.onReJoinChannel(rtcResult, mRtcLoginParam.getRoomID());
                    } else if (mChannelCallback != null) {
                        mChannelCallback.onReJoinChannel(rtcResult, mRtcLoginParam.getRoomID());
                    }
                    postConnectStateChange(3, 7);
                } else {
                    // Example: onJoinStartTimeMs=1000, now=1040, and 15 ms spent before this line
                    // gives a UI switch cost of 40 and an SDK callback cost of 15.
                    long joinUiCostMs = now - onJoinStartTimeMs;
                    long joinSdkCostMs = SystemClock.elapsedRealtime() - now;
                    long joinAllCostMs = calculateJoinTotalConst(reportTimeInfo.t1);
                    reportLoginEvent(rtcResult, errorMsg, subCode, signalRtt, joinAckProcessCostMs, joinUiCostMs, joinSdkCostMs, joinAllCostMs, reportTimeInfo.signalConnectElapsedTime, sdkCallbackAdvanceEnable ? 1 : 0);
                    Trace.i(TAG, "onJoinRoom call onJoinChannel result: " + rtcResult + " channelId: " + mRtcLoginParam.getRoomID()
                            + " sdk switch ui cost: " + joinUiCostMs
                            + " sdk call back cost: " + joinSdkCostMs
                            + " total cost: " + joinAllCostMs);

                    if (isMainChannel()) {
                        // The main channel reports through the engine-wide callback, which is
                        // expected to be set; sub-channels use their own callback only when one is
                        // registered.
                        mMainCallback.onJoinChannel(rtcResult, mRtcLoginParam.getRoomID(), joinAllCostMs, mUserSelf.userId);
                    } else {
                        if (mChannelCallback != null) {
                            mChannelCallback.onJoinChannel(rtcResult, mRtcLoginParam.getRoomID(), joinAllCostMs, mUserSelf.userId);
                        }
                    }
                    postConnectStateChange(3, 6);
                }
                if (!sdkCallbackAdvanceEnable){
                    handleAfterJoin();
                }
            } else {
                LoginEvent.LoginFailedInfo loginFailedInfo = new LoginEvent.LoginFailedInfo(mMediaServer, rtcResult, errorMsg, signalRtt, serverType, mPluginManager.getEventTimestamp(), reportTimeInfo.signalConnectElapsedTime);
                // Local video started by this join attempt is stopped on failure so the camera is
                // not left running for a channel that never joined.
                if (mLocalVideoStartedByJoin3) {
                    mLocalVideoStartedByJoin3 = false;
                    stopLocalVideo(NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
                }
                updatePingJoinedFailedAddressList();
                //重连时，返回错误代码为-103 , 或者重连达到了上限，直接报告重连失败，其他情况继续重连
                if(isLastmileProbeTesting()){
                    onLastmileProbeFailed();
                } else if (isRejoin) {
                    long reJoinDiff = SystemClock.elapsedRealtime() - rejoinStartTimeMs;
                    // A -103 result or exhausted server retries ends reconnection and reports a
                    // disconnect; any other failure queues another reconnect attempt and keeps its
                    // failure info for the later login report.
                    if (result == -103 || isServerRetryUseUp()) {
                        Trace.w(TAG, "reconnect joinRoom failed return: " + result + " , is server use up: " + isServerRetryUseUp());
                        reportReloginEvent(signalRtt, rtcResult, reJoinDiff, reportTimeInfo.signalConnectElapsedTime);
                        callOnDisconnect(rtcResult);
                    } else {
                        Trace.i(TAG, "reconnect joinRoom failed use time: " + reJoinDiff);
                        loginFailedInfoList.add(loginFailedInfo);
                        postReconnectRunnable(rtcResult, false);
                    }
                } else {
                   // 返回 -15 时，尝试更新服务器参数后重新加入
                    if (result == -15 && updateServerParam(true)) {
                        // The -15 retry path re-checks state because the channel may have been
                        // left or torn down while server parameters were refreshed; rejoining then
                        // would revive a closed channel, so it returns without reporting.
                        if (mStatus == 4 || mStatus == 1 || mRtcEngine == null) {
                            Trace.w(TAG, "on join failed try to update server , but stats is :" + mStatus);
                            return;
                        }
                        // The rejoin uses the refreshed server parameters. If it cannot even be
                        // started, the channel falls back to status 1 and reports join failure as
                        // if no retry had happened; if it starts, this callback returns and the
                        // next join result decides the outcome.
                        int joinResult = joinRoomInternal();
                        if (joinResult != 0) {
                            mStatus = 1;
                            if (mMainChannelObserver != null) {
                                mMainChannelObserver.clearEngineConfig();
                            }
                            long joinUiCostMs = now - onJoinStartTimeMs;
                            long joinSdkCostMs = SystemClock.elapsedRealtime() - now;
                            long joinAllCostMs = calculateJoinTotalConst(reportTimeInfo.t1);
                            reportLoginEvent(rtcResult, errorMsg, subCode, signalRtt, joinAckProcessCostMs, joinUiCostMs, joinSdkCostMs, joinAllCostMs, reportTimeInfo.signalConnectElapsedTime, sdkCallbackAdvanceEnable ? 1 : 0);
                            Trace.e(TAG, "first join failed , but ws joinRoom also failed : " + joinResult + " , server type :" + serverType);
                            callbackJoinFailed(rtcResult, 5, 11, "onJoinRoom kErrorConnectFail");
                        } else {
                            loginFailedInfoList.add(loginFailedInfo);
                            if (mMainChannelObserver != null) {
                                mMainChannelObserver.resetEngineConfig();
                            }
                        }
                        return;
                    }
                    // Any other first-join failure is final: status returns to 1 and engine config
                    // is cleared before the failure is reported and delivered.
                    mStatus = 1;
                    if (mMainChannelObserver != null) {
                        mMainChannelObserver.clearEngineConfig();
                    }
                    long joinUiCostMs = now - onJoinStartTimeMs;
                    long joinSdkCostMs = SystemClock.elapsedRealtime() - now;
                    long joinAllCostMs = calculateJoinTotalConst(reportTimeInfo.t1);
                    reportLoginEvent(rtcResult, errorMsg, subCode, signalRtt, joinAckProcessCostMs, joinUiCostMs, joinSdkCostMs, joinAllCostMs, reportTimeInfo.signalConnectElapsedTime, sdkCallbackAdvanceEnable ? 1 : 0);
                    callbackJoinFailed(rtcResult, 5, 11, "onJoinRoom");
                }
            }

            if (sdkCallbackAdvanceEnable) {
                // isRejoin is passed in because mStatus has already changed by the time the UI
                // task runs.
                postOnUI(() -> _lambda$run$0(isRejoin));
            }
        }
    }
}
