// Stand-in for NetEase NERtc SDK RtcLbsConfig: only the members the app calls or overrides.
package com.netease.lava.nertc.interact.lbs;

import java.util.ArrayList;


public class RtcLbsConfig {
    public int lbsRacingLimit;
    public ArrayList<RtcLbsDomain> lbsChannelDomainList;
    public ArrayList<RtcLbsDomain> lbsLiveStreamDomainList;
    public static final int LBS_TYPE_HTTP = 1001;
    public static final int LBS_TYPE_QUIC = 1002;
    public static final int LBS_TYPE_HTTPS = 1006;
    public static class RtcLbsDomain {
        public String domain;
        public int type;
        public ArrayList<String> ipv4List;
        public ArrayList<String> ipv6List;
        public int currentUsedIpv4Index;
        public RtcLbsDomain deepObjCopy() {
            RtcLbsDomain copy = new RtcLbsDomain();
            copy.domain = domain;
            copy.type = type;
            copy.ipv4List = ipv4List == null ? null : new ArrayList<>(ipv4List);
            copy.ipv6List = ipv6List == null ? null : new ArrayList<>(ipv6List);
            copy.currentUsedIpv4Index = currentUsedIpv4Index;
            return copy;
        }
        public void reset() { currentUsedIpv4Index = 0; }
    }
}
