/*
 * Plain holder of a toAccid string and a sayHi flag that defaults to false.
 */
package com.lanmelix.util.http.entity.request;

public class ReportChatEntity {
    public boolean sayHi;
    public String toAccid;
}
