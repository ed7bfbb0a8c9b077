// Stand-in for NetEase NERtc SDK AudioDeviceUtils: only the members the app calls or overrides.
package com.netease.lava.audio;

import com.netease.lava.api.Trace;


public class AudioDeviceUtils {
    public static void logAudioProfile(String tag, int audioMode, int streamType, int audioSource) {
        Trace.i(tag, "audio profile mode: " + audioMode + ", stream: " + streamType + ", source: " + audioSource);
    }
}
