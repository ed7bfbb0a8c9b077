// Stand-in for Firebase Auth's internal token response (access token, refresh token, expiry).
package com.google.android.gms.internal.firebase_auth_api;

public class zzahb {
    private final String accessToken;
    private final String refreshToken;
    private final long expiresAtMillis;

    public zzahb(String accessToken, String refreshToken, long expiresAtMillis) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresAtMillis = expiresAtMillis;
    }

    /** The id (access) token. */
    public String zze() {
        return accessToken;
    }

    /** The refresh token. */
    public String zzf() {
        return refreshToken;
    }

    public long getExpiresAtMillis() {
        return expiresAtMillis;
    }

    /** True while the access token is still valid. */
    public boolean zzj() {
        return System.currentTimeMillis() < expiresAtMillis;
    }
}
