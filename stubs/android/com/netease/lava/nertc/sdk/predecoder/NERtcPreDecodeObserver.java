// Stand-in for NetEase NERtc SDK NERtcPreDecodeObserver: only the members the app calls or overrides.
package com.netease.lava.nertc.sdk.predecoder;


public interface NERtcPreDecodeObserver {
    void onFrame(NERtcPreDecodeFrameInfo p0);
}
