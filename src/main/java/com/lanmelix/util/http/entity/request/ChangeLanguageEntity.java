/*
 * Plain holder of a single public language string, with no validation.
 */
package com.lanmelix.util.http.entity.request;

public class ChangeLanguageEntity {
    public String language;
}
