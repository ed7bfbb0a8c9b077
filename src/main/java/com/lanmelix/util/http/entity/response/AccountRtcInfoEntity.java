/*
 * Adds a Data payload to the shared code and msg fields; Data holds counters, timings, sex and a
 * showCharge flag.
 */
package com.lanmelix.util.http.entity.response;

public class AccountRtcInfoEntity extends InternalResponseEntity {
    public Data data;

    public static class Data {
        public int cardNum;
        public long countDown;
        public long duration;
        public int sex;
        public boolean showCharge;
    }
}
