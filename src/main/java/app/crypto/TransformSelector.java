/*
 * Picks the body encoder by algorithm name, case-sensitively; null or any name other than "rsa" or
 * "base64" yields an unchanged builder.
 */
package app.crypto;

import okhttp3.Request;

public abstract class TransformSelector {
    public static Request.Builder selectTransform(Request request, String algorithm) {
        if (algorithm == null) {
            return request.newBuilder();
        }
        switch (algorithm) {
            case "rsa":
                return new RsaEncoder().transform(request);
            case "base64":
                return new Base64Encoder().transform(request);
            default:
                return request.newBuilder();
        }
    }
}
