/*
 * Adds a paged Data payload: a records list plus an int total, where each Record carries user
 * fields and a long createTime.
 */
package com.lanmelix.util.http.entity.response;

import java.util.List;

public class BlacklistEntity extends InternalResponseEntity {
    public Data data;

    public static class Data {
        public List<Record> records;
        public int total;
    }

    public static class Record {
        public String avatar;
        public long createTime;
        public long id;
        public String name;
        public long userId;
    }
}
