// Stand-in for NetEase NERtc SDK CompatibleKey: only the members the app calls or overrides.
package com.netease.lava.nertc.compat;


public class CompatibleKey {
    public static boolean KEY_1V1_MODEL_ENABLE;
    public static boolean KEY_NET_SERVER_TURN;
    public static boolean JOIN3_ENABLE;
    public static final int KEY_SWITCH_IP_JOIN_DELAY = 1007;
    public static final int KEY_VIDEO_COLOR_FORMAT = 1008;
    public static boolean KEY_SWITCH_IP_ENABLE;
}
