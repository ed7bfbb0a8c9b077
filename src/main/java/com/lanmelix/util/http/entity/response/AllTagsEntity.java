/*
 * Adds a Data payload with two Tag lists; each Tag's isSelect defaults to false until the payload
 * or a caller sets it.
 */
package com.lanmelix.util.http.entity.response;

import java.util.List;

public class AllTagsEntity extends InternalResponseEntity {
    public Data data;

    public static class Data {
        public List<Tag> allTags;
        public List<Tag> userTags;
    }

    public static class Tag {
        public long id;
        public boolean isSelect = false;
        public String tags;
    }
}
