/*
 * Response body with a total count and a list of records, each carrying an id, name, url, amount
 * as text, an int type and a count.
 */
package com.lanmelix.util.http.entity.response;

import java.util.List;

public class ReceiveGiftListEntity extends InternalResponseEntity {

    public Data data;
    public static class Data {
        public long total;
        public List<Record> records;
    }
    public static class Record {
        public long id;
        public String name;
        public String url;
        public String amount;
        public int type;
        public int count;
    }
}
