/*
 * Response body with two durations under data, the first read as a long and callDuration read as
 * an int.
 */
package com.lanmelix.util.http.entity.response;

public class UploadDurationEntity extends InternalResponseEntity {

    /**
     * data : {"duration":124123,"callDuration":1231231}
     */
    public Data data;
    public static class Data {
        /**
         * duration : 124123
         * callDuration : 1231231
         */

        public long duration;
        public int callDuration;
    }
}
