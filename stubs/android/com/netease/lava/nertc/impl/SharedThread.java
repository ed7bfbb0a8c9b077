// Stand-in for NetEase NERtc SDK SharedThread: only the members the app calls or overrides.
package com.netease.lava.nertc.impl;


public class SharedThread {
    public static Boolean getRoom() { return null; }
    public static Object getDispatchEvent() { return null; }
    public static Object getMisc() { return null; }
}
