/*
 * Rewrites an OkHttp request's body through the subclass's encode step, and returns a builder that
 * keeps the original method, URL and headers.
 */
package app.crypto;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

public abstract class FieldTransform {
    public abstract String encode(String fieldValue);

    public final Request.Builder transform(Request request) {
        Request.Builder builder = request.newBuilder();
        RequestBody body = request.body();
        if (body == null) {
            return builder;
        }
        Buffer buffer = new Buffer();
        try {
            body.writeTo(buffer);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        // The whole body is read as UTF-8 text, and the encoded string replaces it under the same
        // content type.
        String encoded = buffer.readUtf8();
        return builder.method(request.method(), RequestBody.create(body.contentType(), encode(encoded)));
    }
}
