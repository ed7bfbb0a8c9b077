package com.lanmelix.util.http.entity.response;

/**
 * Adds a Data payload with age, avatar, countryName, name, an int sex and a url string.
 */
public class QueryUserInfoEntity extends InternalResponseEntity {
    public Data data;

    public static class Data {
        public int age;
        public String avatar;
        public String countryName;
        public String name;
        public int sex;
        public String url;
    }
}
