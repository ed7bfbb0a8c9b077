// Stand-in for NetEase NERtc SDK NetworkChangeEvent: only the members the app calls or overrides.
package com.netease.lava.nertc.reporter.network;

import com.netease.lava.webrtc.NetworkMonitorAutoDetect;


public class NetworkChangeEvent {
    public static Object getNetwork(NetworkMonitorAutoDetect.ConnectionType p0) { return null; }
}
