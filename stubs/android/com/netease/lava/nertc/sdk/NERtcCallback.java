// Stand-in for NetEase NERtc SDK NERtcCallback: only the members the app calls or overrides.
package com.netease.lava.nertc.sdk;


public interface NERtcCallback {
    void onLeaveChannel(int p0);
    void onDisconnect(int p0);
    void onUserAudioStart(long p0);
    void onUserAudioStop(long p0);
    void onUserJoined(long p0);
    void onUserJoined(long p0, NERtcUserJoinExtraInfo p1);
    void onClientRoleChange(int p0, int p1);
    void onUserVideoStart(long p0, int p1);
    void onUserVideoStop(long p0);
    void onUserLeave(long p0, int p1);
    void onUserLeave(long p0, int p1, NERtcUserLeaveExtraInfo p2);
    void onJoinChannel(int result, long channelId, long elapsed, long uid);
}
