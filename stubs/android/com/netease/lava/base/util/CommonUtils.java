// Stand-in for NetEase NERtc SDK CommonUtils: only the members the app calls or overrides.
package com.netease.lava.base.util;

import java.util.Collection;


public class CommonUtils {
    public static boolean isCollectionNotEmpty(Collection<?> p0) { return p0 != null && !p0.isEmpty(); }
    public static boolean isCollectionEmpty(Collection<?> p0) { return p0 == null || p0.isEmpty(); }
    public static boolean isStringListNotEmpty(Collection<String> p0) { return isCollectionNotEmpty(p0); }
}
