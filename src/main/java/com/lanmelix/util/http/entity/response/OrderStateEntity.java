package com.lanmelix.util.http.entity.response;

/**
 * Adds a Data payload holding only an int state code.
 */
public class OrderStateEntity extends InternalResponseEntity{
   public Data data;

    public static class Data {
        public int state;
    }
}
