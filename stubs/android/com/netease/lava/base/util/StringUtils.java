// Stand-in for NetEase NERtc SDK StringUtils: only the members the app calls or overrides.
package com.netease.lava.base.util;


public class StringUtils {
    public static boolean isEmpty(String p0) { return p0 == null || p0.isEmpty(); }
    public static int length(String p0) { return p0 == null ? 0 : p0.length(); }
    public static boolean isNotEmpty(String p0) { return !isEmpty(p0); }
}
