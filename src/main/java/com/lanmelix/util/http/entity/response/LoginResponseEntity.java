package com.lanmelix.util.http.entity.response;

/**
 * Adds a Data payload with a register flag and a token string.
 */
public class LoginResponseEntity extends InternalResponseEntity {
    public Data data;

    public static class Data {
        public boolean register;
        public String token;
    }
}
