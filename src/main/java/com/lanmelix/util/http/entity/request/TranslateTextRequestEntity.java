/*
 * Plain holder of a single text string, null until assigned.
 */
package com.lanmelix.util.http.entity.request;

public class TranslateTextRequestEntity {
    public String text;
}
