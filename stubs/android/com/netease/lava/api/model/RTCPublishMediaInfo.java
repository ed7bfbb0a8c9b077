// Stand-in for NetEase NERtc SDK RTCPublishMediaInfo: only the members the app calls or overrides.
package com.netease.lava.api.model;


public class RTCPublishMediaInfo {
    public int getMediaType() { return 0; }
    public Object isAslEnabled() { return null; }
    public Object isMuted() { return null; }
    public Object getSourceId() { return null; }
    public Object getVideoProfile() { return null; }
}
