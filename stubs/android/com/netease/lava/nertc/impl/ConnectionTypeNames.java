// Stand-in for NetEase NERtc SDK ConnectionTypeNames: only the members the app calls or overrides.
package com.netease.lava.nertc.impl;

import com.netease.lava.webrtc.NetworkMonitorAutoDetect;


public class ConnectionTypeNames {
    /** The name of the connection type whose ordinal is p0. */
    public static String getName(int p0) { return NetworkMonitorAutoDetect.ConnectionType.values()[p0].name(); }
}
