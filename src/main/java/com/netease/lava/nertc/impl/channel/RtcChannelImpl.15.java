package com.netease.lava.nertc.impl.channel;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.netease.lava.api.ILavaRTCEngineSink;
import com.netease.lava.api.ILavaRTCStatsObserver;
import com.netease.lava.api.ILavaRTCStatsReportCallback;
import com.netease.lava.api.Trace;
import com.netease.lava.api.model.RTCAudioLevelInfo;
import com.netease.lava.api.model.RTCReportTimeInfo;
import com.netease.lava.api.model.RTCUrlParam;
import com.netease.lava.api.model.RTCUserInfo;
import com.netease.lava.api.model.RtcPreDecodeFrameInfo;
import com.netease.lava.api.model.stats.RTCEngineSendBweStats;
import com.netease.lava.nertc.impl.APIStatusMark;
import com.netease.lava.nertc.impl.GlobalRef;
import com.netease.lava.nertc.impl.RtcConfigParam;
import com.netease.lava.nertc.impl.RtcUserInfo;
import com.netease.lava.nertc.plugin.PluginManager;
import com.netease.lava.nertc.reporter.api.CallbackEvent;
import com.netease.lava.nertc.reporter.channel.MediaRelayStatus;
import com.netease.lava.nertc.reporter.network.FirstPacketDecodeEvent;
import com.netease.lava.nertc.reporter.network.FirstPacketRecvEvent;
import com.netease.lava.nertc.reporter.network.FirstPacketSentEvent;
import com.netease.lava.nertc.reporter.network.FirstRecvVideoFrameCompleteEvent;
import com.netease.lava.nertc.reporter.network.FirstVideoToRenderEvent;
import com.netease.lava.nertc.reporter.network.MediaInfoEvent;
import com.netease.lava.nertc.reporter.statistic.StatisticBean;
import com.netease.lava.nertc.reporter.stats.StatsChangeEvent;
import com.netease.lava.nertc.sdk.LastmileProbeResult;
import com.netease.lava.nertc.sdk.channel.NERtcChannel;
import com.netease.lava.nertc.sdk.predecoder.NERtcPreDecodeFrameInfo;
import com.netease.lava.nertc.sdk.predecoder.NERtcPreDecodeObserver;
import com.netease.lava.nertc.sdk.stats.NERtcAudioVolumeInfo;
import com.netease.lava.nertc.sdk.video.NERtcVideoEncoderQosObserver;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.lava.video.VideoViewActionListener;
import java.util.HashMap;

public class RtcChannelImpl extends NERtcChannel implements ILavaRTCEngineSink, ILavaRTCStatsObserver,
        ILavaRTCStatsReportCallback, LastmileProbeStateObserver, VideoViewActionListener,
        APIStatusMark.APIStatusListener {
    private long getChannelInfoCostTimeMs;
    private long mCallJoinTimeMs;
    private long rejoinStartTimeMs;
    private String TAG = "RtcChannelImpl";
    private volatile int mStatus = 1;
    private volatile int mLastmileProbeReportStatus = 1;
    private int serverType = 0;
    private final Handler mUIHandler;
    private final PluginManager mPluginManager;
    private volatile int mPingAddressId;
    private String mMediaServer;
    private RtcConfigParam mConfigParam;
    private volatile NERtcPreDecodeObserver preDecodeObserver;
    private volatile NERtcVideoEncoderQosObserver videoEncoderQosObserver;
    private LastmileProbeStateObserver mLastmileProbeChannelObserver;
    HashMap<String, RTCUrlParam> mSucceedPingMap = new HashMap<>();
    HashMap<String, RTCUrlParam> mFailPingMap = new HashMap<>();
    public final RtcUserInfo mUserSelf = new RtcUserInfo();

    @Override
    public void onFirstAudioFrameDecoded(final long uid, long timestamp, long elapsedTime, long cid) {
        Trace.i(TAG, "onFirstAudioFrameDecoded userID: " + uid + " timeMs: " + timestamp + " elapsedTime: "+elapsedTime+" cid: " + cid);
        // The engine timestamp is shifted by the plugin manager's event time offset before it is
        // reported.
        FirstPacketDecodeEvent.commit(0, timestamp + mPluginManager.getEventDiffTimeMS(), uid, elapsedTime,
                mConfigParam.isAutoSubscribeAudio, mPluginManager);

        switchThreadToExecute(() -> _lambda$onFirstAudioFrameDecoded$20(uid));
    }

    @Override
    public void onFirstVideoCompleteFrameReceived(long uid, final String sourceId, long timestamp, long elapsedTime, long cid) {
        Trace.i(TAG, "onFirstVideoCompleteFrameReceived userID: " + uid + " sourceID: " + sourceId + " timeMs: " + timestamp + "cid: " + cid + " elapsedTime: "+ elapsedTime);
        mPluginManager.reportEvent(new FirstRecvVideoFrameCompleteEvent(uid, sourceId, changeVideoSource(getVideoStreamType(sourceId)), elapsedTime));
    }


    @Override
    public void onFirstVideoDataReceived(final long uid, final String sourceId, long elapsedTime, final long cid) {
        Trace.i(TAG, "onFirstVideoDataReceived userID: " + uid + " sourceID: " + sourceId + ", streamType: " + changeVideoSource(getVideoStreamType(sourceId)) + " cid: " + cid + " , elapsedTime: " + elapsedTime);
        FirstPacketRecvEvent.commit(1, uid, sourceId, changeVideoSource(getVideoStreamType(sourceId)), elapsedTime, mPluginManager);

        switchThreadToExecute(() -> _lambda$onFirstVideoDataReceived$19(sourceId, uid));
    }

    @Override
    public void onFirstVideoDataSent(long timestamp, String sourceId, long cid) {
        Trace.i(TAG, "onFirstVideoDataSent timeMs: " + timestamp + " sourceId: " + sourceId + " cid: " + cid);
        FirstPacketSentEvent.commit(1, sourceId, mPluginManager);
    }

    @Override
    public void onFirstVideoFrameDecoded(final long uid, final String sourceId, long timestamp, final int width, final int height,
                                         long elapsedTime, long cid) {
        Trace.i(TAG, "onFirstVideoFrameDecoded userID: " + uid + " sourceID: " + sourceId + ", streamType: " + changeVideoSource(getVideoStreamType(sourceId)) + " timeMs: " + timestamp
                + " width: " + width + " height: " + height + " elapsedTime: " + elapsedTime + " cid: " + cid);
        // Same offset as the audio decode event. The hard-coded false goes where the audio path
        // passes the audio auto-subscribe flag.
        FirstPacketDecodeEvent.commit(1, timestamp + mPluginManager.getEventDiffTimeMS(), uid, sourceId,
                changeVideoSource(getVideoStreamType(sourceId)), elapsedTime, false, mPluginManager);
        switchThreadToExecute(() -> _lambda$onFirstVideoFrameDecoded$21(sourceId, uid, width, height));
    }

    @Override
    public void onFirstVideoFrameToRender(long uid, String sourceId, boolean autoPublish, long produceTime, long timestamp, long elapsedTime, long firstFrameTimeMs, long cid) {
        Trace.i(TAG, "onFirstVideoFrameToRender userID: " + uid + " sourceID: " + sourceId + " autoPub: " + autoPublish + " produceTime: " + produceTime + " timeMs: " + timestamp + " elapsedTime: " + elapsedTime + " subscribeTime: " + firstFrameTimeMs + " cid: " + cid);
        // sinceJoin is the time elapsed since the join call, both from elapsedRealtime. For
        // example, a join at 5000 ms and a render at 7300 ms give 2300.
        FirstVideoToRenderEvent event = new FirstVideoToRenderEvent().setRemoteUid(uid).setSourceId(sourceId).setProduceByAutoPub(autoPublish).setProduceTime(produceTime)
                .setElapsedTime(elapsedTime).setSubscribeElapsedTime(firstFrameTimeMs).setStreamType(changeVideoSource(getVideoStreamType(sourceId))).setSinceJoin(SystemClock.elapsedRealtime() - mCallJoinTimeMs)
                .setAutoSub(mConfigParam.mAutoSubscribeVideo);
        mPluginManager.reportEvent(event);
    }

    @Override
    public void onICEMessage(long uid, String desc, int elapsedTime, long cid) {
        // The parameter named elapsedTime is logged and reported as an error code here, converted
        // to the RTC code space.
        Trace.i(TAG, "onICEMessage userID: " + uid + " iceMessage: " + desc + " errCode: " + elapsedTime + " cid: " + cid);
        MediaInfoEvent.commit(desc, uid, engineCodeToRtcCode(elapsedTime), mPluginManager);
    }

    @Override
    public void onJoinRoom(long cid, int i, int subCode, int memberReal, long ms2, long channelId, final RTCUserInfo[] lavaUserInfoList, String errorMsg, boolean isAudioBanned, boolean videoBlackList, RTCReportTimeInfo rtcReportTimeInfo) {
        // The time is captured here, before the hand-off to another thread, so the join handler
        // measures from when the callback arrived.
        final long elapsedTime = SystemClock.elapsedRealtime();
        // Server cost is the span t2 minus t1 of the report. For example, t1 = 1000 and t2 = 1250
        // give 250.
        final long serverCost = rtcReportTimeInfo.t2 - rtcReportTimeInfo.t1;
        final int res = engineCodeToRtcCode(i);
        // In status 5 the total cost is measured from the rejoin start rather than from the first
        // join call.
        Trace.i(TAG, "onJoinRoom"
                + " uid: " + cid + " , cid: " + channelId + " , result: " + res + " , subCode: " + subCode + " , role : " + memberReal + " , get channel info cost: " + getChannelInfoCostTimeMs + " , signal connect: " + rtcReportTimeInfo.signalConnectElapsedTime + " , signal rtt : " + ms2 + " , lava cost: " + (rtcReportTimeInfo.t2 - rtcReportTimeInfo.t1) + " , total cost : " + (SystemClock.elapsedRealtime() - (mStatus == 5 ? rejoinStartTimeMs : mCallJoinTimeMs))
                + " , server type : " + serverType + " , errorMsg : " + errorMsg + " , isAudioBanned : " + isAudioBanned + " , isVideoBanned : " + videoBlackList);
        switchThreadToExecute(new OnJoinHandleImpl(i, memberReal, lavaUserInfoList, isAudioBanned, videoBlackList, ms2, rtcReportTimeInfo, errorMsg, subCode, elapsedTime, serverCost));
    }


    @Override
    public void onLastmileProbeComplete() {
        Trace.i(TAG, "onLastmileProbeComplete");
        // Late or repeated completion callbacks after the probe has ended are ignored.
        if (!isLastmileProbeTesting()) {
            return;
        }
        stopLastmileProbeTest();
    }

    @Override
    public void onLastmileProbeFailed() {
        Trace.i(TAG, "onLastmileProbeFailed, mLastmileProbeReportStatus: " + mLastmileProbeReportStatus);
        if (!isLastmileProbeTesting()) {
            Trace.i(TAG, "onLastmileProbeFailed, invalid state, not in last mile probe testing, return");
            return;
        }
        // Read the report status before it is reset to 1 below. The posted UI task must see the
        // stage the probe had reached when it failed, not the reset value.
        final int reportStatus = mLastmileProbeReportStatus;
        if (mLastmileProbeChannelObserver != null) {
            postOnUI(() -> _lambda$onLastmileProbeFailed$48(reportStatus));
        }
        mLastmileProbeReportStatus = 1;
        // In status 3 only the probe test is stopped. In any other status the channel falls back
        // to status 1 and its native side is torn down.
        if (mStatus == 3) {
            stopLastmileProbeTest();
        } else {
            mStatus = 1;
            destroyNativeChannelSafety();
        }
    }

    @Override
    public void onLastmileProbeQuality(final int statusType, long roomID) {
        Trace.i(TAG, "onLastmileProbeQuality: statusType " + statusType + ", roomID :" + roomID);
        postOnUI(() -> _lambda$onLastmileProbeQuality$36(statusType));
    }

    @Override
    public void onLastmileProbeResultSuccess(LastmileProbeResult lastmileProbeResult) {
        Trace.i(TAG, "onLastmileProbeResultSuccess");
        if (!isLastmileProbeTesting()) {
            return;
        }

        // Status 3 marks that the full result was delivered. The call to onLastmileProbeComplete
        // then stops the test through the same guarded path.
        mLastmileProbeReportStatus = 3;
        if (mLastmileProbeChannelObserver != null) {
            postOnUI(() -> _lambda$onLastmileProbeResultSuccess$47(lastmileProbeResult));
        }
        onLastmileProbeComplete();
    }

    @Override
    public void onLastmileProbeTestResult(final int averageRtt, final int resultState, final boolean isUpAvailable, final int upJitter, final int upLossRate, final int upBandWidth, int upRtt, final boolean isDownAvailable, final int downJitter, final int downLossRate, final int downBandWidth, int downRtt, long roomID) {
        Trace.i(TAG, "onLastmileProbeTestResult: averageRtt: " + averageRtt + ", resultState:" + resultState + " isUpAvailable: " + isUpAvailable + " upJitter: " + upJitter + " upLossRate: " + upLossRate + " upBandWidth: " + upBandWidth + " upRtt: " + upRtt + " isDownAvailable: " + isDownAvailable + " downJitter: " + downJitter + " downLossRate: " + downLossRate + " downBandWidth: " + downBandWidth + " downRtt: " + downRtt + " roomID: " + roomID);
        postOnUI(() -> _lambda$onLastmileProbeTestResult$37(resultState, averageRtt, isUpAvailable, isDownAvailable, upJitter,  upLossRate, upBandWidth, downJitter, downLossRate,downBandWidth));

    }

    @Override
    public void onLastmileQualitySuccess(int quality) {
        Trace.i(TAG, "onLastmileQualitySuccess");

        if (!isLastmileProbeTesting()) {
            return;
        }
        // Status 2 records that a quality value has been reported. A later failure passes this
        // stage to the observer.
        mLastmileProbeReportStatus = 2;
        if (mLastmileProbeChannelObserver != null) {
            postOnUI(() -> _lambda$onLastmileQualitySuccess$46(quality));
        }
    }

    @Override
    public void onLeaveRoom(int i, long cid) {
        Trace.i(TAG, "onLeaveRoom result: " + i + " cid: " + cid);
        int code = engineCodeToRtcCode(i);
        // A leave result that maps to 30005 is swallowed, and no leave callback reaches the UI.
        if (code == 30005) {
            return;
        }
        postOnUI(() -> _lambda$onLeaveRoom$5(code));
    }

    @Override
    public void onLiveStreamState(final String taskId, final String pushUrl, final int liveState, long cid) {
        Trace.i(TAG, "onLiveStreamState taskId: " + taskId + " liveState: " + liveState + " cid: " + cid);
        postOnUI(() -> _lambda$onLiveStreamState$25(taskId, pushUrl, liveState));
    }

    @Override
    public void onLocalPublishFallbackToAudioOnly(final boolean isFallback, final int streamType, long cid) {
        Trace.i(TAG, "onLocalPublishFallbackToAudioOnly: fallback " + isFallback + ", type :" + streamType);
        // Negative or too-large stream types are logged and dropped before the UI task is posted.
        if (NERtcVideoStreamType.values().length < streamType || streamType < 0) {
            Trace.w(TAG, "onLocalPublishFallbackToAudioOnly out  of index: fall " + isFallback + ", type :" + streamType);
            return;
        }
        mUIHandler.post(() -> _lambda$onLocalPublishFallbackToAudioOnly$34(isFallback, streamType));
    }

    @Override
    public void onMediaConnectionStatusUpdate(final int mediaMode, final long uid, final int statusCode, long cid) {
        Trace.i(TAG, "onMediaConnectionStatusUpdate mediaStatus: " + mediaMode + " userId: " + uid + " mediaType: " + statusCode + " cid: " + cid);
        postOnUI(() -> _lambda$onMediaConnectionStatusUpdate$26(mediaMode, uid, statusCode));
    }

    @Override
    public void onMediaPublishError(int type, int code, long cid) {
        Trace.e(TAG, "onMediaPublishError type: " + type + " code: " + code);
        // Publish errors go through the common error path after code conversion, with false as the
        // second argument.
        onError(engineCodeToRtcCode(code), false);
    }

    @Override
    public void onMediaRelayPubSucc(long cid, final long destRoomID, String destRoomName, int code, long srcRoomID) {
        Trace.i(TAG, "onMediaRelayPubSucc，roomName:" + destRoomName + " roomID:" + destRoomID + " type:" + code + " srcRoomID: " + srcRoomID);
        postOnUI(() -> _lambda$onMediaRelayPubSucc$31(code, cid, destRoomID, destRoomName));
    }

    @Override
    public void onMediaRelayStart(long cid, long destRoomID, String roomName, int code, String desc, long srcRoomID) {
        Trace.i(TAG, "onMediaRelayStart，roomName:" + roomName + " roomID:" + destRoomID + " code:" + code + " errorMsg:" + desc + " srcRoomID: " + srcRoomID);
        final String detail = code + "_" + desc;
        // A relay start is recorded with status value 2, and the detail combines code and
        // description as "code_desc".
        MediaRelayStatus.Commit(mUserSelf.userId, GlobalRef.channelId, System.currentTimeMillis(), cid, destRoomID, 2, roomName, detail, mPluginManager);
        postOnUI(() -> _lambda$onMediaRelayStart$29(code, roomName));
    }

    @Override
    public void onMediaRelayStop(long cid, long destRoomID, String roomName, int code, String desc, long srcRoomID) {
        Trace.i(TAG, "onMediaRelayStop，roomName:" + roomName + " roomID:" + destRoomID + " code:" + code + " errorMsg:" + desc + " srcRoomID: " + srcRoomID);
        final String detail = code + "_" + desc;
        // A relay stop uses status value 0 with the same "code_desc" detail format.
        MediaRelayStatus.Commit(mUserSelf.userId, GlobalRef.channelId, System.currentTimeMillis(), cid, destRoomID, 0, roomName, detail, mPluginManager);
        postOnUI(() -> _lambda$onMediaRelayStop$30(roomName, code));
    }

    @Override
    public void onMediaSubscribeError(int type, int code, long cid) {
        Trace.e(TAG, "onMediaSubscribeError type: " + type + " code: " + code);
        // Subscribe errors take the same path as publish errors.
        onError(engineCodeToRtcCode(code), false);
    }

    /**
     * These sentinels stand until the first capabilities update arrives: minimum integer for
     * signal, -1 for both bandwidths.
     */
    private int netSignalStrength = Integer.MIN_VALUE;
    private int netLinkDownBandwidthKbps = -1;
    private int netUpBandwidthKbps = -1;

    public void onNetworkCapabilitiesChanged(int signalStrength, int linkDownBandwidth, int linkUpBandwidth) {
        netSignalStrength = signalStrength;
        netLinkDownBandwidthKbps = linkDownBandwidth;
        netUpBandwidthKbps = linkUpBandwidth;
    }


    @Override
    public void onPermissionKeyWillExpire(long cid) {
        Trace.i(TAG, "onPermissionKeyWillExpire");
        // The expiry is reported to the plugin manager before the UI is notified.
        CallbackEvent event = new CallbackEvent("onPermissionKeyWillExpire", System.currentTimeMillis(), 0, null, null, 0L);
        mPluginManager.reportEvent(event);
        postOnUI(() -> _lambda$onPermissionKeyWillExpire$32());
    }

    @Override
    public void onPingResult(long pingId, RTCUrlParam[] succedUp, RTCUrlParam[] failUp, long cid) {
        // Ping results carry the id of the request that produced them. A result whose id no longer
        // matches mPingAddressId comes from an older request and is dropped, so it cannot
        // overwrite fresher data.
        if (pingId != mPingAddressId) {
            return;
        }
        // Both maps are rebuilt from scratch on each accepted result. Addresses from earlier
        // rounds do not survive, and a later duplicate URL replaces an earlier entry.
        mSucceedPingMap.clear();
        mFailPingMap.clear();

        for (RTCUrlParam f : succedUp) {
            // The media server already in use is left out of the succeed map. The map then holds
            // only other addresses that passed the ping.
            if (!TextUtils.equals(f.getUrl(), mMediaServer)) {
                mSucceedPingMap.put(f.getUrl(), f);
            }
        }
        for (RTCUrlParam f : failUp) {
            mFailPingMap.put(f.getUrl(), f);
        }
        Trace.i(TAG, "onPingResult: fail size " + mFailPingMap.size() + " , can use succeed size: " + mSucceedPingMap.size());
    }

    @Override
    public int onPlayoutAudioLevelStats(RTCAudioLevelInfo[] audioLevelInfos, int userCount, int length) {
        // The array is sized by userCount and not by the length of audioLevelInfos. When userCount
        // is 0 or less, no entries are filled.
        final NERtcAudioVolumeInfo[] volumeInfos = new NERtcAudioVolumeInfo[userCount];
        if (userCount > 0) {
            int index = 0;
            for (RTCAudioLevelInfo stats : audioLevelInfos) {
                NERtcAudioVolumeInfo info = new NERtcAudioVolumeInfo();
                info.uid = stats.getUserId();
                info.volume = stats.getLevel();
                info.subStreamVolume = stats.getSubStreamLevel();
                volumeInfos[index] = info;
                index++;
            }
        }
        // The volume array is built on the calling thread, so the UI task gets its own array of
        // new info objects.
        postOnUI(() -> _lambda$onPlayoutAudioLevelStats$42(volumeInfos, length));
        return 0;
    }

    @Override
    public void onPreDecodeFrame(RtcPreDecodeFrameInfo preDecodeFrameInfo, long p2) {
        NERtcPreDecodeFrameInfo info = new NERtcPreDecodeFrameInfo();
        info.mediaType = preDecodeFrameInfo.mediaType;
        info.uid = preDecodeFrameInfo.uid;
        info.timestampMs = preDecodeFrameInfo.timestamp;
        info.data = preDecodeFrameInfo.data;
        info.length = preDecodeFrameInfo.length;
        info.codec = preDecodeFrameInfo.codec;
        info.isMainStream = preDecodeFrameInfo.isMainStream;
        // Media type 0 fills audio details and 1 fills video details. Any other type is delivered
        // with neither set.
        if(info.mediaType == 0) {
            NERtcPreDecodeFrameInfo.PreDecodeAudioInfo preDecodeAudioInfo = new NERtcPreDecodeFrameInfo.PreDecodeAudioInfo();
            info.audioInfo = preDecodeAudioInfo;
            preDecodeAudioInfo.perTimeMs = preDecodeFrameInfo.perTime;
            preDecodeAudioInfo.toc = preDecodeFrameInfo.toc;
        }else if(info.mediaType == 1){
            NERtcPreDecodeFrameInfo.PreDecodeVideoInfo videoInfo = new NERtcPreDecodeFrameInfo.PreDecodeVideoInfo();
            info.videoInfo = videoInfo;
            videoInfo.width = preDecodeFrameInfo.width;
            videoInfo.height = preDecodeFrameInfo.height;
            videoInfo.isKeyFrame = preDecodeFrameInfo.isKeyFrame;
        }
        // The volatile field is read once into a local. The null check and the call then use the
        // same observer even if it is replaced concurrently.
        final NERtcPreDecodeObserver observer = preDecodeObserver;
        if (observer != null) {
            observer.onFrame(info);
        }
    }

    @Override
    public void onRemoteSubscribeFallbackToAudioOnly(final long uid, final boolean isFallback, final int code, long cid) {
        Trace.i(TAG, "onRemoteSubscribeFallbackToAudioOnly: fallback " + isFallback + ", type :" + code);
        // Same range check as the local fallback. Codes outside the stream-type range never reach
        // the UI.
        if (NERtcVideoStreamType.values().length < code || code < 0) {
            Trace.w(TAG, "onRemoteSubscribeFallbackToAudioOnly out  of index: fall " + isFallback + ", type :" + code);
            return;
        }
        mUIHandler.post(() -> _lambda$onRemoteSubscribeFallbackToAudioOnly$35(uid, isFallback, code));
    }

    @Override
    public void onRequestSendKeyFrame(boolean isAuxiliary, long p2) {
        // Same single read of the volatile observer as in onPreDecodeFrame.
        final NERtcVideoEncoderQosObserver observer = videoEncoderQosObserver;
        if (observer == null) {
            return;
        }
        // A request for the auxiliary stream is reported as the sub stream. All other requests
        // count as the main stream.
        observer.onRequestSendKeyFrame(isAuxiliary ? NERtcVideoStreamType.kNERtcVideoStreamTypeSub : NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
    }


    private StatisticBean mStatisticCur;

    @Override
    public int onSendBweStats(RTCEngineSendBweStats rtcEngineSendBweStats) {
        if (mStatisticCur != null) {
            mStatisticCur.setSendBweStats(rtcEngineSendBweStats);
        }
        // The stats object is recycled whether or not a statistic bean exists. It should not be
        // used after this call returns.
        rtcEngineSendBweStats.recycle();
        return 0;
    }


    @Override
    public void onSignalRestart(final long cid) {
        Trace.i(TAG, "onSignalRestart cid: " + cid);
        // A signal restart while a last-mile probe is running is handled as a probe failure. The
        // usual restart notification is not posted to the UI in that case.
        if (isLastmileProbeTesting()) {
            onLastmileProbeFailed();
        } else {
            postOnUI(() -> _lambda$onSignalRestart$27());
        }
    }

    @Override
    public int onStatsChanged(long channelId, String key, String value, int type) {
        Object realValue = value;
        try {
            // type selects how the raw value string is parsed
            if (type == 0) {
                realValue = Integer.valueOf(value);
            } else if (type == 1) {
                // For type 1, only the string "1", in any case, becomes true. Anything else
                // becomes false.
                realValue = "1".equalsIgnoreCase(value);
            } else if (type == 3) {
                realValue = Long.valueOf(value);
            } else if (type == 4) {
                // Types other than 0, 1, 3 and 4 are reported as the raw string.
                realValue = Float.valueOf(value);
            }
            // Stats for the local user are reported with uid -1. Remote stats keep their channel
            // id.
            long uid = channelId == GlobalRef.localUid ? -1 : channelId;
            mPluginManager.reportEvent(new StatsChangeEvent(key, realValue, uid));
        } catch (Exception e) {
            Trace.e(TAG, "report stats change event error , e: " + Log.getStackTraceString(e));
        }
        return 0;
    }
}
