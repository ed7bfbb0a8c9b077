// Stand-in for NetEase NERtcCallKit SingleCallParam: the parameters of a one-to-one call.
package com.netease.yunxin.nertc.nertcvideocall.bean;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;

public class SingleCallParam {
    public final String calledAccId;
    public final ChannelType channelType;
    public final String extraInfo;
    public final String globalExtraCopy;
    public final String rtcChannelName;

    public SingleCallParam(String calledAccId, ChannelType channelType, String extraInfo, String globalExtraCopy, String rtcChannelName) {
        this.calledAccId = calledAccId;
        this.channelType = channelType;
        this.extraInfo = extraInfo;
        this.globalExtraCopy = globalExtraCopy;
        this.rtcChannelName = rtcChannelName;
    }
}
