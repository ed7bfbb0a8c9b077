// Stand-in for NetEase NERtc SDK RtcLbsConfig: only the members the app calls or overrides.
package com.netease.lava.nertc.interact.lbs;

import java.util.ArrayList;


public class RtcLbsConfig {
    public Object lbsRacingLimit;
    public ArrayList lbsChannelDomainList;
    public ArrayList lbsLiveStreamDomainList;
    public static final int LBS_TYPE_HTTP = 1001;
    public static final int LBS_TYPE_QUIC = 1002;
    public static final int LBS_TYPE_HTTPS = 1006;
    public static class RtcLbsDomain {
        public Object domain;
        public int type;
        public ArrayList ipv4List;
        public ArrayList ipv6List;
        public Object deepObjCopy() { return null; }
        public int currentUsedIpv4Index;
        public void reset() {}
    }
}
