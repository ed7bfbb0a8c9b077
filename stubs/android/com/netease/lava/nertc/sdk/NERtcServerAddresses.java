// Stand-in for NetEase NERtc SDK NERtcServerAddresses: only the members the app calls or overrides.
package com.netease.lava.nertc.sdk;


public class NERtcServerAddresses {
    public Object cloudProxyServer;
    public boolean useIPv6;
    public Object channelServer;
    public String roomServer;
    public CharSequence mediaProxyServer;
    public CharSequence webSocketProxyServer;
    public String quicProxyServer;
    public String statisticsServer;
    public String statisticsBackupServer;
    public String statisticsDispatchServer;
}
