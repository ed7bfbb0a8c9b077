// Stand-in for NetEase NERtc SDK ThreadUtils: only the members the app calls or overrides.
package com.netease.lava.base.thread;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;


public class ThreadUtils {
    public static void runOnUiThreadBlocking(Runnable p0) {
        if (Looper.myLooper() == Looper.getMainLooper()) { p0.run(); return; }
        CountDownLatch latch = new CountDownLatch(1);
        new Handler(Looper.getMainLooper()).post(() -> { p0.run(); latch.countDown(); });
        awaitUninterruptibly(latch, 10000);
    }
    public static void runOnUiThread(Runnable p0) {
        if (Looper.myLooper() == Looper.getMainLooper()) p0.run(); else new Handler(Looper.getMainLooper()).post(p0);
    }
    public static void awaitUninterruptibly(CountDownLatch latch, int timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            try {
                latch.await(Math.max(0, end - System.currentTimeMillis()), TimeUnit.MILLISECONDS);
                return;
            } catch (InterruptedException ignored) { }
        }
    }
}
