package com.lanmelix.util.http.entity.response;

/**
 * Adds a Data payload holding a path string and a url string.
 */
public class OssSignedUrlEntity extends InternalResponseEntity {
    public Data data;

    public static class Data {
        public String path;
        public String url;
    }
}
