/*
 * Covers the model's value types. LogResponse.parse reads JSON from a Reader, EventBatch encodes
 * its items through the default request, and AndroidClientInfo built through its Builder compares
 * by value.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.IOException;
import java.io.StringReader;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LogResponseTest {

    @Test
    public void parseReadsTheWaitTimeAsNumberOrText() throws IOException {
        // Keys other than nextRequestWaitMillis are skipped. The wait may be a JSON number or a
        // numeric string, and an object without it fails with IOException.
        assertEquals(42L, LogResponse.parse(new StringReader("{\"a\":[1],\"nextRequestWaitMillis\":42}")).getNextRequestWaitMillis());
        assertEquals(7L, LogResponse.parse(new StringReader("{\"nextRequestWaitMillis\":\"7\"}")).getNextRequestWaitMillis());
        assertThrows(IOException.class, () -> LogResponse.parse(new StringReader("{}")));
    }

    @Test
    public void batchAndClientInfoAreValues() {
        EventBatch batch = EventBatch.of(Arrays.asList("a", "b"));
        assertEquals(Arrays.asList("a", "b"), batch.getItems());
        // The default request puts the item list under an items key, in the order the items were
        // given.
        assertEquals("{\"items\":[\"a\",\"b\"]}", EventBatch.defaultRequest().encode(batch));

        AbstractAndroidClientInfo info = new AndroidClientInfo.Builder().sdkVersion(35).model("Pixel").build();
        assertEquals(Integer.valueOf(35), info.sdkVersion());
        assertEquals("Pixel", info.model());
        // Builder fields left unset read back as null. The built value equals one made through the
        // twelve-argument constructor with the same two values first and nulls elsewhere.
        assertEquals(null, info.country());
        assertEquals(info, new AndroidClientInfo(35, "Pixel", null, null, null, null, null, null, null, null, null, null));
    }
}
