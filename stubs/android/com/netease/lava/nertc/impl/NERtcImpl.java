// Stand-in for NetEase NERtc SDK NERtcImpl: only the members the app calls or overrides.
package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.sdk.predecoder.NERtcPreDecodeObserver;


public class NERtcImpl {
    public static long checkUid(long p0) { return 0; }
    public static Object hashCodeStr(NERtcPreDecodeObserver p0) { return null; }
}
