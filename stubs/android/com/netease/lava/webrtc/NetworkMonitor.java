// Stand-in for NetEase NERtc SDK NetworkMonitor: only the members the app calls or overrides.
package com.netease.lava.webrtc;


public class NetworkMonitor {
    private static final NetworkMonitor INSTANCE = new NetworkMonitor();
    public static NetworkMonitor getInstance() { return INSTANCE; }
    /** No network watcher here: the connection counts as Wi-Fi. */
    public NetworkMonitorAutoDetect.ConnectionType getCurrentConnectionType() { return NetworkMonitorAutoDetect.ConnectionType.CONNECTION_WIFI; }
}
