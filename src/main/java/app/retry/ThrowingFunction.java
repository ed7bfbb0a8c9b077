/*
 * One-argument function that may throw IOException; Repeater applies it once per round.
 */
package app.retry;

import java.io.IOException;

public interface ThrowingFunction {
    Object apply(Object in) throws IOException;
}
