// Stand-in for NetEase NERtc SDK FirstVideoToRenderEvent: only the members the app calls or overrides.
package com.netease.lava.nertc.reporter.network;


public class FirstVideoToRenderEvent {
    public Object setRemoteUid(long p0) { return null; }
}
