// Stand-in for NetEase NERtc SDK RTCServerParam: only the members the app calls or overrides.
package com.netease.lava.api.model;


/**
 * These setters discard their arguments in this stub.
 */
public class RTCServerParam {
    public void setWsProxyURI(Object p0) {}
    public void setServerURI(String p0) {}
    public void setBackendURI(String p0) {}
    public void setStunServerURI(String p0) {}
    public void setStunServerUsername(Object p0) {}
    public void setStunServerPassword(Object p0) {}
    public void setServerType(int p0) {}
    public void setForceUpdateServerURI(boolean p0) {}
    public void setToken(Object p0) {}
}
