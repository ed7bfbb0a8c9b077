// Stand-in for NetEase NERtc SDK NERtcAudioRecordingConfiguration: only the members the app calls or overrides.
package com.netease.lava.nertc.sdk.audio;


public class NERtcAudioRecordingConfiguration {
    public static Object NERtcAudioRecordingPosition;
    public String recordFilePath;
    public Object recordSampleRate;
    public Object recordQuality;
    public Object recordPosition;
    public Object recordCycleTime;
}
