// Stand-in for NetEase NERtc SDK SharedPreferencesUtil: only the members the app calls or overrides.
package com.netease.lava.base.util;

import android.content.Context;


public class SharedPreferencesUtil {
    private static final SharedPreferencesUtil INSTANCE = new SharedPreferencesUtil();
    public static SharedPreferencesUtil getInstance() { return INSTANCE; }
    public void saveInt(Context context, String key, int value) {
        if (context != null) {
            context.getSharedPreferences("lava_sdk", Context.MODE_PRIVATE).edit().putInt(key, value).apply();
        }
    }
}
