// Stand-in for NetEase NERtc SDK CommonUtils: only the members the app calls or overrides.
package com.netease.lava.base.util;

import java.util.List;


public class CommonUtils {
    public static Object isCollectionNotEmpty(List p0) { return null; }
    public static boolean isCollectionEmpty(List<String> p0) { return false; }
    public static boolean isStringListNotEmpty(Object p0) { return false; }
}
