/*
 * Plain holder of channelName, fromAccid, toAccid and an int type.
 */
package com.lanmelix.util.http.entity.request;

public class UploadCallEntity {
    public String channelName;
    public String fromAccid;
    public String toAccid;
    public int type;
}
