// Stand-in for NetEase NERtc SDK MD5: only the members the app calls or overrides.
package com.netease.lava.nertc.base.encrypt;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;


public class MD5 {
    /** The MD5 of p0 as lowercase hex: all 32 digits, or the middle p1 of them (16 gives the usual short form). */
    public static String md5(String p0, int p1) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(p0.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.substring((32 - p1) / 2, (32 + p1) / 2);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
