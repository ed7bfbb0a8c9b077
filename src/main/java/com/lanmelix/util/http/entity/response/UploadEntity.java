/*
 * Response body whose data holds a list of path strings.
 */
package com.lanmelix.util.http.entity.response;

import java.util.List;

public class UploadEntity extends InternalResponseEntity {

    public Data data;

    public static class Data {
        public List<String> paths;
    }
}
