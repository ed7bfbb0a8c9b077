// Stand-in for NetEase NERtc SDK LavaRtcEngineImpl: only the members the app calls or overrides.
package com.netease.lava.impl;

import com.netease.lava.api.http3.Http3Request;
import com.netease.lava.api.httpdns.HttpDnsRequest;


public class LavaRtcEngineImpl {
    private static final LavaRtcEngineImpl INSTANCE = new LavaRtcEngineImpl();
    /** No native layer here: the request is refused, so callers take their plain HTTP path. */
    public static boolean nativeHttpDnsRequest(HttpDnsRequest p0) { return false; }
    public static LavaRtcEngineImpl getInstance() { return INSTANCE; }
    public byte[] setResumeMD5(byte[] data, int length, boolean check) { return data; }
    public static int nativeHttp3Request(Http3Request p0, byte[] p1, int p2) { return -1; }
}
