// Stand-in for NetEase NERtcCallKit NERtcCallbackExTemp: only the members the app calls or overrides.
package com.netease.yunxin.nertc.nertcvideocall.model.impl;


public class NERtcCallbackExTemp {
    public void onDisconnect(int reason) {}
    public void onFirstAudioFrameDecoded(long uid) {}
    public void onFirstVideoFrameDecoded(long uid, int width, int height) {}
    public void onJoinChannel(int result, long cid, long elapse, long uid) {}
    public void onLeaveChannel(int result) {}
    public void onUserAudioMute(long uid, boolean muted) {}
    public void onUserAudioStart(long uid) {}
    public void onUserAudioStop(long uid) {}
    public void onUserJoined(long uid) {}
    public void onUserLeave(long uid, int reason) {}
    public void onUserVideoMute(long uid, boolean muted) {}
    public void onUserVideoStart(long uid, int maxProfile) {}
    public void onUserVideoStop(long uid) {}
}
