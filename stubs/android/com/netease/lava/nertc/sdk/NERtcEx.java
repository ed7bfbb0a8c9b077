// Stand-in for NetEase NERtc SDK NERtcEx: the RTC engine as a plain device (join, remote user joined, leave; no media).
package com.netease.lava.nertc.sdk;

import android.content.Context;

import com.netease.lava.nertc.sdk.stats.NERtcStatsObserver;
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

public class NERtcEx {
    private static final NERtcEx INSTANCE = new NERtcEx();
    private NERtcCallback callback;
    private String channelName;
    private long uid;
    /** 1 idle, 3 joined (the NERtc connection states the kit tests). */
    private int connectionState = 1;

    public static NERtcEx getInstance() {
        return INSTANCE;
    }

    /**
     * Keeps only the callback and ignores the context, app key and option, unlike the SDK, which
     * builds its engine from them.
     */
    public void init(Context context, String appKey, NERtcCallback callback, NERtcOption option) throws Exception {
        this.callback = callback;
    }

    public void release() {
        leaveChannel();
        callback = null;
    }

    public int joinChannel(String token, String channelName, long uid) {
        this.channelName = channelName;
        this.uid = uid;
        connectionState = 3;
        if (callback != null) {
            // Calls back at once on the caller's thread with the name's hash as channel ID; the
            // SDK answers later, after the server, with its channel ID.
            callback.onJoinChannel(0, channelName.hashCode(), 0, uid);
        }
        return 0;
    }

    /** A remote user's media arrived in the joined channel (called by the signalling that brings the peer in). */
    public void onRemoteUserJoined(long remoteUid) {
        if (connectionState == 3 && callback != null) {
            callback.onUserJoined(remoteUid);
        }
    }

    public int leaveChannel() {
        if (connectionState == 1) {
            return 0;
        }
        connectionState = 1;
        channelName = null;
        if (callback != null) {
            callback.onLeaveChannel(0);
        }
        return 0;
    }

    public int getConnectionState() {
        return connectionState;
    }

    public int enableLocalAudio(boolean enable) { return 0; }

    public int enableLocalVideo(boolean enable) { return 0; }

    public int muteLocalAudioStream(boolean mute) { return 0; }

    public int muteLocalVideoStream(boolean mute) { return 0; }

    public int adjustUserPlaybackSignalVolume(long uid, int volume) { return 0; }

    public int switchCamera() { return 0; }

    public int setupLocalVideoCanvas(NERtcVideoView view) { return 0; }

    public int setupRemoteVideoCanvas(NERtcVideoView view, long uid) { return 0; }

    public int subscribeRemoteVideoStream(long uid, NERtcRemoteVideoStreamType type, boolean subscribe) { return 0; }

    public void setParameters(NERtcParameters parameters) { }

    public String getParameter(String key, String extra) { return null; }

    public void setStatsObserver(NERtcStatsObserver observer) { }

    public int setAudioProfile(int profile, int scenario) { return 0; }

    public int setChannelProfile(int profile) { return 0; }

    public int setLocalVideoConfig(NERtcVideoConfig config) { return 0; }

    public void stopBeauty() { }
}
