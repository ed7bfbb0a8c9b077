/*
 * Checks CacheController's resend loop and its response check. The cache callback is backed by a
 * deque that yields one stored event and then a POP_EMPTY marker. Enabling pop on a main-looper
 * handler drains the deque, and because no report server answers, the event is saved back with its
 * original body and timestamp.
 */
package com.netease.yunxin.report.extra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;

import com.netease.yunxin.report.sdk.ReportComponent;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CacheControllerTest {

    @Test
    public void popLoopResendsCachedEventsAndSavesThemAgainOnFailure() {
        // The second entry is the POP_EMPTY marker, which tells the loop the cache is empty.
        Deque<ReportEventData> cache = new ArrayDeque<>(Arrays.asList(
                new ReportEventData(ReportEventData.POP_SUCCESS, "{\"http_header\":{\"appkey\":\"k\"},\"event\":1}", 11L),
                new ReportEventData(ReportEventData.POP_EMPTY, null, 0L)));
        List<String> saved = new ArrayList<>();
        ReportComponent.CacheCallback callback = new ReportComponent.CacheCallback() {
            @Override
            public ReportEventData popData() {
                return cache.poll();
            }

            @Override
            public void saveData(String data, long timestamp) {
                saved.add(data + "@" + timestamp);
            }
        };
        CacheController controller = new CacheController(callback, new ReportComponent());
        // The loop's work is posted to this main-looper handler, which idleMainLooper below runs
        // for five seconds of looper time.
        controller.setupHandler(new Handler(Looper.getMainLooper()));

        controller.enablePop(true);
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);

        // No report server answers here, so the popped event is saved again as it was.
        assertEquals(Arrays.asList("{\"http_header\":{\"appkey\":\"k\"},\"event\":1}@11"), saved);
        // Both entries were popped, the marker included.
        assertTrue(cache.isEmpty());

        ReportHttpStack.HttpStackResponse ok = new ReportHttpStack.HttpStackResponse();
        ok.result = "{\"code\":200}";
        assertFalse(controller.isResponseFailed(ok));
        ok.result = "{\"code\":500}";
        assertTrue(controller.isResponseFailed(ok));
        // A code of 200 counts as success. Any other code, here 500, counts as a failure, and so
        // does a null response.
        assertTrue(controller.isResponseFailed(null));
    }
}
