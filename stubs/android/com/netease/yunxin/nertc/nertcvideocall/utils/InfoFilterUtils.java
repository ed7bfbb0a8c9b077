// Stand-in for NetEase NERtcCallKit InfoFilterUtils: only the members the app calls or overrides.
package com.netease.yunxin.nertc.nertcvideocall.utils;


public class InfoFilterUtils {
    public static Object subInfo(String p0) { return null; }
    public static Object subInfo(String p0, double p1) { return null; }
}
