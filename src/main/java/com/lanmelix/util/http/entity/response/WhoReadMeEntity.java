package com.lanmelix.util.http.entity.response;

import java.util.List;

/**
 * In the sample, total can be null, but it maps to a primitive int field here.
 */
public class WhoReadMeEntity extends InternalResponseEntity{

    /**
     * data : {"total":null,"records":[{"visitorId":"访问者用户id","avatar":"访问者头像地址","name":"访问者名称","certified":"是否认证","onlineStatus":"在线状态 1在线 0离线","visitIsVip":"是否是vipVIP","visitedTime":"到访时间"}]}
     */
    public Data data;

    public static class Data {
        public int total;
        public List<Record> records;
    }
    /**
     * The sample lists these fields as strings, but visitorId and visitedTime map to long and the
     * flags to int.
     */
    public static class Record {
        /**
         * visitorId : 访问者用户id
         * avatar : 访问者头像地址
         * name : 访问者名称
         * certified : 是否认证
         * onlineStatus : 在线状态 1在线 0离线
         * visitIsVip : 是否是vipVIP
         * visitedTime : 到访时间
         */

        public long visitorId;
        public String avatar;
        public String name;
        public int certified;
        /**
         * onlineStatus is 1 for online and 0 for offline.
         */
        public int onlineStatus;
        public int visitIsVip;
        public long visitedTime;
        public String icon;
    }
}
