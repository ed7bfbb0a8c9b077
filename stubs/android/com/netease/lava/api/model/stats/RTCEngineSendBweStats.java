// Stand-in for NetEase NERtc SDK RTCEngineSendBweStats: only the members the app calls or overrides.
package com.netease.lava.api.model.stats;


public class RTCEngineSendBweStats {
    public void recycle() {}
}
