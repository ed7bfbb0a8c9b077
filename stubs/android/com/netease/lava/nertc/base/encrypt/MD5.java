// Stand-in for NetEase NERtc SDK MD5: only the members the app calls or overrides.
package com.netease.lava.nertc.base.encrypt;


public class MD5 {
    public static String md5(String p0, int p1) { return null; }
}
