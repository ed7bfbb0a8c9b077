// Stand-in for NetEase NERtc SDK NERtcEncodeConfig: only the members the app calls or overrides.
package com.netease.lava.nertc.sdk.video;


public class NERtcEncodeConfig {
    public int videoProfile;
    public int minFramerate;
    public int minBitrate;
    public int bitrate;
    public NERtcDegradationPreference degradationPrefer = NERtcDegradationPreference.DEGRADATION_DEFAULT;
    public NERtcEncodeConfig.NERtcVideoFrameRate frameRate = NERtcVideoFrameRate.FRAME_RATE_FPS_15;
    public enum NERtcVideoFrameRate {
        FRAME_RATE_FPS_7(7), FRAME_RATE_FPS_10(10), FRAME_RATE_FPS_15(15), FRAME_RATE_FPS_24(24), FRAME_RATE_FPS_30(30);
        private final int value;
        NERtcVideoFrameRate(int value) { this.value = value; }
        public int getValue() { return value; }
    }
    public enum NERtcDegradationPreference {
        DEGRADATION_DEFAULT, DEGRADATION_MAINTAIN_FRAMERATE, DEGRADATION_MAINTAIN_QUALITY, DEGRADATION_BALANCED
    }
}
