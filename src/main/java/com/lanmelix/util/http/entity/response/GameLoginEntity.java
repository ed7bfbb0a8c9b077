/*
 * Adds a Data payload with account, desc, gameurl and token strings; status and userid are boxed,
 * so they may be null.
 */
package com.lanmelix.util.http.entity.response;

public class GameLoginEntity extends InternalResponseEntity {
    public Data data;

    public static class Data {
        public String account;
        public String desc;
        public String gameurl;
        public Integer status;
        public String token;
        public Integer userid;
    }
}
