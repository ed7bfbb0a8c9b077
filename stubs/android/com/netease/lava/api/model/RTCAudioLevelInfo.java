// Stand-in for NetEase NERtc SDK RTCAudioLevelInfo: only the members the app calls or overrides.
package com.netease.lava.api.model;


/**
 * Every getter returns a fixed 0 or null here, not the measured values.
 */
public class RTCAudioLevelInfo {
    public long getUserId() { return 0; }
    public int getLevel() { return 0; }
    public Object getSubStreamLevel() { return null; }
}
