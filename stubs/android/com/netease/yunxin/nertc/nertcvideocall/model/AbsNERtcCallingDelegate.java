// Stand-in for NetEase NERtcCallKit AbsNERtcCallingDelegate: only the members the app calls or overrides.
package com.netease.yunxin.nertc.nertcvideocall.model;

import com.netease.nimlib.sdk.util.Entry;
import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo;


public abstract class AbsNERtcCallingDelegate {
    public void onInvited(InvitedInfo invitedInfo) {}
    public void onUserEnter(String user) {}
    public void onUserDisconnect(String user) {}
    public void onUserBusy(String user) {}
    public void onCancelByUserId(String user) {}
    public void onRejectByUserId(String user) {}
    public void onCallEnd(String user) {}
    public void onUserLeave(String user) {}
    public void onUserNetworkQuality(Entry[] stats) {}
}
