/*
 * Adds a Data payload with amount and currency strings, an orderNo, a productName and three flags:
 * finish, firstPay and firstPayInDay.
 */
package com.lanmelix.util.http.entity.response;

public class FacebookOrderEntity extends InternalResponseEntity {
    public Data data;

    public static class Data {
        public String amount;
        public String currency;
        public boolean finish;
        public boolean firstPay;
        public boolean firstPayInDay;
        public String orderNo;
        public String productName;
    }
}
