/*
 * Here data is a list, not one object, and each entry holds a displayAmount and a type.
 */
package com.lanmelix.util.http.entity.response;

import java.util.List;

public class ChannelPriceEntity extends InternalResponseEntity {

    public List<Data> data;

    public static class Data {
        public String displayAmount;
        public String type;
    }
}
