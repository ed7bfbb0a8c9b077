/*
 * Encrypts request bodies with RSA: the text is split into chunks of up to 117 bytes, each chunk
 * is encrypted on its own with PKCS#1 v1.5 padding under the shared public key, and the joined
 * cipher blocks come back as one Base64 string.
 */
package app.crypto;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class RsaEncoder extends FieldTransform {

    /**
     * Base64 X.509 (SubjectPublicKeyInfo) key shared by every instance; it must be set before any
     * encryption runs.
     */
    public static String publicKey = "";

    public static String encryptRsa(String plaintext)
            throws IOException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] input = plaintext.getBytes(StandardCharsets.UTF_8);
        byte[] keyBytes = Base64.decode(publicKey, Base64.DEFAULT);

        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");

        RSAPublicKey key = (RSAPublicKey) keyFactory.generatePublic(keySpec);

        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);

        // The input is encrypted in chunks of at most this many bytes
        final int blockSize = 117;
        int length = input.length;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        int offset = 0;
        int i = 0;
        // Example with 250 input bytes: chunks start at offsets 0, 117 and 234 with lengths 117,
        // 117 and 16, then offset 351 ends the loop; each doFinal yields one block as long as the
        // key modulus.
        while (length - offset > 0) {
            byte[] cache;
            if (length - offset > blockSize) {
                cache = cipher.doFinal(input, offset, blockSize);
            } else {
                cache = cipher.doFinal(input, offset, length - offset);
            }
            bos.write(cache, 0, cache.length);
            i++;
            offset = (i * blockSize);
        }
        byte[] encryptedData = bos.toByteArray();
        bos.close();
        // Base64.DEFAULT output contains line breaks.
        return Base64.encodeToString(encryptedData, Base64.DEFAULT);
    }

    @Override
    public String encode(String fieldValue) {
        // Checked crypto exceptions are wrapped as unchecked so they fit the encode signature.
        try {
            fieldValue = encryptRsa(fieldValue);
        } catch (Exception e) {
            // On failure the value is not passed on unencrypted
            throw new IllegalStateException("RSA encryption failed", e);
        }
        return fieldValue;
    }
}
