/*
 * Sends bus log messages to the Android log under one fixed tag, mapping `java.util.logging`
 * levels onto Android priorities; messages at `Level.OFF` are dropped before any mapping.
 */
package app.eventbus.android;

import android.util.Log;

import org.greenrobot.eventbus.Logger;

import java.util.logging.Level;

public class AndroidLogger implements Logger {
    public final String tag;

    public AndroidLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public void log(Level level, String message) {
        if (level != Level.OFF) {
            Log.println(toAndroidPriority(level), tag, message);
        }
    }

    @Override
    public void log(Level level, String message, Throwable throwable) {
        if (level != Level.OFF) {
            // The stack trace is appended after a newline, so the message and the trace go out as
            // a single log entry.
            Log.println(toAndroidPriority(level), tag, message + '\n' + Log.getStackTraceString(throwable));
        }
    }

    /**
     * With the standard `Level` values, FINEST to FINE (up to 500) split at 500: below is VERBOSE,
     * so FINE (500) and CONFIG (700) become DEBUG. INFO (800) stays INFO, WARNING (900) becomes
     * WARN, and SEVERE (1000) or above becomes ERROR.
     */
    public final int toAndroidPriority(Level level) {
        int priority = level.intValue();
        if (priority < 800) {
            if (priority < 500) {
                return Log.VERBOSE;
            } else {
                return Log.DEBUG;
            }
        }
        if (priority < 900) {
            return Log.INFO;
        } else if (priority < 1000) {
            return Log.WARN;
        } else {
            return Log.ERROR;
        }
    }
}
