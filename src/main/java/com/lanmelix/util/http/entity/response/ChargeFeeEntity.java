/*
 * Adds a Data payload: chatFee as a string and an int count.
 */
package com.lanmelix.util.http.entity.response;

public class ChargeFeeEntity extends InternalResponseEntity{
    public Data data;

    public static class Data {
        public String chatFee;
        public int count;
    }
}
