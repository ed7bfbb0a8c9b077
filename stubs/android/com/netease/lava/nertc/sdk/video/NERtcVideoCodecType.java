// Stand-in for NetEase NERtc SDK NERtcVideoCodecType: only the members the app calls or overrides.
package com.netease.lava.nertc.sdk.video;


public enum NERtcVideoCodecType {
    VIDEO_CODEC_TYPE_H264;
}
