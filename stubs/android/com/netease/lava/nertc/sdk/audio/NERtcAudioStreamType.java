// Stand-in for NetEase NERtc SDK NERtcAudioStreamType: only the members the app calls or overrides.
package com.netease.lava.nertc.sdk.audio;


public enum NERtcAudioStreamType {
    kNERtcAudioStreamTypeMain, kNERtcAudioStreamTypeSub;
}
