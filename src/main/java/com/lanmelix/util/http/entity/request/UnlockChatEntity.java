/*
 * Plain holder of one toAccid string, null until assigned.
 */
package com.lanmelix.util.http.entity.request;

public class UnlockChatEntity {
    public String toAccid;
}
