package app.common;

/**
 * Every call is a no-op, so the arguments are never stored or sent anywhere.
 */
public abstract class EventLogger {

    public static void logEvent(String type,String data){
        // Intentionally does nothing.
    }

}
