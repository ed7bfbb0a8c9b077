/*
 * Adds a Data payload describing a profile page, with albums, tags, change and review markers,
 * price and video fields; Album and Tag are small nested records.
 */
package com.lanmelix.util.http.entity.response;

import java.util.List;

public class HomeInfoEntity extends InternalResponseEntity {

    public Data data;

    public static class Data {
        public String accid;
        public int age;
        public List<Album> albums;
        public String avatar;
        public int certified;
        public String countryName;
        public String id;
        /**
         * isAvatarChange and isVideoChange are int codes, while isMe is a string.
         */
        public int isAvatarChange;
        public String isMe;
        public int isShow;
        public int isVideoChange;
        public String name;
        public String price;
        public String reviewAvatar;
        public int sex;
        public List<Tag> tags;
        public boolean unlock;
        public String url;
        public String userIdView;
        public String videoThumbnail;
        public String videoUnlockMoney;
        public String videoUrl;
        public int vip;
    }

    public static class Album {
        public long id;
        /**
         * Defaults to false unless the payload or a caller sets it.
         */
        public boolean isEmptyPhoto = false;
        public String photo;
    }

    /**
     * This Tag names its text field tag, while AllTagsEntity.Tag uses tags.
     */
    public static class Tag {
        public long id;
        public String tag;
    }
}
