package com.lanmelix.util.http.entity.response;

import java.util.List;

/**
 * Wraps a list of balances, each tagged by a type string, and picks one balance by its type.
 */
public class QueryAccountMoneyEntity extends InternalResponseEntity {
    public List<Data> data;

    /**
     * Returns the first entry with type "1", the same object held in data; if data is null or
     * empty or has no such entry, returns a new Data with type "1" and balance "0".
     */
    public Data getCredit() {
        Data result = new Data();
        result.type = "1";
        result.balance = "0";
        if (data == null) {
            return result;
        }
        for (Data i : data) {
            if ("1".equals(i.type)) {
                return i;
            }
        }
        return result;
    }

    public static class Data {
        public String balance;
        public String type;
    }

    /**
     * Same lookup as getCredit, but for type "0", with a new zero-balance Data as the default.
     */
    public Data getMoney() {
        Data result = new Data();
        result.type = "0";
        result.balance = "0";
        if (data == null) {
            return result;
        }
        for (Data i : data) {
            if ("0".equals(i.type)) {
                return i;
            }
        }
        return result;
    }
}
