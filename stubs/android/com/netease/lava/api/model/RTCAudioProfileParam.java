// Stand-in for NetEase NERtc SDK RTCAudioProfileParam: only the members the app calls or overrides.
package com.netease.lava.api.model;


/**
 * Both getters return a fixed 0 here, not the configured values.
 */
public class RTCAudioProfileParam {
    public int getAudioScenario() { return 0; }
    public int getAudioProfile() { return 0; }
}
