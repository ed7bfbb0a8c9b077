// Stand-in for NetEase NERtc SDK LavaGlobalRef: only the members the app calls or overrides.
package com.netease.lava.impl;


public class LavaGlobalRef {
    public static int audioScenario;
}
