/*
 * Response body whose nested data carries a single boolean field named valid.
 */
package com.lanmelix.util.http.entity.response;

public class UploadPhotoDetectEntity extends InternalResponseEntity {

    /**
     * data : {"valid":true}
     */
    public Data data;

    public static class Data {
        /**
         * valid : true
         */

        public boolean valid;
    }
}
