package com.lanmelix.util.http.entity.response;

import java.util.List;

/**
 * Adds a paged Data payload: a records list of Gift entries and an int total; each Gift keeps
 * amount as a string.
 */
public class QueryGiftListEntity extends InternalResponseEntity {

    public Data data;

    public static class Data {
        public List<Gift> records;
        public int total;
    }

    public static class Gift {
        public String amount;
        public long id;
        public String name;
        public int type;
        public String url;
    }
}
