/*
 * Runs a TaskWithDelay whose action is a Kotlin lambda that counts calls and returns
 * Unit.INSTANCE, and checks that run calls it once and returns -1L.
 */
package task.scheduling;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.junit.Test;

public class TaskWithDelayTest {

    @Test
    public void runInvokesTheActionOnceAndAsksForNoRepeat() {
        AtomicInteger calls = new AtomicInteger();
        TaskWithDelay task = new TaskWithDelay(() -> {
            calls.incrementAndGet();
            return Unit.INSTANCE;
        }, "tag", false, "name", true);
        assertEquals(-1L, task.run());
        assertEquals(1, calls.get());
    }
}
