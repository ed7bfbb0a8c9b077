// Stand-in for NetEase NERtcCallKit NERtcEventNotify: only the members the app calls or overrides.
package com.netease.yunxin.nertc.nertcvideocall.model;


public class NERtcEventNotify {
    public void notifyDisconnected(int p0) {}
    public void notifyFirstAudioFrameDecoded(long p0) {}
    public void notifyFirstVideoFrameDecoded(long p0) {}
    public void notifyJoinChannel(int p0, long p1, long p2) {}
    public void notifyLeaveChannel(int p0) {}
    public void notifyUserJoined(long p0) {}
    public void notifyUserLeave(long p0, int p1) {}
    public void notifySdkInitFailed() {}
}
