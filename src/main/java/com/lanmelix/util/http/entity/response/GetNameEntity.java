/*
 * Adds a Data payload with name, defaultAvatar and defaultAvatarPath strings.
 */
package com.lanmelix.util.http.entity.response;

public class GetNameEntity extends InternalResponseEntity {
    public Data data;

    public static class Data {
        public String defaultAvatar;
        public String defaultAvatarPath;
        public String name;
    }
}
