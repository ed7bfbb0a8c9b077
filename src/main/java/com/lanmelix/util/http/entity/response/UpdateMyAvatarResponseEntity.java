/*
 * Response body whose nested data object carries a single boolean flag field.
 */
package com.lanmelix.util.http.entity.response;

public class UpdateMyAvatarResponseEntity extends InternalResponseEntity {


    /**
     * data : {"flag":false}
     */
    public Data data;


    public static class Data {
        public boolean flag;
    }
}
