/*
 * Response body whose nested data holds a count, as a string, and a list of photo strings.
 */
package com.lanmelix.util.http.entity.response;

import java.util.List;

public class ReadMeInfoEntity extends InternalResponseEntity {

    /**
     * number : 3
     * photo : ["url1","url2"]
     */

    public Data data;
    public static class Data {
        public String number;
        public List<String> photo;
    }
}
