package com.lanmelix.util.http.entity.response;

/**
 * Adds a Data payload with id and text strings, an int flag, and afterPhotos as a single string.
 */
public class QueryDftMessageResponseEntity extends InternalResponseEntity {

    public Data data;

    public static class Data {
        public String afterPhotos;
        public int flag;
        public String id;
        public String text;
    }
}
