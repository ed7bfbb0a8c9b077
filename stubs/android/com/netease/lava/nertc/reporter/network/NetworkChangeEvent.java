// Stand-in for NetEase NERtc SDK NetworkChangeEvent: only the members the app calls or overrides.
package com.netease.lava.nertc.reporter.network;

import com.netease.lava.nertc.impl.ConnectionTypeNames;
import com.netease.lava.webrtc.NetworkMonitorAutoDetect;


public class NetworkChangeEvent {
    /** The network a report names for connection type p0: its name. */
    public static Object getNetwork(NetworkMonitorAutoDetect.ConnectionType p0) { return ConnectionTypeNames.getName(p0.ordinal()); }
}
