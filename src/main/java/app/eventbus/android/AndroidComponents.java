/*
 * Keeps one process-wide bundle of a logger and main-thread support, created once during class
 * initialization. An implementation is built reflectively only when an Android main looper exists.
 * Otherwise `instance` stays null, as it also does when that construction fails, and `hasInstance`
 * reports which case holds.
 */
package app.eventbus.android;

import org.greenrobot.eventbus.Logger;
import org.greenrobot.eventbus.MainThreadSupport;

public abstract class AndroidComponents {
    public static final AndroidComponents instance;

    static {
        AndroidComponents androidComponents = AndroidComponentsLoader.hasMainLooper()  ? AndroidComponentsLoader.createComponents() : null;
        instance = androidComponents;
    }

    public final Logger logger;
    public final MainThreadSupport mainThreadSupport;


    public static AndroidComponents getInstance() {
        return instance;
    }

    public AndroidComponents(Logger logger, MainThreadSupport mainThreadSupport) {
        this.logger = logger;
        this.mainThreadSupport = mainThreadSupport;
    }

    public static boolean hasInstance() {
        return instance != null;
    }

}
