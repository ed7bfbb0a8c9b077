/*
 * Plain holder of a long complaint id plus remark and type strings.
 */
package com.lanmelix.util.http.entity.request;

public class AddComplaintRequestEntity {
    public long complaint;
    public String remark;
    public String type;
}
