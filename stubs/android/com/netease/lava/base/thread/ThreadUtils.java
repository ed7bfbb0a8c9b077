// Stand-in for NetEase NERtc SDK ThreadUtils: only the members the app calls or overrides.
package com.netease.lava.base.thread;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Callable;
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
    /** Runs the call on the handler's thread and waits for it; null when the handler refuses the post. */
    public static <V> V runOnThreadBlocking(Handler handler, Callable<V> call) {
        if (handler.getLooper() == Looper.myLooper()) {
            try { return call.call(); } catch (Exception e) { throw new RuntimeException(e); }
        }
        Object[] result = new Object[1];
        CountDownLatch latch = new CountDownLatch(1);
        boolean posted = handler.post(() -> {
            try { result[0] = call.call(); } catch (Exception e) { throw new RuntimeException(e); } finally { latch.countDown(); }
        });
        if (!posted) return null;
        awaitUninterruptibly(latch, 10000);
        @SuppressWarnings("unchecked") V v = (V) result[0];
        return v;
    }
    public static boolean runOnThreadBlocking(Handler handler, Runnable run) {
        Boolean ok = runOnThreadBlocking(handler, () -> { run.run(); return true; });
        return ok != null && ok;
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
