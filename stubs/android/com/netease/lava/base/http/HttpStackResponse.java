// Stand-in for NetEase NERtc SDK HttpStackResponse: only the members the app calls or overrides.
package com.netease.lava.base.http;


public class HttpStackResponse {
    public int code;
    public String result;
    public String headers;
}
