// Stand-in for NetEase NERtcCallKit VideoCallOptions: the call kit's setup options.
package com.netease.yunxin.nertc.nertcvideocall.model;

import com.netease.lava.nertc.sdk.NERtcOption;

public class VideoCallOptions {
    public final NERtcOption rtcOption;
    public String currentUserAccId;
    public long currentUserRtcUId;
    public boolean enableAutoJoinWhenCalled;

    public VideoCallOptions(NERtcOption rtcOption, Object uiService) {
        this.rtcOption = rtcOption;
    }
}
