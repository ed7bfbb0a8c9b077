package com.lanmelix.util.http.entity.response;

/**
 * Adds a Data payload with a name string and a long userId.
 */
public class QueryUserIdEntity extends InternalResponseEntity {
    public Data data;

    public static class Data {
        public String name;
        public long userId;
    }
}
