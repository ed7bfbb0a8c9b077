// Stand-in for NetEase NERtc SDK RtcConfig: only the members the app calls or overrides.
package com.netease.lava.nertc.interact;

import java.util.ArrayList;
import java.util.List;


public class RtcConfig {
    public List<String> turn;
    public String channelName;
    public int userId;
    public long t1;
    public long t3;
    public long t2;
    public CharSequence customUserData;
    public int encrypt_type;
    public RtcConfig.NetworkProxy networkProxy;
    public Object compat;
    public List<String> signalQuickList;
    public ArrayList signalQuickIPV6List;
    public List<String> turnIpv6;
    public long channel;
    public Object relayAddrs;
    public Object relayToken;
    public Object token;
    public Object srtp;
    public CharSequence clientNetInfo;
    public boolean wsList;
    public Object stun;
    public Object roomServerToken;
    public Object logTrace;
    public boolean switchChannelOn;
    public static class NetworkProxy {
        public Object scheme;
        public Object userName;
        public Object userPassword;
        public Object host;
        public Object port;
    }
}
