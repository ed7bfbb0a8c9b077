/*
 * Adds a paged Data payload of Record entries and an int total; createTimeStr is typed long,
 * amount is a string, and isTitle and titleStr sit beside them.
 */
package com.lanmelix.util.http.entity.response;

import java.util.List;

public class CreditListEntity extends InternalResponseEntity {
    public Data data;

    public static class Data {
        public List<Record> records;
        public int total;
    }

    public static class Record {
        public String amount;
        public long createTimeStr;
        public boolean isTitle;
        public String operateItem;
        public int payOrCharge;
        public String titleStr;
    }
}
