// Stand-in for NetEase NERtc SDK RtcConfig: only the members the app calls or overrides.
package com.netease.lava.nertc.interact;

import java.util.ArrayList;
import java.util.List;


public class RtcConfig {
    public List<List<String>> turn;
    public String channelName;
    public long userId;
    public long t1;
    public long t3;
    public long t2;
    public String customUserData;
    public int encrypt_type;
    public RtcConfig.NetworkProxy networkProxy;
    public String compat;
    public List<String> signalQuickList;
    public ArrayList signalQuickIPV6List;
    public List<String> turnIpv6;
    public long channel;
    public List<String> relayAddrs;
    public String relayToken;
    public String token;
    public Object srtp;
    public String clientNetInfo;
    public List<String> wsList;
    public List<String> stun;
    public String roomServerToken;
    public RtcLogTrace logTrace;
    public boolean switchChannelOn;
    public static class NetworkProxy {
        public Object scheme;
        public Object userName;
        public Object userPassword;
        public Object host;
        public Object port;
    }
}
