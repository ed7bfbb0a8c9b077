/*
 * Adds a Data payload holding an email and a userId, both strings.
 */
package com.lanmelix.util.http.entity.response;

public class BannedEntity extends InternalResponseEntity {
    public Data data;

    public static class Data {
        public String email;
        public String userId;
    }
}
