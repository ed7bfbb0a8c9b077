/*
 * Adds a Data payload with a flag boolean, an int sex and a long userId.
 */
package com.lanmelix.util.http.entity.response;

public class IfRegisterEntity extends InternalResponseEntity {

    public Data data;


    public static class Data {
        public boolean flag;
        public int sex;
        public long userId;
    }

}
