/*
 * Declares an empty abstract RxJava DefaultObserver over raw, untyped values.
 */
package base.observer;

import io.reactivex.observers.DefaultObserver;
import io.reactivex.Observer;

public abstract class BaseResponseObserver extends DefaultObserver implements Observer {
}
