/*
 * Merges the previous value with a new result; a null return stops Repeater early.
 */
package app.retry;

public interface Combiner {
    Object combine(Object prev, Object next);
}
