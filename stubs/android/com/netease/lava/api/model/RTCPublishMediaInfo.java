// Stand-in for NetEase NERtc SDK RTCPublishMediaInfo: only the members the app calls or overrides.
package com.netease.lava.api.model;


public class RTCPublishMediaInfo {
    public int mediaType;
    public boolean aslEnabled;
    public boolean muted;
    public String sourceId;
    public int videoProfile;
    public int getMediaType() { return mediaType; }
    public boolean isAslEnabled() { return aslEnabled; }
    public boolean isMuted() { return muted; }
    public String getSourceId() { return sourceId; }
    public int getVideoProfile() { return videoProfile; }
}
