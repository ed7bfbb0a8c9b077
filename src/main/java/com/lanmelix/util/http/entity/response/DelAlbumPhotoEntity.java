/*
 * Adds a Data payload holding only one boolean flag, false by default.
 */
package com.lanmelix.util.http.entity.response;

public class DelAlbumPhotoEntity extends InternalResponseEntity {
    public Data data;

    public static class Data {
        public boolean flag;
    }
}
