// Stand-in for NetEase NERtc SDK AudioErrorCodeEvent: only the members the app calls or overrides.
package com.netease.lava.nertc.reporter.device;


public class AudioErrorCodeEvent {
    public AudioErrorCodeEvent(int p0, String p1) {}
}
