/*
 * Adds a Data payload describing one profile card; albums is a list of Album entries, each an id
 * and a photo string.
 */
package com.lanmelix.util.http.entity.response;

import java.util.List;

public class CardInfoEntity extends InternalResponseEntity {
    public Data data;

    public static class Data {
        public int age;
        public List<Album> albums;
        public String avatar;
        public int certified;
        public String country;
        public String icon;
        public String name;
        public int sex;
        public boolean unlock;
        public long userId;
        public String videoThumbnail;
        /**
         * Kept as a string, unlike the numeric vip, sex and certified fields beside it.
         */
        public String videoUnlockMoney;
        public String videoUrl;
        public int vip;
    }

    public static class Album {
        public long id;
        public String photo;
    }
}
