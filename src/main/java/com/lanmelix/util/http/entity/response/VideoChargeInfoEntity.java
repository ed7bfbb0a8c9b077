/*
 * Response body whose data holds two int fields, vip and allow; the sample shows zero for both.
 */
package com.lanmelix.util.http.entity.response;

public class VideoChargeInfoEntity extends InternalResponseEntity {

    /**
     * data : {"vip":0,"allow":0}
     */
    public Data data;
    public static class Data {
        /**
         * vip : 0
         * allow : 0
         */

        public int vip;
        public int allow;
    }
}
