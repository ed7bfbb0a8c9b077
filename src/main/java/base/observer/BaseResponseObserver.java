package base.observer;

import events.ObserverBase;
import events.EventObserver;

/**
 * Joins ObserverBase behaviour with the EventObserver interface and adds no members.
 */
public abstract class BaseResponseObserver extends ObserverBase implements EventObserver {
}
