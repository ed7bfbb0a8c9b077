// Stand-in for NetEase NERtc SDK ThreadUtils: only the members the app calls or overrides.
package com.netease.lava.base.thread;

import java.util.concurrent.CountDownLatch;


public class ThreadUtils {
    public static void runOnUiThreadBlocking(Runnable p0) {}
    public static void runOnUiThread(Runnable p0) {}
    public static void awaitUninterruptibly(CountDownLatch p0, int p1) {}
}
