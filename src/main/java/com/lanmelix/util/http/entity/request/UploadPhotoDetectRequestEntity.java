/*
 * Plain holder of a single path string, null until assigned.
 */
package com.lanmelix.util.http.entity.request;

public class UploadPhotoDetectRequestEntity {
    public String path;
}
