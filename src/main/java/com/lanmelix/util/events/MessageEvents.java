/*
 * Holds the event posted to open the call screen: a message string, plus an optional context and a
 * CallPrefix with its short string tag.
 */
package com.lanmelix.util.events;

import android.content.Context;

/**
 * The events posted to open the call screen.
 */
public class MessageEvents {

public static class OpenCallActivityEvent {

    public enum CallPrefix {
        MATCH("mt_"), FAKE("fk_");

        public final String prefix;

        CallPrefix(String prefix) {
            this.prefix = prefix;
        }

        /**
         * Returns a new array of both constants on each call.
         */
        public static CallPrefix[] allPrefixes() {
            return new CallPrefix[]{MATCH, FAKE};
        }
    }

    public Context context;
    public String message;
    public CallPrefix prefix;


    /**
     * Only message is set; context and prefix stay null.
     */
    public OpenCallActivityEvent(String message) {
        this.message = message;
    }

    public OpenCallActivityEvent(Context context, String message,CallPrefix prefix) {
        this.context = context;
        this.message = message;
        this.prefix = prefix;
    }

}
}
