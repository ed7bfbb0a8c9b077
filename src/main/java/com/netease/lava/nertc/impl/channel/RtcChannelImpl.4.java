package com.netease.lava.nertc.impl.channel;
import android.util.LongSparseArray;

import com.netease.lava.api.ILavaRTCEngineSink;
import com.netease.lava.api.ILavaRTCStatsObserver;
import com.netease.lava.api.ILavaRTCStatsReportCallback;
import com.netease.lava.api.ILavaRtcEngine;
import com.netease.lava.api.Trace;
import com.netease.lava.api.model.RTCChannelConfig;
import com.netease.lava.api.model.RTCIceServerParam;
import com.netease.lava.api.model.RTCLoginParam;
import com.netease.lava.nertc.impl.APIStatusMark;
import com.netease.lava.nertc.impl.RtcConfigParam;
import com.netease.lava.nertc.impl.RtcUserInfo;
import com.netease.lava.nertc.plugin.PluginManager;
import com.netease.lava.nertc.reporter.channel.AudioVideoBannedEvent;
import com.netease.lava.nertc.reporter.network.LastmileProbeTestResultEvent;
import com.netease.lava.nertc.reporter.network.LastmileQualityEvent;
import com.netease.lava.nertc.reporter.network.NetworkChangeEvent;
import com.netease.lava.nertc.sdk.LastmileProbeResult;
import com.netease.lava.nertc.sdk.NERtcCallback;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.lava.nertc.sdk.audio.NERtcAudioStreamType;
import com.netease.lava.nertc.sdk.channel.NERtcChannel;
import com.netease.lava.nertc.sdk.channel.NERtcChannelCallback;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.lava.video.VideoViewActionListener;
import com.netease.lava.webrtc.NetworkMonitor;
import com.netease.lava.webrtc.NetworkMonitorAutoDetect;

/**
 * Channel object that receives engine, stats and probe callbacks. Events go to the main
 * NERtcCallback when one is set, otherwise to the per-channel NERtcChannelCallback, so an app that
 * registers both only gets one copy.
 */
public class RtcChannelImpl extends NERtcChannel implements ILavaRTCEngineSink, ILavaRTCStatsObserver,
        ILavaRTCStatsReportCallback, LastmileProbeStateObserver, VideoViewActionListener, APIStatusMark.APIStatusListener {
	private String TAG = "RtcChannelImpl";

	private final RtcChannelManager mRtcChannelManager;
	private ILavaRtcEngine mRtcEngine;
	private final PluginManager mPluginManager;

	private NERtcCallback mMainCallback;

	private NERtcChannelCallback mChannelCallback;

	private LastmileProbeStateObserver mLastmileProbeChannelObserver;

	/**
	 * Status is volatile because engine callbacks read it from other threads. Status 3 is the
	 * state in which reconnect is attempted, and 4 and 6 are the states in which onLeaveRoom tears
	 * the channel down.
	 */
	private volatile int mStatus = 1;

	private RtcConfigParam mConfigParam;

	//对方用户离开了p2p频道
	private boolean mUserLeaveOnP2P = false;

	//初始化过程中的参数信息
	private RTCLoginParam mRtcLoginParam = new RTCLoginParam();

	private Boolean mAutoSubscribeAllAudio = null;//自动订阅音频

	/**
	 * 信息映射表
	 */
	public final RtcUserInfo mUserSelf = new RtcUserInfo();
	/**
	 * Remote users keyed by user id. Code that iterates uses index access (valueAt, keyAt) and
	 * reads size before the loop, so the map must not change during those loops.
	 */
	private final LongSparseArray<RtcUserInfo> mUserSparseArray = new LongSparseArray<>();

	//底层native句柄输出回来的编号
	private volatile long mNativeRtcChannel = 0;

	//事件统计 音频禁言
	private boolean mIsAudioBanned = false;

	//事件统计 视频禁言
	private boolean mIsVideoBanned = false;

	/**
	 * Audio recording is stopped and the room is left before the app is told, so the app sees the
	 * channel already torn down when onDisconnect arrives.
	 */
	private void _lambda$callOnDisconnect$52(int reason) {
		if (mRtcEngine != null) {
			mRtcEngine.stopAudioRecording();
		}
		dealLeaveRoom(reason, false, true, true);
		if (mMainCallback != null) {
			Trace.i(TAG, "call onDisconnect reason: " + reason);
			mMainCallback.onDisconnect(reason);
		} else if (mChannelCallback != null) {
			Trace.i(TAG, "call onDisconnect reason: " + reason);
			mChannelCallback.onDisconnect(reason);
		}
		// The connect-state reason follows the disconnect reason. 30207 maps to 2, 30206 maps to
		// 3, and every other reason maps to 4.
		if (reason == 30207) {
			postConnectStateChange(1, 2);
		} else if (reason == 30206) {
			postConnectStateChange(1, 3);
		} else {
			postConnectStateChange(1, 4);
		}
	}

	private void _lambda$callbackJoinFailed$4(String action, int result, int callbackStatus, int connectState) {
		// The native channel is destroyed before the app is told the join failed. A retry from
		// inside the callback can then create a fresh handle, because the create guard sees zero.
		destroyNativeChannelSafety();
		if (isMainChannel()) {
			Trace.e(TAG, "call onJoinChannel failed, for " + action + " , result: " + result + " channelId: " + mRtcLoginParam.getRoomID());
			// The uid slot is passed 0 on failure, and the user id and room id are still reported.
			mMainCallback.onJoinChannel(result, mRtcLoginParam.getRoomID(), 0, mUserSelf.userId);
		} else if (mChannelCallback != null) {
			Trace.e(TAG, "call onJoinChannel failed  , for " + action + " , result: " + result + " channelId: " + mRtcLoginParam.getRoomID());
			mChannelCallback.onJoinChannel(result, mRtcLoginParam.getRoomID(), 0, mUserSelf.userId);
		}
		postConnectStateChange(callbackStatus, connectState);
	}

	private void _lambda$createNativeChannelSafety$49(long roomId) {
		if (mRtcEngine == null) {
			return;
		}
		// Guard against double creation. The log text says engine, but the check is on the native
		// handle.
		if (mNativeRtcChannel != 0) {
			Trace.i(TAG, "createNativeChannelSafety mRtcEngine is not null.");
			return;
		}
		RTCChannelConfig lavaRTCChannelConfig = new RTCChannelConfig();
		// Auto-publish and auto-subscribe of video are fixed when the channel is created. Later
		// changes to mConfigParam do not reach a channel that already exists.
		lavaRTCChannelConfig.setEnableVideoAutoPub(mConfigParam.isAutoStartVideo);
		lavaRTCChannelConfig.setEnableVideoAutoSub(mConfigParam.mAutoSubscribeVideo);
		mNativeRtcChannel = mRtcEngine.createChannel(lavaRTCChannelConfig, roomId, this, this);
		Trace.i(TAG, "createNativeChannelSafety roomID: " + roomId + " nativeHandle: " + mNativeRtcChannel);
	}

	private Boolean _lambda$destroyNativeChannelSafety$50() {
		destroyNativeChannel();
		return true;
	}

	private void _lambda$joinChannelImpl$45() {
		Trace.w(TAG, "joinChannelImpl deal leave room start");
		dealLeaveRoom(0, false, false, false);
	}

	private void _lambda$notifyWarning$58(int warning) {
		NERtcCallbackEx callbackEx = getMainCallbackEx();
		if (callbackEx != null) {
			callbackEx.onWarning(warning);
		} else {
			if (mChannelCallback != null) {
				mChannelCallback.onWarning(warning);
			}
		}
	}

	/**
	 * ASL 回退：关闭所有远端音频的 ASL，并按自动订阅设置重新订阅或取消订阅
	 */
	private void _lambda$onASLFallback$39() {
		int userSize = mUserSparseArray.size();
		for (int i = 0; i < userSize; i++) {
			RtcUserInfo userInfo = mUserSparseArray.valueAt(i);
			if (userInfo != null) {
				for (int j = 0; j < userInfo.audioMap.size(); j++) {
					RtcUserInfo.AudioInfo audioInfo = userInfo.audioMap.valueAt(j);
					if (audioInfo != null) {
						audioInfo.aslEnable = false;
						// Only an explicit false turns into unsubscribing. A null value, meaning
						// never set, is treated like auto-subscribe, and only audio that has
						// started is subscribed again.
						if (mAutoSubscribeAllAudio != null && !mAutoSubscribeAllAudio) {
							unsubscribeAudioInner(userInfo.userId, audioInfo, true);
						} else if (audioInfo.isAudioStarted) {
							subscribeAudioInner(userInfo.userId, audioInfo, false);
						}
					}
				}
			}
		}
	}

	/**
	 * 禁言处理
	 *
	 * @param isAudioBlack 音频
	 * @param isVideoBlack 视频
	 */
	private void _lambda$onChangeMediaRight$38(boolean isAudioBlack, boolean isVideoBlack) {
		// Both flags are always stored, but an event is only reported and posted when at least one
		// of them changed. A repeated identical ban notice is therefore silent.
		boolean isAudioUpdate = mIsAudioBanned != isAudioBlack;
		boolean isVideoUpdate = mIsVideoBanned != isVideoBlack;
		boolean isUpdate = isAudioUpdate || isVideoUpdate;
		mIsAudioBanned = isAudioBlack;
		mIsVideoBanned = isVideoBlack;
		if (isUpdate) {//仅仅当有更新的时候才会
			AudioVideoBannedEvent.commit(isAudioBlack, isVideoBlack, mPluginManager);
			postOnMediaRightChange(isAudioBlack, isVideoBlack);
		}
	}

	/**
	 * 处理引擎连接状态更新
	 */
	private void _lambda$onConnectUpdate$24(int type) {

		// While a lastmile probe runs, any connection update ends the probe as failed, and no
		// media recovery is attempted.
		if (isLastmileProbeTesting()) {
			Trace.w(TAG, "onConnectUpdate when lastmile probe testing in kRtcICEConnectionMediaFailOver so return");
			onLastmileProbeFailed();
			return;
		}
		if (mRtcEngine == null) {
			Trace.w(TAG, "onConnectUpdate but engine is null");
			return;
		}
		if (type == 1) {
			Trace.w(TAG, "onConnectUpdate in kRtcICEConnectionMediaFailOver so stop all and start all");
			restartMedia("onConnectUpdate");
			RtcUserInfo.VideoInfo mainVideo = getVideoInfo(mUserSelf, "video-default");
			RtcUserInfo.VideoInfo shareVideo = getVideoInfo(mUserSelf, "screen-share-default");
			// Only the first remote user is recovered here, which covers the single peer of a p2p
			// call. Audio and video are unsubscribed and then subscribed again, in that order, to
			// rebuild the streams.
			RtcUserInfo rtcUserInfo = mUserSparseArray.size() > 0 ? mUserSparseArray.valueAt(0) : null;
			if (rtcUserInfo != null) {
				subscribeSingleUserAllAudio(rtcUserInfo, false, false, false);
				unsubscribeVideoInner(rtcUserInfo, mainVideo.sourceId, false, NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
				unsubscribeVideoInner(rtcUserInfo, shareVideo.sourceId, false, NERtcVideoStreamType.kNERtcVideoStreamTypeSub);
				subscribeSingleUserAllAudio(rtcUserInfo, true, false, false);
				subscribeVideoInner(rtcUserInfo, mainVideo.sourceId, mainVideo.subProfile, false, NERtcVideoStreamType.kNERtcVideoStreamTypeMain);
				subscribeVideoInner(rtcUserInfo, shareVideo.sourceId, shareVideo.subProfile, false, NERtcVideoStreamType.kNERtcVideoStreamTypeSub);
			}
		} else if (type == 0) {//整个房间重连
			Trace.w(TAG, "onConnectUpdate in kRtcICEConnectionForceFailOver so leaveRoom for fail over");
			mRtcEngine.leaveRoom(1, getChannelId(), mRtcLoginParam.isMainChannel());
		} else if (type == -210) {
			NetworkMonitorAutoDetect.ConnectionType connectionType = NetworkMonitor.getInstance().getCurrentConnectionType();
			if (connectionType == NetworkMonitorAutoDetect.ConnectionType.CONNECTION_NONE) {
				// With no network at all, timeout is reported as a disconnect right away instead
				// of a reconnect attempt.
				callOnDisconnect(engineCodeToRtcCode(type));
				Trace.w(TAG, "onConnectUpdate in kRtcICEConnectionTimeout" + " but networkType is: " + NetworkChangeEvent.getNetwork(connectionType) + " so ignore");
			} else if (mStatus == 3) {//信令通道超时
				if (isServerRetryUseUp()) {
					Trace.w(TAG, "onConnectUpdate in kRtcICEConnectionTimeout , but server up");
					callOnDisconnect(engineCodeToRtcCode(type));
				} else {
					Trace.w(TAG, "onConnectUpdate in kRtcICEConnectionTimeout so so clear relay and reconnect");
					// Before reconnect, local audio and video are stopped and the relay is cleared
					// by passing an empty RTCIceServerParam. Reconnect then starts on a fresh
					// route.
					for (int i = 0; i < mUserSelf.audioMap.size(); i++) {
						RtcUserInfo.AudioInfo audioInfo = mUserSelf.audioMap.valueAt(i);
						if (audioInfo != null && audioInfo.isAudioStarted) {
							stopLocalAudioInternal(audioInfo.audioType, "onConnectUpdate#" + type, false);
						}
					}
					stopVideoForReconnect();
					mRtcEngine.updateRelayServerURL(new RTCIceServerParam(), getChannelId());
					postReconnectRunnable(engineCodeToRtcCode(type), true);
					postConnectStateChange(4, 9);
				}
			} else {
				Trace.w(TAG, "onConnectUpdate in kRtcICEConnectionTimeout but stats not joined so ignore \uff0c stats : " + mStatus);
			}
		}
	}

	/**
	 * 处理断网事件与重新建立
	 */
	private void _lambda$onDisconnect$17(int reason) {
		stopVideoForReconnect();
		// If the peer already left a p2p channel, any later non-zero disconnect is reported as
		// leaving with 30207 instead of reconnecting.
		if (mUserLeaveOnP2P && reason != 0) {
			Trace.i(TAG, "received onDisconnect reason: " + reason + " but first received onUserLeave so call onLeaveChannel LOCAL_ERROR_CHANNEL_CLOSED");
			dealLeaveRoom(30207, true, true, true);
		} else if (reason == -204 || reason == -205) {//none p2p
			// Reconnect is tried only while server retries remain and the channel is joined
			// (status 3). Once retries are used up, the app gets onDisconnect.
			if (isServerRetryUseUp()) {
				Trace.i(TAG, "reconnect server use up , so call disconnect");
				callOnDisconnect(engineCodeToRtcCode(reason));
			} else if (mStatus == 3) {
				Trace.w(TAG, "onDisconnect start to reConnect ");
				postReconnectRunnable(engineCodeToRtcCode(reason), true);
				// -204 posts connect state 8, and -205 posts 9.
				if (reason == -204) {
					postConnectStateChange(4, 8);
				} else {
					postConnectStateChange(4, 9);
				}
			} else {
				Trace.w(TAG, "onDisconnect but status not joined so ignore");
			}
		} else if (reason == 0) {//=0 kRtcEngineErrNoError 正常退出
			Trace.i(TAG, "onDisconnect reason: " + reason + " so ignore");
		} else if (reason == -209) {
			// Reason -209 notifies the app directly. Unlike the default branch, it does not leave
			// the room or post a connect-state change.
			if (mMainCallback != null) {
				Trace.i(TAG, "call onDisconnect reason: " + reason);
				mMainCallback.onDisconnect(engineCodeToRtcCode(reason));
			} else if (mChannelCallback != null) {
				Trace.i(TAG, "call onDisconnect reason: " + reason);
				mChannelCallback.onDisconnect(engineCodeToRtcCode(reason));
			}
		} else {
			Trace.i(TAG, "onDisconnect reason: " + reason + " so call mCallback.onDisconnect");
			callOnDisconnect(engineCodeToRtcCode(reason));
		}
	}

	private void _lambda$onError$55(int error) {
		NERtcCallbackEx callbackEx = getMainCallbackEx();
		if (callbackEx != null) {
			callbackEx.onError(error);
		} else {
			if (mChannelCallback != null) {
				mChannelCallback.onError(error);
			}
		}
	}

	private void _lambda$onFirstAudioDataReceived$18(long remote_uid) {
		NERtcCallbackEx callbackEx = getMainCallbackEx();
		if (callbackEx != null) {
			callbackEx.onFirstAudioDataReceived(remote_uid);
		} else {
			if (mChannelCallback != null) {
				mChannelCallback.onFirstAudioDataReceived(remote_uid);
			}
		}
	}

	private void _lambda$onFirstAudioDataSent$23(int type) {
		NERtcCallbackEx callbackEx = getMainCallbackEx();
		// Type 0 is the main audio stream. Any other value is treated as the sub stream.
		NERtcAudioStreamType audioStreamType = type == 0
				? NERtcAudioStreamType.kNERtcAudioStreamTypeMain
				: NERtcAudioStreamType.kNERtcAudioStreamTypeSub;
		if (callbackEx != null) {
			callbackEx.onLocalAudioFirstPacketSent(audioStreamType);
		} else {
			if (mChannelCallback != null) {
				mChannelCallback.onLocalAudioFirstPacketSent(audioStreamType);
			}
		}
	}

	private void _lambda$onFirstAudioFrameDecoded$20(long user_id) {
		NERtcCallbackEx callbackEx = getMainCallbackEx();
		if (callbackEx != null) {
			callbackEx.onFirstAudioFrameDecoded(user_id);
		} else {
			if (mChannelCallback != null) {
				mChannelCallback.onFirstAudioFrameDecoded(user_id);
			}
		}
	}

	private void _lambda$onFirstVideoDataReceived$19(String source_id, long remote_uid) {
		NERtcCallbackEx callbackEx = getMainCallbackEx();
		// For main video, both the legacy uid-only callback and the typed callback fire. Screen
		// share only fires the typed form.
		if (!"screen-share-default".equals(source_id)) { // 主流回调，如果有屏幕分享流，单独走screen_share回调
			if (callbackEx != null) {
				callbackEx.onFirstVideoDataReceived(remote_uid);
				callbackEx.onFirstVideoDataReceived(NERtcVideoStreamType.kNERtcVideoStreamTypeMain, remote_uid);
			} else {
				if (mChannelCallback != null) {
					mChannelCallback.onFirstVideoDataReceived(remote_uid);
					mChannelCallback.onFirstVideoDataReceived(NERtcVideoStreamType.kNERtcVideoStreamTypeMain, remote_uid);
				}
			}
		} else {
			if (callbackEx != null) {
				callbackEx.onFirstVideoDataReceived(getVideoStreamType(source_id), remote_uid);
			} else {
				if (mChannelCallback != null) {
					mChannelCallback.onFirstVideoDataReceived(getVideoStreamType(source_id), remote_uid);
				}
			}

		}
	}

	private void _lambda$onFirstVideoFrameDecoded$21(String source_id, long remote_uid, int width, int height) {
		NERtcCallbackEx callbackEx = getMainCallbackEx();
		if (!"screen-share-default".equals(source_id)) {
			if (callbackEx != null) {
				callbackEx.onFirstVideoFrameDecoded(remote_uid, width, height);
				callbackEx.onFirstVideoFrameDecoded(NERtcVideoStreamType.kNERtcVideoStreamTypeMain, remote_uid, width, height);
			} else {
				if (mChannelCallback != null) {
					mChannelCallback.onFirstVideoFrameDecoded(remote_uid, width, height);
					mChannelCallback.onFirstVideoFrameDecoded(NERtcVideoStreamType.kNERtcVideoStreamTypeMain, remote_uid, width, height);
				}
			}
		} else {
			if (callbackEx != null) {
				// Screen share always reports as the Sub type, while the data-received path maps
				// through getVideoStreamType.
				callbackEx.onFirstVideoFrameDecoded(NERtcVideoStreamType.kNERtcVideoStreamTypeSub, remote_uid, width, height);
			} else {
				if (mChannelCallback != null) {
					mChannelCallback.onFirstVideoFrameDecoded(NERtcVideoStreamType.kNERtcVideoStreamTypeSub, remote_uid, width, height);
				}
			}
		}
	}

	private void _lambda$onLastmileProbeFailed$48(int type) {
		// On failure, type 1 reports quality 0 and result state 3, and type 2 reports only result
		// state 2. Any other type reports nothing.
		if (type == 1) {
			mLastmileProbeChannelObserver.onLastmileQualitySuccess(0);
			Trace.i(TAG, "onLastmileProbeFailed, call onLastmileQualitySuccess, quality: 0");

			LastmileProbeResult result = new LastmileProbeResult();
			result.state = 3;
			mLastmileProbeChannelObserver.onLastmileProbeResultSuccess(result);
			Trace.i(TAG, "onLastmileProbeFailed, call onLastmileProbeResultSuccess, result: " + result);
		} else if (type == 2) {
			LastmileProbeResult result = new LastmileProbeResult();
			result.state = 2;
			mLastmileProbeChannelObserver.onLastmileProbeResultSuccess(result);
			Trace.i(TAG, "onLastmileProbeFailed, call onLastmileProbeResultSuccess, result: " + result);
		}
	}

	private void _lambda$onLastmileProbeQuality$36(int quality) {
		onLastmileQualitySuccess(quality);
		mPluginManager.reportEvent(new LastmileQualityEvent(quality));
	}

	private void _lambda$onLastmileProbeTestResult$37(int state, int rtt, boolean uplinkReportAvailable, boolean downlinkReportAvailable, int upJitter, int upPacketLossRate, int upAvailableBandwidth, int downJitter, int downPacketLossRate, int downAvailableBandwidth) {
		LastmileProbeResult probeResult = new LastmileProbeResult();
		// The state is narrowed to short, so values outside the short range wrap.
		probeResult.state = (short) state;
		probeResult.rtt = rtt;

		// A missing report is only logged, and its fields are still copied as given.
		if (!uplinkReportAvailable) {
			Trace.w(TAG, "uplink report is not available");
		}
		if (!downlinkReportAvailable) {
			Trace.w(TAG, "downlink report is not available");
		}

		probeResult.uplinkReport.jitter = upJitter;
		probeResult.uplinkReport.packetLossRate = upPacketLossRate;
		probeResult.uplinkReport.availableBandwidth = upAvailableBandwidth;
		probeResult.downlinkReport.jitter = downJitter;
		probeResult.downlinkReport.packetLossRate = downPacketLossRate;
		probeResult.downlinkReport.availableBandwidth = downAvailableBandwidth;
		onLastmileProbeResultSuccess(probeResult);
		mPluginManager.reportEvent(new LastmileProbeTestResultEvent(rtt, upPacketLossRate, upJitter, upAvailableBandwidth, downPacketLossRate, downJitter, downAvailableBandwidth));
	}

	private void _lambda$onLeaveRoom$5(int result_code) {
		// Leave is processed only in states 4 and 6. In other states, late or duplicate
		// onLeaveRoom events are dropped.
		if (mStatus == 4 || mStatus == 6) {
			Trace.w(TAG, "onLeaveRoom work ui : " + result_code + " , status: " + mStatus);
			mRtcChannelManager.removeJoinedMap(this);
			dealLeaveRoom(result_code, true, false, true);
		} else {
			Trace.w(TAG, "onLeaveRoom do no thing  : " + result_code + " , status: " + mStatus);
		}

	}

	private void _lambda$onLiveStreamState$25(String task_id, String url, int state) {
		NERtcCallbackEx callbackEx = getMainCallbackEx();
		if (callbackEx != null) {
			callbackEx.onLiveStreamState(task_id, url, state);
		} else {
			if (mChannelCallback != null) {
				mChannelCallback.onLiveStreamState(task_id, url, state);
			}
		}
	}

	private void _lambda$onLocalPublishFallbackToAudioOnly$34(boolean isEnter, int streamType) {
		NERtcCallbackEx callbackEx = getMainCallbackEx();
		if (callbackEx != null) {
			// The int is used as an ordinal of NERtcVideoStreamType, so a value outside the enum
			// range throws. Only the main callback gets this event, never the channel callback.
			callbackEx.onLocalPublishFallbackToAudioOnly(isEnter, NERtcVideoStreamType.values()[streamType]);
		}
	}

	private void _lambda$onMediaConnectionStatusUpdate$26(int previous, long user_id, int reason) {
		// Previous state 0 restarts all media. State 1 resubscribes selectively: reasons 0 and 100
		// resubscribe audio, and reasons 1, 2 and 100 resubscribe video.
		if (previous == 0) {
			restartMedia("onMediaConnectionStatusUpdate");
		} else if (previous == 1) {
			// A positive user id targets one user, and a user id of zero or less applies to every
			// remote user.
			if (user_id > 0) {
				RtcUserInfo rtcUserInfo = mUserSparseArray.get(user_id);
				if (rtcUserInfo != null) {
					if (reason == 0 || reason == 100) {
						subscribeSingleUserAllAudio(rtcUserInfo, true, false, false);
					}
					if (reason == 1 || reason == 2 || reason == 100) {
						tryReSubscribeVideo(user_id);
					}
				}
			} else {
				if (reason == 0 || reason == 100) {
					for (int i = 0; i < mUserSparseArray.size(); i++) {
						RtcUserInfo rtcUserInfo = mUserSparseArray.valueAt(i);
						if (rtcUserInfo != null) {
							subscribeSingleUserAllAudio(rtcUserInfo, true, false, false);
						}
					}
				}
				if (reason == 1 || reason == 2 || reason == 100) {
					int size = mUserSparseArray.size();
					for (int i = 0; i < size; i++) {
						tryReSubscribeVideo(mUserSparseArray.keyAt(i));
					}
				}
			}
		}
	}
}
