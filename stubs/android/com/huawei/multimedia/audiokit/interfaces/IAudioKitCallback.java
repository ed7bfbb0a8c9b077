// Stand-in for Huawei AudioKit IAudioKitCallback: only the members the app calls or overrides.
package com.huawei.multimedia.audiokit.interfaces;


public interface IAudioKitCallback {
    void onResult(int resultCode);
}
