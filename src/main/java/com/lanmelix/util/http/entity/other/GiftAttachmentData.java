/*
 * Gson target for gift content: a type code plus the four gift fields nested under data.
 */
package com.lanmelix.util.http.entity.other;

public class GiftAttachmentData {
        public int type;
        /**
         * Created eagerly so the attachment branch of parserGiftAttachment can fill it directly.
         */
        public Data data = new Data();

        public static class Data {
            public String giftName;
            public String giftImage;
            public String giftSize;
            public int giftType;
        }
    }
