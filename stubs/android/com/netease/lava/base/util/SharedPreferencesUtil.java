// Stand-in for NetEase NERtc SDK SharedPreferencesUtil: only the members the app calls or overrides.
package com.netease.lava.base.util;

import android.content.Context;


public class SharedPreferencesUtil {
    private static final SharedPreferencesUtil INSTANCE = new SharedPreferencesUtil();
    public static SharedPreferencesUtil getInstance() { return INSTANCE; }
    private static android.content.SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("lava_sdk", Context.MODE_PRIVATE);
    }
    public int getInt(Context context, String key, int def) { return context == null ? def : prefs(context).getInt(key, def); }
    public void saveStringImmediately(Context context, String key, String value) {
        if (context != null) prefs(context).edit().putString(key, value).commit();
    }
    public void clearValueImmediately(Context context, String key) {
        if (context != null) prefs(context).edit().remove(key).commit();
    }
    public void saveInt(Context context, String key, int value) {
        if (context != null) {
            context.getSharedPreferences("lava_sdk", Context.MODE_PRIVATE).edit().putInt(key, value).apply();
        }
    }
}
