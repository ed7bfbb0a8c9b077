/*
 * Plain holder of eight public strings; every field stays null until a caller assigns it.
 */
package com.lanmelix.util.http.entity.request;

public class LoginEntity {
    public String displayName;
    public String email;
    public String idToken;
    public String phoneNumber;
    public String photoUrl;
    public String providerId;
    public String type;
    public String uid;
}
