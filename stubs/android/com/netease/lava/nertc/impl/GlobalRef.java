// Stand-in for NetEase NERtc SDK GlobalRef: only the members the app calls or overrides.
package com.netease.lava.nertc.impl;


public class GlobalRef {
    public static Object appKey;
    public static Object lbsGetChannelInfoAddressReportListForRaceEvent;
    public static Object applicationContext;
    public static Object lbsConfig;
    public static long localUid;
    public static void clearGetChannelInfoLbsReport() {}
    public static Object enableNegativeUid;
    public static Object channelId;
    public static String SDK_VERSION;
    public static Object isSpeakerphoneOn;
    public static boolean isHttpDns;
    public static Object tryGetLocalUid(Object p0) { return null; }
}
