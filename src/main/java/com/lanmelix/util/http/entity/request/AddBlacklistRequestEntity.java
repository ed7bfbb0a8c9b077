/*
 * Holds one public long, blackUserId, with no behaviour or validation.
 */
package com.lanmelix.util.http.entity.request;

public class AddBlacklistRequestEntity {
    public long blackUserId;
}
