/*
 * Checks the Android pieces that EventBus gets from AndroidComponents: a logger tagged EventBus,
 * and main-thread support tied to the main looper.
 */
package app.eventbus.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AndroidComponentsTest {

    @Test
    public void instanceLogsToAndroidAndPostsToTheMainLooper() {
        AndroidComponents components = AndroidComponents.getInstance();
        // getInstance leaves an instance behind, after which hasInstance reports true.
        assertTrue(AndroidComponents.hasInstance());
        assertEquals("EventBus", ((AndroidLogger) components.logger).tag);
        // Robolectric runs the test on the main thread, so isMainThread is true here.
        assertTrue(components.mainThreadSupport.isMainThread());
        assertSame(Looper.getMainLooper(), ((Handler) components.mainThreadSupport.createPoster(EventBus.getDefault())).getLooper());
    }
}
