// Stand-in for the NetEase kit logger (com.netease.yunxin.kit.alog.ALog): writes to android.util.Log.
package com.netease.yunxin.kit.alog;

import android.util.Log;

public final class ALog {
    private ALog() {}

    public static void d(String tag, String msg) { Log.d(tag, String.valueOf(msg)); }

    /** A kit's message: lib tag, class tag, text. */
    public static void d(String lib, String tag, String msg) { Log.d(lib, tag + ": " + msg); }

    public static void i(String tag, String msg) { Log.i(tag, String.valueOf(msg)); }

    public static void e(String tag, String msg) { Log.e(tag, String.valueOf(msg)); }

    public static void e(String tag, String msg, Throwable t) { Log.e(tag, String.valueOf(msg), t); }

    /** An API call with its parameters. */
    public static void dApi(String tag, ParameterMap params) { Log.d(tag, params.toValue()); }
}
