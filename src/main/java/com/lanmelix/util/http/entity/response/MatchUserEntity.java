package com.lanmelix.util.http.entity.response;

/**
 * Adds a Data payload with an accid string and a long rtcUid.
 */
public class MatchUserEntity extends InternalResponseEntity {
    public MatchUserEntity.Data data;

    public static class Data {
        public String accid;
        public long rtcUid;
    }
}
