/*
 * Plain holder of an int flag plus id, photo and text strings.
 */
package com.lanmelix.util.http.entity.request;

public class UpdateDftMessageRequestEntity {
    public int flag;
    public String id;
    public String photo;
    public String text;
}
