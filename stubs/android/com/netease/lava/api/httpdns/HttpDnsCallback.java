// Stand-in for NetEase NERtc SDK HttpDnsCallback: only the members the app calls or overrides.
package com.netease.lava.api.httpdns;


public interface HttpDnsCallback {
    boolean checkCallback(int type, int code, String data, String reason);
    void completeCallback(int code, String msg, String rsp, String httpParam);
}
