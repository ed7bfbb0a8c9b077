// Stand-in for NetEase NERtc SDK RTCCompatParam: only the members the app calls or overrides.
package com.netease.lava.api.model;


public class RTCCompatParam {
    /**
     * Always null in this stub.
     */
    public QosCompat getQosCompat() { return null; }
    public static class QosCompat {
        public boolean isTurnOnQuic() { return true; }
    }
    public RTCAudioProcessingParam getAudioCompat() { return null; }
}
