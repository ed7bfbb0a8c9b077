package com.lanmelix.util.events;

import android.content.Context;

public class MessageEvents$OpenCallActivityEvent {

    public enum CallPrefix {
        MATCH("mt_"), FAKE("fk_");

        public final String prefix;

        CallPrefix(String prefix) {
            this.prefix = prefix;
        }

        public static CallPrefix[] allPrefixes() {
            return new CallPrefix[]{MATCH, FAKE};
        }
    }

    public Context context;
    public String message;
    public CallPrefix prefix;


    public MessageEvents$OpenCallActivityEvent(String message) {
        this.message = message;
    }

    public MessageEvents$OpenCallActivityEvent(Context context, String message,CallPrefix prefix) {
        this.context = context;
        this.message = message;
        this.prefix = prefix;
    }

}
