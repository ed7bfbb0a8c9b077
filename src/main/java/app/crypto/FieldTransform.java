package app.crypto;

import app.http.HttpRequest;
import app.http.FileRequestBody;

import bodies.BodyReader;

/**
 * Rewrites a request body by passing its whole text through encode.
 */
public abstract class FieldTransform {
    public abstract String encode(String fieldValue);

    public final HttpRequest.Builder transform(HttpRequest request) {
        HttpRequest.Builder builder = request.newBuilder();
        FileRequestBody body = request.body();
        // Requests without a body are copied without calling encode.
        if (body == null) {
            return builder;
        }
        String encoded = BodyReader.readString(body);
        // The original content type is kept even though the text is replaced.
        return builder.setBody(FileRequestBody.create(body.contentType(), encode(encoded)));
    }
}
