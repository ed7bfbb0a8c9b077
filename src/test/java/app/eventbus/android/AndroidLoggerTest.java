/*
 * Checks that AndroidLogger turns java.util.logging levels into android.util.Log priorities under
 * the tag given to its constructor. Robolectric's ShadowLog records each entry, so the test reads
 * the priorities and messages back in call order.
 */
package app.eventbus.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import java.util.List;
import java.util.logging.Level;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AndroidLoggerTest {

    @Test
    public void logMapsLevelsToAndroidPriorities() {
        AndroidLogger logger = new AndroidLogger("EventBus");
        logger.log(Level.SEVERE, "broken");
        logger.log(Level.FINE, "detail");
        // Level.OFF writes nothing, which is why four log calls leave only three entries.
        logger.log(Level.OFF, "hidden");
        logger.log(Level.WARNING, "failed", new IllegalStateException("cause"));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("EventBus");
        assertEquals(3, logs.size());
        assertEquals(Log.ERROR, logs.get(0).type);
        assertEquals("broken", logs.get(0).msg);
        assertEquals(Log.DEBUG, logs.get(1).type);
        assertEquals(Log.WARN, logs.get(2).type);
        // With a throwable, the message is followed by a newline and the stack trace, so only the
        // start of the text is compared.
        assertTrue(logs.get(2).msg.startsWith("failed\njava.lang.IllegalStateException: cause"));
    }
}
