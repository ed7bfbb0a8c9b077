/*
 * Response body whose data holds translation as a single string; the sample shows that string is
 * itself JSON with source text, languages and result, which is left unparsed here.
 */
package com.lanmelix.util.http.entity.response;

public class TranslateTextEntity extends InternalResponseEntity {

    /**
     * data : {"translation":"{\"src\":\"你好, 最近好吗？\",\"srclang\":\"zh-CHS\",\"tgtlang\":\"ko\",\"translation\":\"          ...\"}"}
     */

    public Data data;
    public static class Data {
        /**
         * translation : {"src":"你好, 最近好吗？","srclang":"zh-CHS","tgtlang":"ko","translation":"          ..."}
         */

        public String translation;
    }
}
