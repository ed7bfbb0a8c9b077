/*
 * Plain holder of a purchase record; valueToSum is a boxed Double, so it may be null.
 */
package com.lanmelix.util.http.entity.request;

public class TraceUploadRecordEntity {
    public String currency;
    public String name;
    public String productType;

    public String purchaseID;
    public String remark;

    public Double valueToSum;
}
