// Stand-in for NetEase NERtc SDK NERtcImpl: only the members the app calls or overrides.
package com.netease.lava.nertc.impl;

import com.netease.lava.nertc.sdk.predecoder.NERtcPreDecodeObserver;


public class NERtcImpl {
    public static long checkUid(long p0) { return p0; }
    public static String hashCodeStr(Object p0) { return p0 == null ? "null" : Integer.toHexString(p0.hashCode()); }
}
