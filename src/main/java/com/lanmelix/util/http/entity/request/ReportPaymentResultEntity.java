/*
 * Plain holder of one outOrderNo string, null until assigned.
 */
package com.lanmelix.util.http.entity.request;

public class ReportPaymentResultEntity {
    public String outOrderNo;
}
