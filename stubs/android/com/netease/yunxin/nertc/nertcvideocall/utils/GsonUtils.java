// Stand-in for NetEase NERtcCallKit GsonUtils: only the members the app calls or overrides.
package com.netease.yunxin.nertc.nertcvideocall.utils;

import com.google.gson.Gson;


public class GsonUtils {
    public static String toJson(Object object) { return new Gson().toJson(object); }
}
