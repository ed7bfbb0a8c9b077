// Stand-in for NetEase NERtc SDK NERtcAudioRecordingConfiguration: only the members the app calls or overrides.
package com.netease.lava.nertc.sdk.audio;


public class NERtcAudioRecordingConfiguration {
    public String recordFilePath;
    public int recordSampleRate = 32000;
    public int recordQuality;
    public NERtcAudioRecordingPosition recordPosition = NERtcAudioRecordingPosition.MIXED_RECORDING_AND_PLAYBACK;
    public NERtcAudioRecordingCycleTime recordCycleTime = NERtcAudioRecordingCycleTime.NERtcAudioRecordingCycleTime_0;
    public enum NERtcAudioRecordingPosition {
        MIXED_RECORDING_AND_PLAYBACK, RECORDING, PLAYBACK
    }
    public enum NERtcAudioRecordingCycleTime {
        NERtcAudioRecordingCycleTime_0(0), NERtcAudioRecordingCycleTime_10(10), NERtcAudioRecordingCycleTime_60(60),
        NERtcAudioRecordingCycleTime_360(360), NERtcAudioRecordingCycleTime_900(900);
        private final int value;
        NERtcAudioRecordingCycleTime(int value) { this.value = value; }
        public int getValue() { return value; }
    }
}
