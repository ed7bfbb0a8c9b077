/*
 * Adds a Data payload with free and sayHi flags and a long remaining count.
 */
package com.lanmelix.util.http.entity.response;

public class ChatAuthEntity extends InternalResponseEntity {
    public Data data;

    public static class Data {
        public boolean free;
        public long remaining;
        public boolean sayHi;
    }
}
