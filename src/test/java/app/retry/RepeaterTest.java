/*
 * Pins down Repeater.iterate. Each call gets the combiner's value from the step before, a null
 * from the combiner stops the loop, and the count caps the number of calls.
 */
package app.retry;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class RepeaterTest {

    @Test
    public void iterateFeedsTheCombinedValueAndStopsOnNull() throws Exception {
        List<Object> inputs = new ArrayList<>();
        // Each call returns its input + 1; the combiner stops once a result reaches 3.
        Object result = Repeater.iterate(10, 0, in -> {
            inputs.add(in);
            return (Integer) in + 1;
        }, (prev, next) -> ((Integer) next) >= 3 ? null : next);
        assertEquals(3, result);
        // The inputs show the feedback: 0 gives 1, 1 gives 2, and 2 gives 3, which the combiner
        // turns into null, so 3 is what iterate returns.
        assertEquals(List.of(0, 1, 2), inputs);

        // The count caps the calls, and the last raw result is returned.
        assertEquals(2, Repeater.iterate(2, 0, in -> (Integer) in + 1, (prev, next) -> next));
        // Fewer than one iteration still calls the function once.
        assertEquals(6, Repeater.iterate(0, 5, in -> (Integer) in + 1, (prev, next) -> next));
    }
}
