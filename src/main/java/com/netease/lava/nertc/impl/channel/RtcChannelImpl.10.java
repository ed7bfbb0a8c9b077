package com.netease.lava.nertc.impl.channel;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.projection.MediaProjection;
import android.os.SystemClock;
import android.text.TextUtils;

import com.netease.lava.api.ILavaRTCEngineSink;
import com.netease.lava.api.ILavaRTCStatsObserver;
import com.netease.lava.api.ILavaRTCStatsReportCallback;
import com.netease.lava.api.ILavaRtcEngine;
import com.netease.lava.api.Trace;
import com.netease.lava.api.model.RTCLoginParam;
import com.netease.lava.base.http.HttpStackResponse;
import com.netease.lava.base.thread.CancelableTask;
import com.netease.lava.nertc.compat.Compat;
import com.netease.lava.nertc.compat.CompatibleKey;
import com.netease.lava.nertc.impl.APIStatusMark;
import com.netease.lava.nertc.impl.GlobalRef;
import com.netease.lava.nertc.impl.RtcConfigParam;
import com.netease.lava.nertc.impl.RtcUserInfo;
import com.netease.lava.nertc.interact.RtcConfig;
import com.netease.lava.nertc.interact.RtcServerConfigParser;
import com.netease.lava.nertc.plugin.PluginManager;
import com.netease.lava.nertc.reporter.function.FunctionEvent;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.lava.nertc.sdk.channel.NERtcChannel;
import com.netease.lava.nertc.sdk.channel.NERtcChannelCallback;
import com.netease.lava.nertc.sdk.video.NERtcScreenConfig;
import com.netease.lava.nertc.sdk.video.NERtcTakeSnapshotCallback;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.lava.video.NV21ToBitmap;
import com.netease.lava.video.VideoViewActionListener;
import com.netease.lava.webrtc.HardwareVideoEncoder;

import java.net.HttpURLConnection;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public class RtcChannelImpl extends NERtcChannel implements ILavaRTCEngineSink,
    ILavaRTCStatsObserver, ILavaRTCStatsReportCallback, LastmileProbeStateObserver,
    VideoViewActionListener, APIStatusMark.APIStatusListener {
  private String TAG = "RtcChannelImpl";
  private NERtcChannelCallback mChannelCallback;
  private volatile int mStatus = 1;
  private int tryServerIndex = 0;
  private int tryCount = 0;

  private RtcConfigParam mConfigParam;
  private RTCLoginParam mRtcLoginParam = new RTCLoginParam();
  private boolean mFrontCamera = true;
  public final RtcUserInfo mUserSelf = new RtcUserInfo();

  private boolean enableMainVideoBeforeJoin = false;

  private volatile int rejoinReason;
  private RtcConfig rtcConfig;
  private long rejoinStartTimeMs;
  private final RtcChannelManager mRtcChannelManager;
  private final ArrayList<CancelableTask> switchLoginIPTasks = new ArrayList<>();
  private final PluginManager mPluginManager;
  private ILavaRtcEngine mRtcEngine;

  /**
   * Schedules a delayed check of whether the client's network address has changed. If it has, a
   * forced fail-over rejoin is run. The task is scheduled only when the feature is enabled, the
   * call is not audio, and the status is 3.
   */
  private void setupSwitchIPConnectTask(boolean isAudio, String from) {
    // enable switch ip
    final boolean switchIPEnable =  Compat.adaptBoolean(CompatibleKey.KEY_SWITCH_IP_ENABLE, true);
    Trace.i(TAG, "setupSwitchIPConnectTask , switchIPEnable: " + switchIPEnable);

    // if isn't enable switch ip , no task need to created.
    if(!switchIPEnable){
      return;
    }

    // Earlier switch tasks are cleared before the audio and status checks, so an audio-only call
    // also cancels any pending switch.
    clearSwitchIPConnectTask();

    if(isAudio){
      // don't start task
      return;
    }

    // check status
    if(mStatus != 3){
      Trace.w(TAG, "trySwitchIPConnect , status " + mStatus);
      return;
    }

    CancelableTask task = new CancelableTask(from) {
      @Override
      public void action() {
        // Stamped before any status check, so the rejoin start time is recorded even when the task
        // then gives up without rejoining.
        rejoinStartTimeMs = SystemClock.elapsedRealtime();

        // check status
        if(mStatus != 3){
          Trace.w(TAG, "setupSwitchIPConnectTask action start , status " + mStatus);
          return;
        }

        // start request
        final String token = rtcConfig != null ? rtcConfig.token : null;
        final String channelName = mRtcLoginParam.getRoomName();
        if (TextUtils.isEmpty(channelName)) {
          Trace.w(TAG, "setupSwitchIPConnectTask channelName is invalid");
          return;
        }
        // This is a blocking network call made on the room thread, which is why the task checks
        // cancellation and status again after it returns.
        final HttpStackResponse response = getChannelInfo(token, channelName, mRtcLoginParam.getUserID(), true, 1, true);
        Trace.i(TAG, "setupSwitchIPConnectTask getChannelInfo respone: " + (response == null ? null : response.result));
        if (response != null && response.code == HttpURLConnection.HTTP_OK) {
          final RtcServerConfigParser parser = parserChannelInfo(response);
          // check code
          int code = parseConfigCode(parser);
          if (code != 0) {
            Trace.w(TAG, "setupSwitchIPConnectTask parser failed: " + response + " , task id:" + getTaskId());
            return;
          } else {
            // IP changed
            final String oldClientNetInfo = rtcConfig != null ? rtcConfig.clientNetInfo : null;
            final RtcConfig newConfig = parser.getConfig();
            // A rejoin happens only when the server reports different client network info; an
            // equal or both-null value ends the task quietly.
            if(TextUtils.equals(oldClientNetInfo, newConfig.clientNetInfo)){
              Trace.i(TAG, "setupSwitchIPConnectTask , no change, task id:" + getTaskId() + " , net info : " + oldClientNetInfo);
              return;
            }

            // check cancel
            if(isCanceled()){
              Trace.i(TAG, "setupSwitchIPConnectTask , ip changed , but canceled , task id: " + getTaskId());
              return;
            }
            Trace.i(TAG, "setupSwitchIPConnectTask , net info changed , old: " + oldClientNetInfo + " , new: " + newConfig.clientNetInfo);

            // engine is null?
            if(mRtcEngine == null){
              Trace.w(TAG, "setupSwitchIPConnectTask action , engine is null , task id: " + getTaskId());
              return;
            }

            // save for fail over.
            if(mStatus == 5) {
              rtcConfig = parser.getConfig();
              // reset retry count
              tryServerIndex = 0;
              tryCount = 0;
            }

            // check status
            if(mStatus != 3){
              Trace.w(TAG, "setupSwitchIPConnectTask action , status " + mStatus + " , task id: " + getTaskId());
              return;
            }

            // stop pending reconnect
            clearReconnectRunnable();

            // stop video first
            stopVideoForReconnect();

            // callback
            postOnUI(() -> {
              postConnectStateChange(4, 12);
              NERtcCallbackEx sinkEx = getMainCallbackEx();
              if (sinkEx != null) {
                sinkEx.onReconnectingStart();
              } else if (mChannelCallback != null) {
                mChannelCallback.onReconnectingStart(RtcChannelImpl.this.getChannelId(), mUserSelf.userId);
              }
            });

            // start fail over join.
            rejoinReason = 12;
            mStatus = 5;
            // Force-join is set only for this single call and reset right after it, so later
            // normal joins are not forced.
            mRtcLoginParam.setForceJoin(true);
            processGetChannelInfoSuccess(mRtcLoginParam.getRoomName(), mRtcLoginParam.getUserID(), parser, false, this);
            mRtcLoginParam.setForceJoin(false);
          }
        } else {
          Trace.w(TAG, "setupSwitchIPConnectTask response failed: " + response);
        }
      }
    };

    // start delayed task
    final int switchIPJoinDelay = Compat.adaptInt(CompatibleKey.KEY_SWITCH_IP_JOIN_DELAY, 2000);
    Trace.i(TAG, "setupSwitchIPConnectTask , switch ip delay: " + switchIPJoinDelay + " , task id:" + task.getTaskId());
    // The task is kept in the list so that clearSwitchIPConnectTask can cancel it before it runs
    // or while it waits for the response.
    switchLoginIPTasks.add(task);
    postOnRoomThreadDelay(task, switchIPJoinDelay);
  }

  /**
   * Copies the whole buffer up to its capacity, not its limit, and passes it to the converter as
   * NV21. Any failure, including a null bitmap, is reported to the callback as 30001.
   */
  private void snapshot(ByteBuffer data, int width, int height, int rotation, NERtcTakeSnapshotCallback callback, boolean isLocal) {
    try {
      NV21ToBitmap.getInstance().init(GlobalRef.applicationContext);
      data.position(0);
      final byte[] array = new byte[data.capacity()];
      data.get(array);
      Bitmap bitmap = NV21ToBitmap.getInstance().nv21ToBitmap(array, width, height);
      if(bitmap == null){
        // A failed conversion gets one retry after the converter is released and initialised
        // again.
        Trace.e(TAG, "snapshot nv21ToBitmap failed, retry");
        NV21ToBitmap.getInstance().release();
        NV21ToBitmap.getInstance().init(GlobalRef.applicationContext);
        bitmap = NV21ToBitmap.getInstance().nv21ToBitmap(array, width, height);
      }

      // rotate?
      if(rotation != 0){
        Matrix matrix = new Matrix();
        matrix.setRotate(rotation);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
      }

      Trace.i(TAG,((isLocal ? "takeLocalSnapshot" : "takeRemoteSnapshot")) + " success bitmap: "+ bitmap
        + " width: " + width + " height: " + height);
      callback.onTakeSnapshotResult(bitmap == null ? 30001 : 0, bitmap);
    } catch (Exception error) {
      Trace.e(TAG, (isLocal ? "takeLocalSnapshot" : "takeRemoteSnapshot") +" failed: " + error.getMessage());
      callback.onTakeSnapshotResult(30001, null);
    }
  }

  private int startLocalAudio(int audioType) {
    Trace.i(TAG, "startLocalAudio , type: " + audioType);
    if (mRtcEngine == null) {
      Trace.e(TAG, "startLocalAudio failed rtcEngine is null");
      return 30005;
    }

    final RtcUserInfo.AudioInfo audioInfo = getAudioInfo(mUserSelf, audioType);

    // Starting again is a no-op that returns 0. An audience member also gets 0 without starting
    // audio.
    if (audioInfo.isAudioStarted) {
      Trace.w(TAG, "startLocalAudio cancel because has already startAudio");
      return 0;
    }

    if (isAudience()) {
      Trace.w(TAG, "startLocalAudio cancel because is audience");
      return 0;
    }

    // Publishing stays on if it was already published, or if auto-publish is configured.
    final boolean isAutoPublishAudio = audioInfo.isLocalAudioPublished || mConfigParam.isAutoPublishAudio;
    int code = startLocalAudioInternal(audioType, isAutoPublishAudio, "startLocalAudio");

    audioInfo.isAudioStarted = code == 0;
    if(code == 0) {
      audioInfo.isLocalAudioPublished = isAutoPublishAudio;
    }

    // readjust mute/unmute
    tryMuteAudioInternal(audioType);

    // convert
    return engineCodeToRtcCode(code);
  }

  /**
   * Returns raw engine codes: -1 when there is no engine, -3 for a null argument, 403 for an
   * audience member. The caller is expected to convert them.
   */
  private int startLocalScreenInternal(NERtcScreenConfig screenConfig, Intent screenIntent, MediaProjection.Callback screenCallback, String from) {
    if (mRtcEngine == null) {
      return -1;
    }

    if (screenConfig == null || screenIntent == null || screenCallback == null) {
      Trace.e(TAG, "startLocalScreenInternal failed , kErrorInvalidParam ");
      return -3;
    }

    if (isAudience()) {
      Trace.w(TAG, "startLocalScreenInternal cancel because is audience");
      return 403;
    }

    // init render
    final RtcUserInfo.VideoInfo videoInfo = getVideoInfo(mUserSelf, "screen-share-default");
    initRender(mUserSelf.userId, videoInfo.videoRender, videoInfo.videoType);
    mRtcEngine.setScreenCastRender(videoInfo.videoRender);

    // start
    int code = mRtcEngine.startScreenCast(getScreenEncoderConfigure(screenConfig), screenIntent, screenCallback, getChannelId());

    // store
    if(code == 0) {
      // On success this channel becomes the manager's screen channel. The config, intent and
      // callback are kept so the screen share can be restarted later.
      mRtcChannelManager.setScreenChannel(this);
      HardwareVideoEncoder.setScreenCast(true);
      videoInfo.isVideoStarted = true;
      videoInfo.isScreenStarted = true;
      videoInfo.pubProfile = screenConfig.videoProfile;
      videoInfo.maxProfile = screenConfig.videoProfile;
      videoInfo.screenConfig = screenConfig;
      videoInfo.screenIntent = screenIntent;
      videoInfo.screenCallback = screenCallback;

      // mirror
      if (videoInfo.videoRender != null) {
        // Screen content is never mirrored, unlike a front-camera preview.
        videoInfo.videoRender.setMirror(false);
      }

      Trace.i(TAG, "startLocalScreenInternal success");
    } else {
      Trace.e(TAG, "startLocalScreenInternal failed");
    }
    FunctionEvent.commit(FunctionEvent.FUNCTION_VIDEO, true,
      "screen , pubProfile: " + videoInfo.pubProfile + " , " +
        "pubRet: " + code + ", reason: " + from, mPluginManager
    );
    return code;
  }

  private int startLocalVideo(NERtcVideoStreamType streamType) {
    final RtcUserInfo.VideoInfo videoInfo = getVideoInfo(mUserSelf, streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain ?
        "video-default" : "screen-share-default");
    Trace.i(TAG, "startLocalVideo profile: " + videoInfo.pubProfile +
        " frontCamera: " + mFrontCamera);

    if (mRtcEngine == null) {
      Trace.e(TAG, "startLocalVideo failed rtcEngine is null");
      return 30005;
    }

    if (videoInfo.isVideoStarted) {
      Trace.w(TAG, "startLocalVideo cancel because has already startVideo or screen record.");
      return 30005;
    }

    // An audience member is marked as started and gets 0, so the stored state still reflects the
    // request.
    if (isAudience()) {
      Trace.w(TAG, "startLocalVideo cancel because is audience");
      videoInfo.isVideoStarted = true;
      return 0;
    }

    // check camera?
    if (!mRtcChannelManager.isExternalVideoEnabled(streamType) && mRtcChannelManager.getCameraChannel() != null) {
      Trace.w(TAG, "start local video failed , because camera is occupied.");
      return 30027;
    }

    int code;
    // During fail-over (status 5) the request is only recorded as started and reported as success,
    // with nothing passed to the engine.
    if (mStatus == 5) {
      Trace.w(TAG, "startLocalVideo but is fail over so cache it!");
      videoInfo.isVideoStarted = true;
      code = 0;
    } else {

      // replace?
      if (mUserSelf.isVideoPreview && streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain) {
        mRtcEngine.stopPreview(0);
        mUserSelf.isVideoPreview = false;
      }
      if (mUserSelf.isSubVideoPreview && streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeSub) {
        mRtcEngine.stopPreview(1);
        mUserSelf.isSubVideoPreview = false;
      }

      code = startLocalVideoInternal("startLocalVideo", streamType);
      videoInfo.isVideoStarted = code == 0;

      if (videoInfo.isVideoStarted) {
        Trace.i(TAG, "startLocalVideo success");
      } else {
        Trace.e(TAG, "startLocalVideo failed");
        // A failed start is also reported through onError with 50001, besides the returned code.
        onError(50001, true);
      }
      saveCameraChannelState(code, streamType);
      tryMuteVideoInternal(streamType);
    }
    return engineCodeToRtcCode(code);
  }

  private int startLocalVideoInternal(String from, NERtcVideoStreamType streamType) {
    if (mRtcEngine == null) {
      return -1;
    }

    if (isAudience()) {
      Trace.w(TAG, "startLocalVideoInternal cancel because is audience");
      return 403;
    }

    final RtcUserInfo.VideoInfo videoInfo = getVideoInfo(mUserSelf, streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain ?
        "video-default" : "screen-share-default");
    initRender(mUserSelf.userId, videoInfo.videoRender, videoInfo.videoType);

    // Set the rendering interface
    if (streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain) {
      mRtcEngine.setLocalVideoRender(videoInfo.videoRender);
    } else {
      mRtcEngine.setScreenCastRender(videoInfo.videoRender);
    }

    if(mRtcChannelManager.isExternalVideoEnabled(streamType)){
      mRtcChannelManager.createExternalCapturerIfNeeded(streamType);
    }

    if(videoInfo.videoConfig != null){
      mRtcEngine.setVideoColorFormat(
        Compat.adaptInt(CompatibleKey.KEY_VIDEO_COLOR_FORMAT, videoInfo.videoConfig.colorFormat)
      );
    }

    // update config
    mRtcEngine.setVideoConfig(getVideoEncodeConfigure(streamType), getChannelId(), streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain ?
        0 : 1);

    // start
    final int code = mRtcEngine.startVideo(mFrontCamera, getChannelId(), videoInfo.isVideoMuted,
        streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeSub ? 1 : 0, enableMainVideoBeforeJoin);

    // The join flag applies to a single start only, so it is cleared whatever the result.
    enableMainVideoBeforeJoin = false;

    FunctionEvent.commit(FunctionEvent.FUNCTION_VIDEO, true,
      "pubProfile: " + videoInfo.pubProfile + " , " +
        "pubRet: " + code + " , " +
        "reason:" + from, mPluginManager
    );

    return code;
  }

  private int startVideoPreviewInner(NERtcVideoStreamType streamType) {
    // Preview is refused while the status is 3.
    if (mRtcEngine == null || mStatus == 3) {
      Trace.w(TAG, "startVideoPreview ERR_INVALID_OPERATION");
      return 30005;
    }

    // Calling again for a stream already in preview returns 0.
    if ((streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain && mUserSelf.isVideoPreview) ||
        (streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeSub && mUserSelf.isSubVideoPreview)) {
      Trace.i(TAG, "startVideoPreview , streamType :" + streamType.name() + ", already started!");
      return 0;
    }

    if (!mRtcChannelManager.isExternalVideoEnabled(streamType) && mRtcChannelManager.getCameraChannel() != null) {
      Trace.w(TAG, "start preview failed , because camera is occupied.");
      return 30027;
    }

    if(mRtcChannelManager.isExternalVideoEnabled(streamType)){
      mRtcChannelManager.createExternalCapturerIfNeeded(streamType);
    }

    // start
    final int code = mRtcEngine.startPreview(mFrontCamera, streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain ?
      0 : 1);

    // set
    if(code == 0) {
      if (streamType == NERtcVideoStreamType.kNERtcVideoStreamTypeMain) {
        mUserSelf.isVideoPreview = true;
      } else {
        mUserSelf.isSubVideoPreview = true;
      }
      mRtcChannelManager.setVideoChannel(streamType, this);
      // Camera ownership is taken only for camera capture. External sources record only the video
      // channel.
      if (!mRtcChannelManager.isExternalVideoEnabled(streamType)) {
        mRtcChannelManager.setCameraChannel(this);
        mRtcChannelManager.setCameraRunChannel(streamType);
      }
    }
    return engineCodeToRtcCode(code);
  }

}
