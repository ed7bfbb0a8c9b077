/*
 * Empty abstract base type for the events passed to Subscriber.
 */
package event;

public abstract class EventBase {
}
