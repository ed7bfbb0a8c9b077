/*
 * Plain holder of a long giftId and a target toAccid string.
 */
package com.lanmelix.util.http.entity.request;

public class RequestSendGiftEntity {
    public long giftId;
    public String toAccid;
}
