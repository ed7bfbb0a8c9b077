// Stand-in for NetEase NERtc SDK NERtcVideoStreamType: only the members the app calls or overrides.
package com.netease.lava.nertc.sdk.video;


public enum NERtcVideoStreamType {
    kNERtcVideoStreamTypeMain, kNERtcVideoStreamTypeSub;
}
