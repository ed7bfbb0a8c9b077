// Stand-in for NetEase NERtc SDK LastmileProbeStateObserver: only the members the app calls or overrides.
package com.netease.lava.nertc.impl.channel;

import com.netease.lava.nertc.sdk.LastmileProbeResult;


public interface LastmileProbeStateObserver {
    void onLastmileQualitySuccess(int p0);
    void onLastmileProbeResultSuccess(LastmileProbeResult p0);
    void onLastmileProbeComplete();
    void onLastmileProbeFailed();
}
