/*
 * Adds a Data payload with accid and imToken strings and a long userId.
 */
package com.lanmelix.util.http.entity.response;

public class IMLoginInfoEntity extends InternalResponseEntity {

    public Data data;

    public static class Data {
        public String accid;
        public String imToken;
        public long userId;
    }
}
