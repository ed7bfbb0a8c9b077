/*
 * Adds a Data payload holding one firstPay flag, false by default.
 */
package com.lanmelix.util.http.entity.response;

public class IsFirstPayEntity extends InternalResponseEntity {
    public Data data;

    public static class Data {
        public boolean firstPay;
    }
}
