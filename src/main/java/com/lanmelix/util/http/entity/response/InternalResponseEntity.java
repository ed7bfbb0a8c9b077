/*
 * Base shape the response entities extend: a string code and a string msg.
 */
package com.lanmelix.util.http.entity.response;

public class InternalResponseEntity {
    public String code;
    public String msg;
}
