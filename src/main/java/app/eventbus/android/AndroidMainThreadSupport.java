/*
 * Binds the event bus to the Android main thread: posters deliver through the main looper, and a
 * thread counts as main only when its looper is that looper.
 */
package app.eventbus.android;

import android.os.Looper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.HandlerPoster;
import org.greenrobot.eventbus.MainThreadSupport;
import org.greenrobot.eventbus.Poster;

public class AndroidMainThreadSupport implements MainThreadSupport {


    @Override
    public Poster createPoster(EventBus eventBus) {
        return new HandlerPoster(eventBus, Looper.getMainLooper(), 10);
    }

    @Override
    public boolean isMainThread() {
        // `myLooper` is null on a thread without a looper, so such threads compare unequal and are
        // not main.
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
