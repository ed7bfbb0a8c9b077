// Stand-in for NetEase NERtc SDK NERtcScreenConfig: only the members the app calls or overrides.
package com.netease.lava.nertc.sdk.video;


public class NERtcScreenConfig extends NERtcEncodeConfig {
    public NERtcSubStreamContentPrefer contentPrefer = NERtcSubStreamContentPrefer.CONTENT_PREFER_MOTION;
    public enum NERtcSubStreamContentPrefer {
        CONTENT_PREFER_MOTION, CONTENT_PREFER_DETAILS
    }
}
