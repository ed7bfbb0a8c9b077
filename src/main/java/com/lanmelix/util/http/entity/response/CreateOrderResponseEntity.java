/*
 * Adds a Data payload holding orderNo, outOrderNo and url strings.
 */
package com.lanmelix.util.http.entity.response;

public class CreateOrderResponseEntity extends InternalResponseEntity {
    public Data data;

    public static class Data {
        public String orderNo;
        public String outOrderNo;
        public String url;
    }
}
