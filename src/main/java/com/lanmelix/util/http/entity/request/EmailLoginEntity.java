/*
 * Plain holder of an email string and a msgCode string.
 */
package com.lanmelix.util.http.entity.request;

public class EmailLoginEntity {
    public String email;
    public String msgCode;
}
