// Stand-in for NetEase NERtc SDK RTCEngineVideoRecvStats: only the members the app calls or overrides.
package com.netease.lava.api.model.stats;

import com.netease.lava.nertc.impl.RtcUserInfo;


/**
 * Both getters return a fixed 0 here, not the stream's values.
 */
public class RTCEngineVideoRecvStats {
    public long getUserID() { return 0; }
    public int getVideoType() { return 0; }
    public void recycle() {}
}
