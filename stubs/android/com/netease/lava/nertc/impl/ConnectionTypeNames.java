// Stand-in for NetEase NERtc SDK ConnectionTypeNames: only the members the app calls or overrides.
package com.netease.lava.nertc.impl;


public class ConnectionTypeNames {
    public static String getName(int p0) { return null; }
}
