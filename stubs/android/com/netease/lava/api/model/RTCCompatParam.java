// Stand-in for NetEase NERtc SDK RTCCompatParam: only the members the app calls or overrides.
package com.netease.lava.api.model;


public class RTCCompatParam {
    public Object getQosCompat() { return null; }
    public RTCAudioProcessingParam getAudioCompat() { return null; }
}
