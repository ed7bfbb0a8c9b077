// Stand-in for NetEase NERtc SDK RTCAudioProfileParam: only the members the app calls or overrides.
package com.netease.lava.api.model;


public class RTCAudioProfileParam {
    public Object getAudioScenario() { return null; }
    public Object getAudioProfile() { return null; }
}
