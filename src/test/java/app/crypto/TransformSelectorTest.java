/*
 * Checks how TransformSelector rewrites the body of a JSON POST. "rsa" seals the body with the key
 * set in RsaEncoder.publicKey, "base64" encodes it, and a null mode leaves it as sent.
 */
package app.crypto;

import static org.junit.Assert.assertEquals;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;

import javax.crypto.Cipher;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TransformSelectorTest {

    /**
     * Writes the request body into an okio Buffer and reads it back as UTF-8 text; the request
     * must have a body.
     */
    private static String body(Request request) throws Exception {
        Buffer buffer = new Buffer();
        request.body().writeTo(buffer);
        return buffer.readUtf8();
    }

    @Test
    public void rsaAndBase64RewriteTheBody() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair keys = generator.generateKeyPair();
        // RsaEncoder.publicKey is static, so this key stays set for anything that runs afterwards.
        RsaEncoder.publicKey = Base64.encodeToString(keys.getPublic().getEncoded(), Base64.NO_WRAP);
        // With a 1024-bit key, one PKCS#1 block carries at most 117 bytes. The 200-character uid
        // alone goes past that, so the text has to span more than one block.
        String text = "{\"uid\":\"" + "x".repeat(200) + "\"}";
        Request request = new Request.Builder().url("http://127.0.0.1/a")
                .post(RequestBody.create(MediaType.parse("application/json"), text)).build();

        byte[] sealed = Base64.decode(body(TransformSelector.selectTransform(request, "rsa").build()), Base64.DEFAULT);
        assertEquals(256, sealed.length); // two 128-byte blocks for 211 bytes
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
        // Each 128-byte block decrypts on its own, and the pieces join back into the text. This
        // shows the body is split into chunks and sealed chunk by chunk.
        String plain = new String(cipher.doFinal(sealed, 0, 128), StandardCharsets.UTF_8)
                + new String(cipher.doFinal(sealed, 128, 128), StandardCharsets.UTF_8);
        assertEquals(text, plain);

        String encoded = body(TransformSelector.selectTransform(request, "base64").build());
        assertEquals(text, new String(Base64.decode(encoded, Base64.DEFAULT), StandardCharsets.UTF_8));
        // The same request object serves all three modes, and with a null mode its body comes back
        // unchanged.
        assertEquals(text, body(TransformSelector.selectTransform(request, null).build()));
    }
}
