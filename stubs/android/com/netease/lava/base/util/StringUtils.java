// Stand-in for NetEase NERtc SDK StringUtils: only the members the app calls or overrides.
package com.netease.lava.base.util;


public class StringUtils {
    public static Object isEmpty(String p0) { return null; }
    public static int length(Object p0) { return 0; }
    public static Object isNotEmpty(Object p0) { return null; }
}
