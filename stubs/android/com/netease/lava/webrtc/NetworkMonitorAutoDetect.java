// Stand-in for NetEase NERtc SDK NetworkMonitorAutoDetect: only the members the app calls or overrides.
package com.netease.lava.webrtc;


public class NetworkMonitorAutoDetect {
    public enum ConnectionType {
        CONNECTION_NONE, CONNECTION_WIFI;
    }
}
