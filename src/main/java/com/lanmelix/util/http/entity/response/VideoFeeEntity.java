package com.lanmelix.util.http.entity.response;

import java.util.List;

/**
 * Fee options arrive as a list, and price is a string such as "16".
 */
public class VideoFeeEntity extends InternalResponseEntity {

    /**
     * data : [{"id": 12, "price": "16", "showState": true, "isUserState": false}]
     */

    public List<Data> data;
    public static class Data {
        /**
         * id : 12
         * price : 16
         * showState : true
         * isUserState : false
         */

        public long id;
        public String price;
        public boolean showState;
        public boolean isUserState;
    }
}
