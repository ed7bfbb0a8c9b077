/*
 * Here data is a list of entries, each with code, name and url strings.
 */
package com.lanmelix.util.http.entity.response;

import java.util.List;

public class CountryListEntity extends InternalResponseEntity {
    public List<Data> data;

    public static class Data {
        public String code;
        public String name;
        public String url;
    }
}
