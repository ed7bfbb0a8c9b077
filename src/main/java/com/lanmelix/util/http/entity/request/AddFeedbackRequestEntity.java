/*
 * Plain holder of four public strings: photo, remark, type and uuid.
 */
package com.lanmelix.util.http.entity.request;

public class AddFeedbackRequestEntity {
    public String photo;
    public String remark;
    public String type;
    public String uuid;
}
