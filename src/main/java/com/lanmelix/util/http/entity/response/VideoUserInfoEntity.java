/*
 * Response body with a name, avatar and country icon as strings, plus certified and state as ints.
 */
package com.lanmelix.util.http.entity.response;

public class VideoUserInfoEntity extends InternalResponseEntity {
   public Data data;

    public static class Data{
        public String name;
        public String avatar;
        public int certified;
        public String countryIcon;
        public int state;

    }
}
