// Stand-in for NetEase NERtcCallKit InfoFilterUtils: only the members the app calls or overrides.
package com.netease.yunxin.nertc.nertcvideocall.utils;


public class InfoFilterUtils {
    /** The first half of p0 for a log, so a key or token is not written out whole. */
    public static Object subInfo(String p0) { return subInfo(p0, 0.5); }
    /** The first share p1 of p0 followed by "..." (null stays null). */
    public static Object subInfo(String p0, double p1) {
        return p0 == null ? null : p0.substring(0, (int) (p0.length() * p1)) + "...";
    }
}
