package com.netease.lava.nertc.impl.channel;
import android.util.LongSparseArray;
import android.util.SparseArray;

import com.netease.lava.api.ILavaRTCEngineSink;
import com.netease.lava.api.ILavaRTCStatsObserver;
import com.netease.lava.api.ILavaRTCStatsReportCallback;
import com.netease.lava.api.ILavaRtcEngine;
import com.netease.lava.api.Trace;
import com.netease.lava.api.model.stats.RTCEngineVideoSendSimulcastStats;
import com.netease.lava.nertc.impl.APIStatusMark;
import com.netease.lava.nertc.impl.RtcConfigParam;
import com.netease.lava.nertc.impl.RtcUserInfo;
import com.netease.lava.nertc.plugin.PluginManager;
import com.netease.lava.nertc.reporter.function.FunctionEvent;
import com.netease.lava.nertc.reporter.statistic.StatisticAudioDeviceStats;
import com.netease.lava.nertc.reporter.statistic.StatisticBean;
import com.netease.lava.nertc.reporter.statistic.StatisticChannelStats;
import com.netease.lava.nertc.reporter.statistic.StatisticRx;
import com.netease.lava.nertc.reporter.statistic.StatisticSystemInfo;
import com.netease.lava.nertc.reporter.statistic.StatisticTx;
import com.netease.lava.nertc.sdk.audio.NERtcAudioStreamType;
import com.netease.lava.nertc.sdk.channel.NERtcChannel;
import com.netease.lava.nertc.sdk.stats.NERtcAudioLayerRecvStats;
import com.netease.lava.nertc.sdk.stats.NERtcAudioLayerSendStats;
import com.netease.lava.nertc.sdk.stats.NERtcAudioRecvStats;
import com.netease.lava.nertc.sdk.stats.NERtcAudioSendStats;
import com.netease.lava.nertc.sdk.stats.NERtcNetworkQualityInfo;
import com.netease.lava.nertc.sdk.stats.NERtcStats;
import com.netease.lava.nertc.sdk.stats.NERtcStatsObserver;
import com.netease.lava.nertc.sdk.stats.NERtcVideoLayerRecvStats;
import com.netease.lava.nertc.sdk.stats.NERtcVideoLayerSendStats;
import com.netease.lava.nertc.sdk.stats.NERtcVideoRecvStats;
import com.netease.lava.nertc.sdk.stats.NERtcVideoSendStats;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.lava.video.VideoViewActionListener;
import com.netease.lava.webrtc.HardwareVideoEncoder;
import java.util.List;

public class RtcChannelImpl extends NERtcChannel implements ILavaRTCEngineSink, ILavaRTCStatsObserver,
        ILavaRTCStatsReportCallback, LastmileProbeStateObserver, VideoViewActionListener,
        APIStatusMark.APIStatusListener {

    private String TAG = "RtcChannelImpl";

    private boolean mFrontCamera = true;

    public final RtcUserInfo mUserSelf = new RtcUserInfo();
    private final LongSparseArray<RtcUserInfo> mUserSparseArray = new LongSparseArray<>();
    private boolean pendingStopRecording = false;
    private NERtcStatsObserver mStatsObserver;
    private ILavaRtcEngine mRtcEngine;
    private final RtcChannelManager mRtcChannelManager;
    private RtcConfigParam mConfigParam;
    private StatisticBean mStatisticCur;
    private final PluginManager mPluginManager;

    /**
     * Builds the public stats objects from the current statistic snapshot and pushes them to the
     * observer. The order is channel totals, local audio, local video, remote audio and video,
     * then network quality. Any exception is logged and swallowed, so a failure part way leaves
     * the later callbacks undelivered for that round.
     */
    private void statsToObserver() {
        try {
            // With no observer or no snapshot there is nothing to report and no callback fires.
            if (mStatsObserver == null || mStatisticCur == null) {
                return;
            }

            StatisticChannelStats channelStats = mStatisticCur.getChannelStats();
            StatisticSystemInfo systemInfo = mStatisticCur.getSystemInfo();
            // Both channel and system stats are required. If either is missing, even the local and
            // remote layer stats are skipped.
            if (channelStats == null || systemInfo == null) {
                return;
            }
            NERtcStats stats = new NERtcStats();
            stats.cpuTotalUsage = systemInfo.cpuTotalUsage;
            stats.memoryAppUsageRatio = systemInfo.appMemoryLoad;
            stats.memoryTotalUsageRatio = systemInfo.memoryLoad;
            stats.memoryAppUsageInKBytes = systemInfo.appMemoryUsage;
            stats.cpuAppUsage = systemInfo.cpuAppUsage;
            stats.totalDuration = channelStats.totalDuration;
            stats.txBytes = channelStats.txBytes;
            stats.txAudioBytes = channelStats.txAudioBytes;
            stats.txVideoBytes = channelStats.txVideoBytes;
            stats.rxBytes = channelStats.rxBytes;
            stats.rxAudioBytes = channelStats.rxAudioBytes;
            stats.rxVideoBytes = channelStats.rxVideoBytes;
            stats.txAudioKBitRate = channelStats.txAudioKBitRate;
            stats.rxAudioKBitRate = channelStats.rxAudioKBitRate;
            stats.txVideoKBitRate = channelStats.txVideoKBitRate;
            stats.rxVideoKBitRate = channelStats.rxVideoKBitRate;
            stats.upRtt = channelStats.upRtt;
            stats.downRtt = channelStats.downRtt;
            stats.rxAudioPacketLossRate = channelStats.rxAudioPacketLossRate;
            stats.rxVideoPacketLossRate = channelStats.rxVideoPacketLossRate;
            stats.rxAudioPacketLossSum = channelStats.rxAudioPacketLossSum;
            stats.rxVideoPacketLossSum = channelStats.rxVideoPacketLossSum;
            stats.rxAudioJitter = channelStats.rxAudioJitter;
            stats.rxVideoJitter = channelStats.rxVideoJitter;
            stats.txVideoPacketLossRate = channelStats.txVideoPacketLossRate;
            stats.txVideoPacketLossSum = channelStats.txVideoPacketLossSum;
            stats.txVideoJitter = channelStats.txVideoJitter;
            stats.txAudioPacketLossRate = channelStats.txAudioPacketLossRate;
            stats.txAudioPacketLossSum = channelStats.txAudioPacketLossSum;
            stats.txAudioJitter = channelStats.txAudioJitter;

            StatisticTx statisticTx = mStatisticCur.getStatisticTx();
            NERtcAudioSendStats audioSendStats = new NERtcAudioSendStats();
            NERtcVideoSendStats videoSendStats = new NERtcVideoSendStats();
            // Without tx stats, the local audio and video callbacks still fire, but with empty
            // layer lists.
            if (statisticTx != null) {
                {
                    SparseArray<StatisticTx.AudioTxStats> sparseArray = statisticTx.audioTxStatsMap;
                    StatisticAudioDeviceStats statisticAudioDeviceStats =
                            mStatisticCur.getRecordAudioDeviceStats();
                    for (int i = 0; i < sparseArray.size(); i++) {
                        StatisticTx.AudioTxStats audioTxStats = sparseArray.valueAt(i);
                        NERtcAudioLayerSendStats nertcAudioLayerSendStats = new NERtcAudioLayerSendStats();
                        // type 0 is the main audio stream
                        nertcAudioLayerSendStats.streamType = audioTxStats.type == 0 ?
                                NERtcAudioStreamType.kNERtcAudioStreamTypeMain :
                                NERtcAudioStreamType.kNERtcAudioStreamTypeSub;
                        nertcAudioLayerSendStats.rtt = audioTxStats.rtt;
                        // A muted track reports volume 0 whatever level the engine measured, and
                        // the same rule applies to capVolume below.
                        nertcAudioLayerSendStats.volume = getAudioInfo(mUserSelf,
                                audioTxStats.type).isAudioMuted ? 0 : audioTxStats.mixVolume ;
                        nertcAudioLayerSendStats.capVolume = getAudioInfo(mUserSelf,
                                audioTxStats.type).isAudioMuted ? 0 : audioTxStats.capVolume ;
                        // Bytes per second are converted to kilobits per second by multiplying by
                        // 8 and dividing by 1000, so 16000 B/s gives 128 kbps; integer division
                        // drops the fraction.
                        nertcAudioLayerSendStats.kbps = audioTxStats.bytesSentPerSec * 8 / 1000;
                        nertcAudioLayerSendStats.lossRate = audioTxStats.packetsLostRate;
                        // The sub stream always reports 2 channels at 48000 Hz. The main stream
                        // takes these from the record device stats and leaves them at their
                        // defaults when those stats are absent.
                        if (nertcAudioLayerSendStats.streamType == NERtcAudioStreamType.kNERtcAudioStreamTypeSub) {
                            nertcAudioLayerSendStats.numChannels = 2;
                            nertcAudioLayerSendStats.sentSampleRate = 48000;
                        } else if (statisticAudioDeviceStats != null) {
                            nertcAudioLayerSendStats.numChannels = statisticAudioDeviceStats.channels;
                            // The device sample rate is multiplied by 1000, so a device value of
                            // 48 is reported as 48000.
                            nertcAudioLayerSendStats.sentSampleRate =
                                    statisticAudioDeviceStats.sampleRate * 1000;
                        }
                        audioSendStats.audioLayers.add(nertcAudioLayerSendStats);
                    }
                }

                {
                    SparseArray<StatisticTx.VideoTxStats> sparseArray = statisticTx.videoTxStatsMap;
                    for (int i = 0; i < sparseArray.size(); i++) {
                        StatisticTx.VideoTxStats videoTxStats = sparseArray.get(sparseArray.keyAt(i));
                        NERtcVideoLayerSendStats sendStats = new NERtcVideoLayerSendStats();
                        sendStats.layerType = videoTxStats.videoType;
                        sendStats.capWidth = videoTxStats.capWidth;
                        sendStats.capHeight = videoTxStats.capHeight;
                        sendStats.width = videoTxStats.width;
                        sendStats.height = videoTxStats.height;
                        sendStats.sendBitrate = videoTxStats.bytesSentPerSec * 8 / 1000;
                        List<RTCEngineVideoSendSimulcastStats> simulcastStats = videoTxStats.simulcastStats;
                        int encodeRealRate = 0, targetEncodeBitrate = 0;
                        int encodeFPS = -1;
                        int H_FPS = -1;
                        if (simulcastStats != null) {
                            for (RTCEngineVideoSendSimulcastStats s : simulcastStats) {
                                encodeRealRate += s.getLayerRelKbps();
                                targetEncodeBitrate += s.getLayerTargetEncodeBitrate();
                                // level 0 is the low layer, level 2 the high layer
                                if (s.getLevel() == 0) {
                                    encodeFPS = s.getLayerSendFPS();
                                } else if (s.getLevel() == 2) {
                                    H_FPS = s.getLayerSendFPS();
                                }
                            }
                        }
                        // When the stream reports no level-0 layer, the level-2 layer's send rate
                        // is used; if neither layer is present the value stays -1 and is clamped
                        // to 0 below.
                        encodeFPS = encodeFPS != -1 ? encodeFPS : H_FPS;
                        sendStats.targetBitrate = targetEncodeBitrate;
                        // The per-layer kbps values are summed, then divided by 1000, so 1500 +
                        // 500 summed to 2000 gives an encoderBitrate of 2.
                        sendStats.encoderBitrate = encodeRealRate / 1000;
                        sendStats.encoderOutputFrameRate = Math.max(encodeFPS, 0);
                        sendStats.captureFrameRate = videoTxStats.captureFrameRate;
                        // The sent frame rate is reported as the encoder output rate and is not
                        // measured separately.
                        sendStats.sentFrameRate = sendStats.encoderOutputFrameRate;
                        RtcUserInfo.VideoInfo videoInfo = findVideoInfo(mUserSelf.userId, videoTxStats.videoType);
                        sendStats.renderFrameRate = videoInfo != null ? videoInfo.renderFps : 0;
                        sendStats.encoderName = videoTxStats.codecName;
                        sendStats.dropBwStrategyEnabled = videoTxStats.enableDropBwStrategy;
                        videoSendStats.videoLayers.add(sendStats);
                    }
                }
            }

            mStatsObserver.onRtcStats(stats);
            mStatsObserver.onLocalAudioStats(audioSendStats);
            mStatsObserver.onLocalVideoStats(videoSendStats);

            LongSparseArray<StatisticRx> statisticRxSparseArray = mStatisticCur.getStatisticRxSparseArray();
            int length = 0 ;
            if (statisticRxSparseArray != null) {
                length = statisticRxSparseArray.size();
            }

            // The arrays stay null when no remote user has stats, and the remote callbacks are
            // then skipped. Every remote user gets an entry in both arrays, even when that user
            // has no layers.
            NERtcAudioRecvStats[] audioRecvStats = null;
            if (length > 0) {
                audioRecvStats = new NERtcAudioRecvStats[length];
            }

            NERtcVideoRecvStats[] videoRecvStats = null;
            if (length > 0) {
                videoRecvStats = new NERtcVideoRecvStats[length];
            }

            for (int idx = 0; idx < length; idx++) {
                long userID = statisticRxSparseArray.keyAt(idx);
                StatisticRx statisticRx = statisticRxSparseArray.valueAt(idx);

                // video
                {
                    NERtcVideoRecvStats videoRecvStatss = new NERtcVideoRecvStats();
                    SparseArray<StatisticRx.VideoRxStats> videoStatsSparseArray = statisticRx.videoRxStatsMap;
                    videoRecvStatss.uid = userID;
                    for (int i = 0; i < videoStatsSparseArray.size(); i++) {
                        StatisticRx.VideoRxStats videoRxStats = videoStatsSparseArray.get(videoStatsSparseArray.keyAt(i));
                        NERtcVideoLayerRecvStats recvStats = new NERtcVideoLayerRecvStats();
                        recvStats.layerType = videoRxStats.videoType;
                        recvStats.fps = videoRxStats.framerate;
                        recvStats.width = videoRxStats.width;
                        recvStats.height = videoRxStats.height;
                        recvStats.receivedBitrate = videoRxStats.bytesRecvPerSec * 8 / 1000;
                        recvStats.packetLossRate = videoRxStats.packetLossRate;
                        // The decoder output rate is taken from the received frame rate.
                        recvStats.decoderOutputFrameRate = recvStats.fps;
                        recvStats.rendererOutputFrameRate = videoRxStats.renderFrameRate;
                        recvStats.totalFrozenTime = videoRxStats.totalFrozenTime;
                        recvStats.frozenRate = videoRxStats.frozenRate;
                        recvStats.decoderName = videoRxStats.codecName;
                        videoRecvStatss.layers.add(recvStats);
                    }
                    videoRecvStats[idx] = videoRecvStatss;
                }

                // audio
                {
                    NERtcAudioRecvStats audioRecvStatss = new NERtcAudioRecvStats();
                    SparseArray<StatisticRx.AudioRxStats> sparseArray = statisticRx.audioRxStatsMap;
                    audioRecvStatss.uid = userID;
                    for (int i = 0; i < sparseArray.size(); i++) {
                        StatisticRx.AudioRxStats audioRxStats = sparseArray.valueAt(i);
                        NERtcAudioLayerRecvStats recvStats = new NERtcAudioLayerRecvStats();
                        recvStats.streamType = audioRxStats.type == 0 ?
                                NERtcAudioStreamType.kNERtcAudioStreamTypeMain :
                                NERtcAudioStreamType.kNERtcAudioStreamTypeSub;
                        recvStats.volume = audioRxStats.outputLevel;
                        recvStats.kbps = audioRxStats.bytesRecvPerSec * 8 / 1000;
                        recvStats.lossRate = audioRxStats.packetsLostRate;
                        recvStats.totalFrozenTime = audioRxStats.totalFrozenTime;
                        recvStats.frozenRate = audioRxStats.frozenRate;
                        audioRecvStatss.layers.add(recvStats);
                    }
                    audioRecvStats[idx] = audioRecvStatss;
                }
            }

            if (length > 0) {
                mStatsObserver.onRemoteAudioStats(audioRecvStats);
                mStatsObserver.onRemoteVideoStats(videoRecvStats);
            }
            // ------------- 回调用户网络质量状态


            NERtcNetworkQualityInfo[] qualityInfos =
                    new NERtcNetworkQualityInfo[mUserSparseArray.size() + 1];

            NERtcNetworkQualityInfo qualityInfo = new NERtcNetworkQualityInfo();
            qualityInfo.userId = mUserSelf.userId;
            qualityInfo.upStatus = mUserSelf.upStatus;
            qualityInfo.downStatus = mUserSelf.downStatus;
            qualityInfos[0] = qualityInfo;

            int i = 0 ;
            for (int length2 = mUserSparseArray.size(); i < length2; i++) {
                RtcUserInfo userInfo = mUserSparseArray.valueAt(i);
                NERtcNetworkQualityInfo qualityInfo2 = new NERtcNetworkQualityInfo();
                qualityInfo2.userId = userInfo.userId;
                qualityInfo2.upStatus = userInfo.upStatus;
                qualityInfo2.downStatus = userInfo.downStatus;
                qualityInfos[(i + 1)] = qualityInfo2;
            }
            mStatsObserver.onNetworkQuality(qualityInfos);

        } catch (Exception e) {
            Trace.w(TAG, "statsToObserver failed: " + e.getMessage());
        }
    }

    /**
     * Stops every local media track that is marked started, using the internal calls directly. The
     * started flags are not cleared here.
     */
    private void stopAllMedia() {

        if (getVideoInfo(mUserSelf, "video-default").isVideoStarted) {
            stopLocalVideoInternal("stopAllMedia", NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
        }

        // Screen share needs both the screen cast and the sub video stream stopped.
        if (getVideoInfo(mUserSelf, "screen-share-default").isVideoStarted) {
            stopLocalScreenInternal("stopAllMedia");
            stopLocalVideoInternal("stopAllMedia", NERtcVideoStreamType.kNERtcVideoStreamTypeSub);
        }

        for (int i = 0; i < mUserSelf.audioMap.size(); i++) {
            RtcUserInfo.AudioInfo audioInfo = mUserSelf.audioMap.valueAt(i);
            if (audioInfo != null && audioInfo.isAudioStarted) {
                stopLocalAudioInternal(audioInfo.audioType, "stopAllMedia", false);
            }
        }
    }

    /**
     * Returns 30005 when there is no engine. When nothing needs stopping it returns 0 without
     * calling the engine; otherwise it returns the engine result mapped to an rtc code.
     */
    private int stopLocalAudio(int streamType, boolean keepRecord) {
        Trace.i(TAG, "stopLocalAudio , type:" + streamType + " , keepRecord: "
                + keepRecord);
        if (mRtcEngine == null) {
            Trace.e(TAG, "stopLocalAudio failed rtcEngine is null");
            return 30005;
        }

        RtcUserInfo.AudioInfo audioInfo = getAudioInfo(mUserSelf, streamType);
        boolean ret = false;
        // The main stream (type 0) is still stopped when it is not marked started but a pending
        // stop of recording is set.
        if (audioInfo.isAudioStarted || (pendingStopRecording && streamType == 0)) {
            audioInfo.isAudioStarted = false;
            ret = true;
        }

        int result = 0;
        if (ret) {
            result = stopLocalAudioInternal(streamType , "stopLocalAudio" , keepRecord);
            result = engineCodeToRtcCode(result);
        }

        return result;
    }


    /**
     * Screen cast is switched off in the hardware encoder before any check. That happens even when
     * the call then fails with 30005.
     */
    private int stopLocalScreen() {
        HardwareVideoEncoder.setScreenCast(false);
        if (mRtcEngine == null) {
            return 30005;
        }

        RtcUserInfo.VideoInfo shareVideo = getVideoInfo(mUserSelf, "screen-share-default");

        // The screen view's mirroring is restored to the camera preview rule: mirrored only for
        // the front camera when front preview mirroring is configured.
        if (shareVideo.videoRender != null) {
            shareVideo.videoRender.setMirror(mConfigParam.isLocalFrontPreviewMirror
                    && mFrontCamera);
        }

        if (!shareVideo.isVideoStarted) {
            return 30005;
        }

        if (mRtcChannelManager.getScreenChannel() == null) {
            return 30005;
        }

        // The screen channel slot and the state flags are released before the engine call, so they
        // stay cleared even if the engine stop fails.
        mRtcChannelManager.setScreenChannel(null);
        shareVideo.isScreenStarted = false;
        shareVideo.isVideoStarted = false;
        return stopLocalScreenInternal("stopLocalScreen");
    }

    /**
     * Returns -1 without an engine; otherwise it returns the raw engine code, which has not been
     * mapped to an rtc code.
     */
    private int stopLocalScreenInternal(String reason) {
        if (mRtcEngine == null) {
            return -1;
        }

        int ret = mRtcEngine.stopScreenCast(getChannelId());
        FunctionEvent.commit(FunctionEvent.FUNCTION_VIDEO, false, "screen ret: " + ret + " , reason: "
                + reason, mPluginManager);
        return  ret;
    }

    private int stopLocalVideo(NERtcVideoStreamType streamType) {
        Trace.i(TAG, "stopLocalVideo");
        if (mRtcEngine == null) {
            Trace.e(TAG, "stopLocalVideo failed rtcEngine is null");
            return 30005;
        }
        // The sub video stream carries screen share, so it cannot be stopped on its own while a
        // screen channel is held. stopLocalScreen has to be used instead.
        if (streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeSub && mRtcChannelManager.getScreenChannel() != null) {
            Trace.w(TAG, "stopLocalVideo failed because screen record is running.");
            return 30005;
        }

        String trackId = streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain ?
                "video-default" : "screen-share-default";
        RtcUserInfo.VideoInfo videoInfo = getVideoInfo(mUserSelf, trackId);
        boolean ret = false;
        if (videoInfo.isVideoStarted) {
            videoInfo.isVideoStarted = false;
            ret = true;
        }

        int engineRet = 0;
        if (ret) {
            engineRet = stopLocalVideoInternal("stopLocalVideo" , streamType);
            engineRet = engineCodeToRtcCode(engineRet);
            // The camera ownership is handed back only when this stream used the internal camera
            // and the engine no longer holds one. The run channel is reset to main and the owner
            // is cleared.
            if (!mRtcChannelManager.isExternalVideoEnabled(streamType)
                    && mRtcEngine.getCamera() == null) {
                mRtcChannelManager.setCameraRunChannel(NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
                mRtcChannelManager.setCameraChannel(null);
            }
        }
        return engineRet;
    }

    /**
     * An external capturer for the stream is released before the engine stops it. The engine takes
     * 0 for the main stream and 1 for the sub stream.
     */
    private int stopLocalVideoInternal(String reason, NERtcVideoStreamType streamType) {
        if (mRtcEngine == null) {
            return -1;
        }
        if (mRtcChannelManager.isExternalVideoEnabled(streamType)) {
            mRtcChannelManager.releaseExternalCapturerIfNeeded(streamType);
        }
        int result = mRtcEngine.stopVideo(getChannelId(),
                streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain ? 0 : 1);
        FunctionEvent.commit(FunctionEvent.FUNCTION_VIDEO, false, "ret: " + result + " , reason: "
                + reason, mPluginManager);
        return result;
    }

    /**
     * Stops the engine side of local video and screen before a reconnect while keeping the started
     * flags, so the state is still known afterwards. Unlike stopAllMedia, the sub video stream and
     * audio are left running.
     */
    private void stopVideoForReconnect() {
        if (getVideoInfo(mUserSelf, "video-default").isVideoStarted) {
            stopLocalVideoInternal("stopVideoForReconnect", NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
        }

        if (getVideoInfo(mUserSelf, "screen-share-default").isVideoStarted) {
            stopLocalScreenInternal("stopVideoForReconnect");
        }
    }

}
