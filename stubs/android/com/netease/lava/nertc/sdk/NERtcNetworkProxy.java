// Stand-in for NetEase NERtc SDK NERtcNetworkProxy: only the members the app calls or overrides.
package com.netease.lava.nertc.sdk;


public class NERtcNetworkProxy {
    public Object scheme;
    public Object userName;
    public Object userPassword;
    public Object host;
    public Object port;
}
