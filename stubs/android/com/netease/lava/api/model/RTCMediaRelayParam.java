// Stand-in for NetEase NERtc SDK RTCMediaRelayParam: only the members the app calls or overrides.
package com.netease.lava.api.model;


/**
 * These setters discard their arguments in this stub.
 */
public class RTCMediaRelayParam {
    public void setRoomID(long p0) {}
    public void setToken(String p0) {}
    public void setRoomName(String p0) {}
    public void setUserID(long p0) {}
}
