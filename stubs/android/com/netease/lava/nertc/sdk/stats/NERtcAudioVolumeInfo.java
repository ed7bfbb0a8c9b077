// Stand-in for NetEase NERtc SDK NERtcAudioVolumeInfo: only the members the app calls or overrides.
package com.netease.lava.nertc.sdk.stats;


public class NERtcAudioVolumeInfo {
    public Object uid;
    public Object volume;
    public Object subStreamVolume;
}
