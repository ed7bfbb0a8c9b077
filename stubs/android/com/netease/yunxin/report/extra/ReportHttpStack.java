// Stand-in for NetEase Yunxin report SDK ReportHttpStack: only the members the app calls or overrides.
package com.netease.yunxin.report.extra;

import java.util.Map;


public class ReportHttpStack {
    /** No report server here: nothing is sent. */
    public static ReportHttpStack.HttpStackResponse doPost(String url, Map<String, String> headers, byte[] body, int timeoutMs) { return null; }
    public static class HttpStackResponse {
        public int code;
        public String result;
    }
}
