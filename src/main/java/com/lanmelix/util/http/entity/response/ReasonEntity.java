/*
 * Response body whose data is a list of entries, each pairing an id string with a reason string.
 */
package com.lanmelix.util.http.entity.response;

import java.util.List;

public class ReasonEntity extends InternalResponseEntity {

    public List<Data> data;
    public static class Data {
        public String id;
        public String reason;
    }
}
