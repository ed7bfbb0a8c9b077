/*
 * Adds a Data payload with a showIdentification string and an int type.
 */
package com.lanmelix.util.http.entity.response;

public class AccountTypeEntity extends InternalResponseEntity {
    public Data data;

    public static class Data {
        public String showIdentification;
        public int type;
    }
}
