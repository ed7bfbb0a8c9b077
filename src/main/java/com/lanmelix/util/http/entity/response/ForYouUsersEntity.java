/*
 * Adds a Data payload made of a cursor string and a users list of HomeUserInfoVo entries.
 */
package com.lanmelix.util.http.entity.response;

import java.util.List;

public class ForYouUsersEntity extends InternalResponseEntity {

    public Data data;

    public static class Data {
        public String cursor;
        public List<HomeUserInfoVo> users;
    }

    /**
     * Here certified, sex, vip and rtcUid are strings, unlike the int and long forms other
     * entities use for the same names.
     */
    public static class HomeUserInfoVo {
        public String accid;
        public int age;
        public String avatar;
        public String certified;
        public String country;
        public String countryIcon;
        public String countryName;
        public String name;
        public String rtcUid;
        public boolean sayHi;
        public String sex;
        public String state;
        public long userId;
        public String vip;
    }
}
