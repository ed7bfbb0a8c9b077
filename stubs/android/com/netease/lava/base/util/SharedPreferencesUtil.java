// Stand-in for NetEase NERtc SDK SharedPreferencesUtil: only the members the app calls or overrides.
package com.netease.lava.base.util;


public class SharedPreferencesUtil {
    public static int getInstance() { return 0; }
}
