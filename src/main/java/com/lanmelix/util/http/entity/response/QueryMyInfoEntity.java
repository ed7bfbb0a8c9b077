package com.lanmelix.util.http.entity.response;

/**
 * Adds a Data payload for the user's own profile; id is an int here, where other entities use long
 * or string ids, and firstCharge is an int.
 */
public class QueryMyInfoEntity extends InternalResponseEntity {

    public Data data;

    public static class Data {
        public int age;
        public String avatar;
        public int certified;
        public String countryName;
        public int firstCharge;
        public int id;
        public String name;
        public int sex;
        public String url;
        public int vip;
    }
}
