/*
 * Wraps one private SharedPreferences file named "cache_manager", fetched through the application
 * instance on every call. Each write opens a fresh editor and commits it synchronously, so the
 * value is written when the save method returns. Reads take a default from the caller, except
 * getStringSet, which falls back to a new empty HashSet.
 */
package app.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanmelix.util.base.MyApplication;

import java.util.HashSet;
import java.util.Set;

/**
 * Raw SharedPreferences facade holding only storage primitives.
 */
public abstract class Prefs {
    public static void saveString(String key, String value) {
        openEditor().putString(key, value).commit();
    }

    public static void saveLong(String key, long value) {
        openEditor().putLong(key, value).commit();
    }

    public static void removeKey(String key) {
        openEditor().remove(key).commit();
    }

    public static void saveBoolean(String key, boolean value) {
        openEditor().putBoolean(key, value).commit();
    }

    public static void saveStringSet(String key, Set<String> values) {
        openEditor().putStringSet(key, values).commit();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return preferences().getLong(key, defaultValue);
    }

    /**
     * The returned set may be the preferences' own instance, so a caller that changes it must copy
     * it first, as OrderTracker does.
     */
    public static Set<String> getStringSet(String key) {
        return preferences().getStringSet(key, new HashSet<>());
    }

    /**
     * Each editor holds one change; writing through a shared editor would also need a commit or
     * apply call.
     */
    public static SharedPreferences.Editor openEditor() {
        return preferences().edit();
    }

    public static SharedPreferences preferences() {
        return MyApplication.getInstance().getSharedPreferences(
                "cache_manager",
                Context.MODE_PRIVATE
        );
    }
}
