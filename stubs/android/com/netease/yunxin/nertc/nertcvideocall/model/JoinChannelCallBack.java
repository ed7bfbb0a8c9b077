// Stand-in for NetEase NERtcCallKit JoinChannelCallBack: only the members the app calls or overrides.
package com.netease.yunxin.nertc.nertcvideocall.model;

import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;


public interface JoinChannelCallBack {
    void onJoinFail(String msg, int code);
    void onJoinChannel(ChannelFullInfo channelFullInfo);
}
