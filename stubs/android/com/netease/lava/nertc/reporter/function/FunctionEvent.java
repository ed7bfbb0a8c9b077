// Stand-in for NetEase NERtc SDK FunctionEvent: only the members the app calls or overrides.
package com.netease.lava.nertc.reporter.function;

import com.netease.lava.nertc.plugin.PluginManager;


public class FunctionEvent {
    public static final String FUNCTION_ON_ERROR = "onError";
    public static final String FUNCTION_VIDEO = "video";
    public static final String FUNCTION_AUDIO_SUB = "audioSub";
    public static final String FUNCTION_VIDEO_SUB = "videoSub";
    public static final String FUNCTION_SUB_SUB_AUDIO = "subAudioSub";
    public static final String FUNCTION_ON_DISCONNECT = "onDisconnect";
    public static final String FUNCTION_AUDIO = "audio";
    public static final String FUNCTION_PUB_SUB_AUDIO = "subAudio";
    public static void commit(String p0, boolean p1, String p2, PluginManager p3) {}
    public static void commit(String p0, boolean p1, String p2, long p3, PluginManager p4) {}
}
