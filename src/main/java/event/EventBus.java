/*
 * Subscribes a Subscriber to one event class, with delivery on the given Executor.
 */
package event;

import java.util.concurrent.Executor;

public interface EventBus {

    void register(Class eventClass, Executor executor, Subscriber eventSubscriber);

    void unregister(Class eventClass, Subscriber eventSubscriber);
}
