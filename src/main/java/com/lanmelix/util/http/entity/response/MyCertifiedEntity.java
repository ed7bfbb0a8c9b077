package com.lanmelix.util.http.entity.response;

/**
 * Adds a Data payload: certified as a string and an int sex.
 */
public class MyCertifiedEntity extends InternalResponseEntity {
    public Data data;

    public static class Data {
        public String certified;
        public int sex;
    }
}
