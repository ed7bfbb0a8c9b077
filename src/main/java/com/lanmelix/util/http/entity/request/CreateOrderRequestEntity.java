/*
 * Plain holder pairing a productId string with a type string.
 */
package com.lanmelix.util.http.entity.request;

public class CreateOrderRequestEntity {

    public String productId;
    public String type;
}
