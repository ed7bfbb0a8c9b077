// Stand-in for NetEase NERtc SDK LavaRtcEngineImpl: only the members the app calls or overrides.
package com.netease.lava.impl;

import com.netease.lava.api.http3.Http3Request;
import com.netease.lava.api.httpdns.HttpDnsRequest;


public class LavaRtcEngineImpl {
    public static boolean nativeHttpDnsRequest(HttpDnsRequest p0) { return false; }
    public static byte[] getInstance() { return null; }
    public static Object nativeHttp3Request(Http3Request p0, byte[] p1, int p2) { return null; }
}
