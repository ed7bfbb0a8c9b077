/*
 * Builds a signed guest-login body: the constructor keeps the identity, draws a new nonce and
 * timestamp, and stores their salted MD5 in s.
 */
package com.lanmelix.util.http.entity.request;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public class RequestGuestLoginEntity {
    public String identity;
    public String nonce;
    public String s;
    public String timestamp;

    public RequestGuestLoginEntity(String identity) {
        this.identity = identity;
        // A UUID without its four hyphens gives a 32-character hex nonce.
        this.nonce = UUID.randomUUID().toString().replaceAll("-", "");
        // Milliseconds since the epoch, as a decimal string.
        this.timestamp = String.valueOf(System.currentTimeMillis());
        try {
            // 创建MD5摘要对象
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // 签名为 identity + nonce + timestamp + 盐 的MD5
            String join = identity + nonce+ timestamp+"SIGN_SALT_PLACEHOLDER";
            String md5 = md5Decode32(join);
            this.s= md5;
        } catch (NoSuchAlgorithmException e) {
            // 处理算法不可用异常
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the MD5 of the UTF-8 bytes as 32 lowercase hex digits, or null on failure, which
     * leaves s null.
     */
    public String md5Decode32(String content) {
        byte[] hash;
        try {
            hash = MessageDigest.getInstance("MD5").digest(content.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            // Pads so that each byte gives two digits: 0x0A gives 0a, and -1 masks to 255, which
            // gives ff.
            if ((b & 0xFF) < 0x10)
            {
                hex.append("0");
            }
            hex.append(Integer.toHexString(b & 0xFF));
        }
        return hex.toString();
    }
}
