// Stand-in for NetEase NERtc SDK Compat: only the members the app calls or overrides.
package com.netease.lava.nertc.compat;


public class Compat {
    public static boolean adaptBoolean(boolean p0, boolean p1) { return false; }
    public static boolean contains(boolean p0) { return false; }
    public static Object adaptString(boolean p0, Object p1) { return null; }
    public static int adaptInt(int p0, int p1) { return 0; }
}
