/*
 * Plain holder of a single public name string, unvalidated and nullable.
 */
package com.lanmelix.util.http.entity.request;

public class ChangeNameRequestEntity {
    public String name;
}
