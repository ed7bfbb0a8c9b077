// Stand-in for NetEase NERtc SDK Config: only the members the app calls or overrides.
package com.netease.lava.nertc.impl;


public class Config {
    public static String getRoomServer() { return null; }
    public static Object getStatisticServer() { return null; }
    public static Object getReportDispatchServer() { return null; }
    public static Object getReportBackUpServer() { return null; }
}
