// Stand-in for NetEase NERtc SDK RTCIceServerParam: only the members the app calls or overrides.
package com.netease.lava.api.model;

import java.util.List;


/**
 * These setters discard their arguments in this stub.
 */
public class RTCIceServerParam {
    public void setUrls(List<String> p0) {}
    public void setUsername(String p0) {}
    public void setPassword(String p0) {}
}
