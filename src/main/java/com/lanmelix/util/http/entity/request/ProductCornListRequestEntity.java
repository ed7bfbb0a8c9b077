/*
 * Plain holder of a single type string, null until assigned.
 */
package com.lanmelix.util.http.entity.request;

public class ProductCornListRequestEntity {
    public String type;
}
