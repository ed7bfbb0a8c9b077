// Stand-in for NetEase NERtc SDK ThreadUtils: only the members the app calls or overrides.
package com.netease.lava.webrtc;

import java.util.concurrent.CountDownLatch;


/**
 * Neither method checks or waits here, unlike the SDK's WebRTC ThreadUtils: its
 * checkIsOnMainThread throws off the main thread, and its awaitUninterruptibly blocks until the
 * latch reaches zero.
 */
public class ThreadUtils {
    public static void checkIsOnMainThread() {}
    public static void awaitUninterruptibly(CountDownLatch p0) {}
}
