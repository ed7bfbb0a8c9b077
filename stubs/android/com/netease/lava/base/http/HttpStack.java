// Stand-in for NetEase NERtc SDK HttpStack: only the members the app calls or overrides.
package com.netease.lava.base.http;

import java.util.HashMap;


public class HttpStack {
    public static HttpStackResponse doPost(String p0, HashMap<String,String> p1, byte[] p2, int p3) { return null; }
    public static HttpStackResponse doPostSNI(String p0, HashMap<String,String> p1, byte[] p2, int p3, String p4, Object p5) { return null; }
}
