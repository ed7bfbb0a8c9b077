// Stand-in for NetEase NERtc SDK RTCMediaRelayParam: only the members the app calls or overrides.
package com.netease.lava.api.model;


public class RTCMediaRelayParam {
    public Object setRoomID(Object p0) { return null; }
    public void setToken(Object p0) {}
    public Object setRoomName(boolean p0) { return null; }
    public void setUserID(Object p0) {}
}
