/*
 * Plain holder of a list of boxed Long tag ids, null by default.
 */
package com.lanmelix.util.http.entity.request;

import java.util.List;

public class UpdateTagsRequestEntity {
    public List<Long> tagIds;
}
