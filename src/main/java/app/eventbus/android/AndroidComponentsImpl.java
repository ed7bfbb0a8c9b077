/*
 * Keeps no state of its own: the two collaborators are created once per instance and handed to the
 * superclass constructor.
 */
package app.eventbus.android;

/**
 * The Android implementation that AndroidComponentsLoader builds: EventBus's log lines go to the
 * Android log, and its main thread is the main looper's.
 */
public class AndroidComponentsImpl extends AndroidComponents {

    public AndroidComponentsImpl() {
        super(new AndroidLogger("EventBus"), new AndroidMainThreadSupport());
    }
}
