// Stand-in for NetEase NERtc SDK GlobalRef: only the members the app calls or overrides.
package com.netease.lava.nertc.impl;

import android.content.Context;
import com.netease.lava.nertc.interact.lbs.RtcLbsConfig;
import com.netease.lava.nertc.interact.lbs.RtcLbsReportAddress;
import java.util.ArrayList;
import java.util.List;


public class GlobalRef {
    public static String appKey;
    public static final List<RtcLbsReportAddress> lbsGetChannelInfoAddressReportListForRaceEvent = new ArrayList<>();
    public static Context applicationContext;
    public static RtcLbsConfig lbsConfig;
    public static long localUid;
    public static void clearGetChannelInfoLbsReport() { lbsGetChannelInfoAddressReportListForRaceEvent.clear(); }
    public static boolean enableNegativeUid;
    public static long channelId;
    public static String SDK_VERSION;
    public static boolean isSpeakerphoneOn;
    public static boolean isHttpDns;
    public static long tryGetLocalUid(long uid) { return uid == 0 ? localUid : uid; }
}
