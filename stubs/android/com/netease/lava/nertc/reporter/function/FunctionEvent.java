// Stand-in for NetEase NERtc SDK FunctionEvent: only the members the app calls or overrides.
package com.netease.lava.nertc.reporter.function;

import com.netease.lava.nertc.plugin.PluginManager;


public class FunctionEvent {
    public static String FUNCTION_ON_ERROR;
    public static String FUNCTION_VIDEO;
    public static final int FUNCTION_AUDIO_SUB = 1015;
    public static final int FUNCTION_VIDEO_SUB = 1016;
    public static final int FUNCTION_SUB_SUB_AUDIO = 1018;
    public static String FUNCTION_ON_DISCONNECT;
    public static final int FUNCTION_AUDIO = 1021;
    public static final int FUNCTION_PUB_SUB_AUDIO = 1022;
    public static void commit(String p0, boolean p1, String p2, PluginManager p3) {}
}
