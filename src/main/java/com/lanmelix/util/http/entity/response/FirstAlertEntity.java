/*
 * Adds a Data payload holding one alert flag, false by default.
 */
package com.lanmelix.util.http.entity.response;

public class FirstAlertEntity extends InternalResponseEntity {
    public Data data;

    public static class Data {
        public boolean alert;
    }
}
