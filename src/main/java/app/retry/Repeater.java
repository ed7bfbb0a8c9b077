package app.retry;

import java.io.IOException;

/**
 * Runs a function repeatedly, feeding each combined value into the next call.
 */
public abstract class Repeater {
    // Applies fn up to the given number of times; stops early once the combiner returns null.
    public static Object iterate(int iterations, Object startValue, ThrowingFunction fn, Combiner combiner) throws IOException {
        // A count below 1 still calls fn once, on the start value, without using the combiner.
        if (iterations < 1) {
            return fn.apply(startValue);
        }
        // prev carries the combined value; the caller receives the last raw result, not prev.
        Object prev = startValue;
        Object result;
        do {
            result = fn.apply(prev);
            prev = combiner.combine(prev, result);
            // On null the result of this same round is returned, so at least one call always
            // happens.
            if (prev == null) {
                break;
            }
        } while (--iterations >= 1);
        return result;
    }
}
