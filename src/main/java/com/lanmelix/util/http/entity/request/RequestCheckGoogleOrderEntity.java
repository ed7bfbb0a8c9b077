/*
 * Plain holder of orderId, packageName, productId and purchaseToken strings.
 */
package com.lanmelix.util.http.entity.request;

public class RequestCheckGoogleOrderEntity {
    public String orderId;
    public String packageName;
    public String productId;
    public String purchaseToken;
}
