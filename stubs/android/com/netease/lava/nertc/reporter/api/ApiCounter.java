// Stand-in for NetEase NERtc SDK ApiCounter: only the members the app calls or overrides.
package com.netease.lava.nertc.reporter.api;


public class ApiCounter {
    public void flush() {}
    public static Object INDEX_getConnectionState;
    public static Object INDEX_sendSEIMsgWithStreamChannelType;
    public static Object INDEX_sendSEIMsg;
    public void addCount(Object p0) {}
}
