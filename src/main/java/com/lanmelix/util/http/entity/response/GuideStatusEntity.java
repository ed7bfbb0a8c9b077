/*
 * Adds a Data payload whose finish field defaults to 1, not 0.
 */
package com.lanmelix.util.http.entity.response;

public class GuideStatusEntity extends InternalResponseEntity {
    public Data data;

    public static class Data {
        public int finish = 1;
    }
}
