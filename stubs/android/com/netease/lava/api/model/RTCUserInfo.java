// Stand-in for NetEase NERtc SDK RTCUserInfo: only the members the app calls or overrides.
package com.netease.lava.api.model;


public class RTCUserInfo {
    public Object getUserID() { return null; }
    public Object getUserName() { return null; }
    public Object getCustomInfo() { return null; }
    public Object getPublishMediaInfo() { return null; }
}
