/*
 * Adds a Data payload with content, latestUrl and latestVersion strings plus int state and type
 * codes.
 */
package com.lanmelix.util.http.entity.response;

public class CheckUpdateEntity extends InternalResponseEntity {
    public Data data;

    public static class Data {
        public String content;
        public String latestUrl;
        public String latestVersion;
        public int state;
        public int type;
    }
}
