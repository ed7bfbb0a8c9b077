/*
 * Plain holder of an avatar url and a videoThumbnail string.
 */
package com.lanmelix.util.http.entity.request;

public class UpdateMyAvatarRequestEntity {
    public String url;
    public String videoThumbnail;
}
