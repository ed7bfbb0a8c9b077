// Stand-in for NetEase NERtc SDK NERtcVideoEncoderQosObserver: only the members the app calls or overrides.
package com.netease.lava.nertc.sdk.video;


public interface NERtcVideoEncoderQosObserver {
    void onBitrateUpdated(int p0, Object p1);
    void onRequestSendKeyFrame(Object p0);
    void onVideoCodecUpdated(NERtcVideoCodecType p0, Object p1);
}
