/*
 * Response body with a cursor string and a list of records, each holding a user id, the other
 * party's name and avatar, accid, and start and duration as longs.
 */
package com.lanmelix.util.http.entity.response;

import java.util.List;

public class RtcRecordEntity extends InternalResponseEntity {

    public Data data;
    public static class Data {
        public String cursor;
        public List<RtcRecordVo> list;
    }
    public static class RtcRecordVo {
        public long userId;
        public String toUserAvatar;
        public String toUserName;
        public String accid;
        public long start;
        public long duration;
    }
}
