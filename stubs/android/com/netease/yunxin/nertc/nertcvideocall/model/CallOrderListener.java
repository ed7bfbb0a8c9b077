// Stand-in for NetEase NERtcCallKit CallOrderListener: only the members the app calls or overrides.
package com.netease.yunxin.nertc.nertcvideocall.model;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;


public interface CallOrderListener {
    void onOrder(ChannelType channelType, String accountId, int status);
}
