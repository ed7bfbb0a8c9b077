/*
 * Adds a Data payload with currency, price as a string, and firstPay and flag booleans.
 */
package com.lanmelix.util.http.entity.response;

public class CheckGoogleOrderEntity extends InternalResponseEntity {
    public Data data;

    public static class Data {
        public String currency;
        public boolean firstPay;
        public boolean flag;
        public String price;
    }
}
