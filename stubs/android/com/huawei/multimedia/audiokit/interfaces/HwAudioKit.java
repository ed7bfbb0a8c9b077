// Stand-in for Huawei AudioKit HwAudioKit: only the members the app calls or overrides.
package com.huawei.multimedia.audiokit.interfaces;

import android.content.Context;


public class HwAudioKit {
    public HwAudioKit(Context p0, IAudioKitCallback p1) {}
    public void initialize() {}
    public void destroy() {}
    /**
     * Always false in this stub, so the karaoke feature is never created.
     */
    public boolean isFeatureSupported(HwAudioKit.FeatureType p0) { return false; }
    public Object createFeature(HwAudioKit.FeatureType p0) { return null; }
    public enum FeatureType {
        HWAUDIO_FEATURE_KARAOKE;
    }
}
