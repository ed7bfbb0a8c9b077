package app.eventbus.android;

import android.os.Looper;

import eventbus.CallEventBus;
import eventbus.LooperPoster;
import eventbus.MainThreadSupport;
import eventbus.Poster;

public class AndroidMainThreadSupport implements MainThreadSupport {


    @Override
    public Poster createPoster(CallEventBus eventBus) {
        // Events are delivered on the main looper; the 10 is handed to LooperPoster as given.
        return new LooperPoster(eventBus, Looper.getMainLooper(), 10);
    }

    @Override
    public boolean isMainThread() {
        // This is true only when the calling thread's looper is the main looper; a thread with no
        // looper gets null and so false.
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
