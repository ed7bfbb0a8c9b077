/*
 * Declares a source of a timeout and an interval, both in milliseconds.
 */
package session.init;

public interface TimeProvider {

    long getTimeoutMillis();

    long getIntervalMillis();
}
