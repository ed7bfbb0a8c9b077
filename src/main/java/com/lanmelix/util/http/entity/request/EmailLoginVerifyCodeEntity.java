/*
 * Plain holder of an email string and a type string.
 */
package com.lanmelix.util.http.entity.request;

public class EmailLoginVerifyCodeEntity {
    public String email;
    public String type;
}
