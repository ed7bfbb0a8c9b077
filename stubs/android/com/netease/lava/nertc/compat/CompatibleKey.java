// Stand-in for NetEase NERtc SDK CompatibleKey: only the members the app calls or overrides.
package com.netease.lava.nertc.compat;


public class CompatibleKey {
    public static final String KEY_1V1_MODEL_ENABLE = "key_1v1_model_enable";
    public static final String KEY_NET_SERVER_TURN = "key_net_server_turn";
    public static final String JOIN3_ENABLE = "join3_enable";
    public static final String KEY_SWITCH_IP_JOIN_DELAY = "key_switch_ip_join_delay";
    public static final String KEY_VIDEO_COLOR_FORMAT = "key_video_color_format";
    public static final String KEY_SWITCH_IP_ENABLE = "key_switch_ip_enable";
}
