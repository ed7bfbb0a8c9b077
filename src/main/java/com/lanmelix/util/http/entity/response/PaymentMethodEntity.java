package com.lanmelix.util.http.entity.response;

import java.util.List;

/**
 * Here data is a list of payment entries; displayPrice is an int, currency and type are strings,
 * and each entry also carries browser, h5Url, icon, name, opType and packageName.
 */
public class PaymentMethodEntity extends InternalResponseEntity {
    public List<Data> data;

    public static class Data {
        public boolean browser;
        public String currency;
        public int displayPrice;
        public String h5Url;
        public String icon;
        public String name;
        public int opType;
        public String packageName;
        public String type;
    }

}
