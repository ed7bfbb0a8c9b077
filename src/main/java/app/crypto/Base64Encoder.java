/*
 * Replaces a field value with its Base64 form, built from default-charset bytes.
 */
package app.crypto;

import android.util.Base64;

public class Base64Encoder extends FieldTransform {
    @Override
    public String encode(String fieldValue) {
        return Base64.encodeToString(fieldValue.getBytes(), 0);
    }
}
