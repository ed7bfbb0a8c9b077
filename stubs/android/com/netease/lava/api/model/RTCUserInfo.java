// Stand-in for NetEase NERtc SDK RTCUserInfo: only the members the app calls or overrides.
package com.netease.lava.api.model;


public class RTCUserInfo {
    public long getUserID() { return userID; }
    public String getUserName() { return userName; }
    public String getCustomInfo() { return customInfo; }
    public java.util.List<RTCPublishMediaInfo> getPublishMediaInfo() { return publishMediaInfo; }
    public long userID;
    public String userName;
    public String customInfo;
    public final java.util.List<RTCPublishMediaInfo> publishMediaInfo = new java.util.ArrayList<>();
}
