/*
 * Plain holder of a single token string, null until assigned.
 */
package com.lanmelix.util.http.entity.request;

public class RequestPushTokenEntity {
    public String token;
}
