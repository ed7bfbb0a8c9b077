package com.lanmelix.util.http.entity.response;

/**
 * Adds a Data payload with an rtcToken string and a long uid.
 */
public class RTCResponseEntity extends InternalResponseEntity {
    public Data data;

    public static class Data {
        public String rtcToken;
        public long uid;
    }
}
