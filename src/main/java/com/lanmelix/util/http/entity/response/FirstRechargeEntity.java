/*
 * Adds a Data payload: an int payed code and a long underTimeStr.
 */
package com.lanmelix.util.http.entity.response;

public class FirstRechargeEntity extends InternalResponseEntity {

    public Data data;

    public static class Data {
        public int payed;
        public long underTimeStr;
    }
}
