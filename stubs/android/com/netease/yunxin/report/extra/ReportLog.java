// Stand-in for NetEase Yunxin report SDK ReportLog: only the members the app calls or overrides.
package com.netease.yunxin.report.extra;

import android.util.Log;


public class ReportLog {
    public static void i(String key, String tag, String msg) { Log.i(tag, key + " " + msg); }
}
