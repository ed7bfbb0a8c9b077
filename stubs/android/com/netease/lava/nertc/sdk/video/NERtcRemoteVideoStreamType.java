// Stand-in for NetEase NERtc SDK NERtcRemoteVideoStreamType: only the members the app calls or overrides.
package com.netease.lava.nertc.sdk.video;


public enum NERtcRemoteVideoStreamType {
    kNERtcRemoteVideoStreamTypeHigh, kNERtcRemoteVideoStreamTypeLow;
}
