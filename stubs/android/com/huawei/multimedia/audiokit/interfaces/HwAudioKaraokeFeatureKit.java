// Stand-in for Huawei AudioKit HwAudioKaraokeFeatureKit: only the members the app calls or overrides.
package com.huawei.multimedia.audiokit.interfaces;


public class HwAudioKaraokeFeatureKit {
    public void destroy() {}
    public int enableKaraokeFeature(boolean p0) { return 0; }
    public int setParameter(HwAudioKaraokeFeatureKit.ParameName p0, int p1) { return 0; }
    public enum ParameName {
        CMD_SET_VOCAL_VOLUME_BASE;
    }
}
