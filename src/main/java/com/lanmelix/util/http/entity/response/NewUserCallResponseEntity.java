package com.lanmelix.util.http.entity.response;

/**
 * Adds a Data payload with an accid string and call and newUser flags.
 */
public class NewUserCallResponseEntity extends InternalResponseEntity {

    public Data data;

    public static class Data {
        public String accid;
        public boolean call;
        public boolean newUser;
    }


}
