/*
 * Callback that receives each delivered event as an EventBase.
 */
package event;

public interface Subscriber {

    void onEvent(EventBase event);
}
