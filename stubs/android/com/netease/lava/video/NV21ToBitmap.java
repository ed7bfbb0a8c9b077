// Stand-in for NetEase NERtc SDK NV21ToBitmap: only the members the app calls or overrides.
package com.netease.lava.video;


public class NV21ToBitmap {
    public static Object getInstance() { return null; }
}
