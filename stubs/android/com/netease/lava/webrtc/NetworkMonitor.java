// Stand-in for NetEase NERtc SDK NetworkMonitor: only the members the app calls or overrides.
package com.netease.lava.webrtc;


public class NetworkMonitor {
    public static Object getInstance() { return null; }
}
