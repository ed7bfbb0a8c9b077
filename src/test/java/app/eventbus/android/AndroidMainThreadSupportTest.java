/*
 * Checks AndroidMainThreadSupport from both sides: the Robolectric test thread counts as the main
 * thread and a newly started thread does not. The poster it makes for the default EventBus is a
 * Handler bound to the main looper.
 */
package app.eventbus.android;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AndroidMainThreadSupportTest {

    @Test
    public void knowsTheMainThreadAndPostsToTheMainLooper() throws Exception {
        AndroidMainThreadSupport support = new AndroidMainThreadSupport();
        assertTrue(support.isMainThread());
        // The flag starts as true, so a worker that never wrote it would also fail the assertFalse
        // below.
        AtomicBoolean onWorker = new AtomicBoolean(true);
        Thread worker = new Thread(() -> onWorker.set(support.isMainThread()));
        worker.start();
        // join makes the test wait until the worker has finished, and makes its write visible
        // before the flag is read.
        worker.join();
        assertFalse(onWorker.get());
        assertSame(Looper.getMainLooper(), ((Handler) support.createPoster(EventBus.getDefault())).getLooper());
    }
}
