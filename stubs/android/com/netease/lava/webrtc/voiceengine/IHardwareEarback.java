// Stand-in for NetEase NERtc SDK IHardwareEarback: only the members the app calls or overrides.
package com.netease.lava.webrtc.voiceengine;


public interface IHardwareEarback {
    int setEarBackVolume(int volume);
    int startHardwareEarBack();
    int stopHardwareEarBack();
    boolean isEarBackSupported();
}
