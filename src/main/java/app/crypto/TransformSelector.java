package app.crypto;

import app.http.HttpRequest;

public abstract class TransformSelector {
    /**
     * A null or unrecognised algorithm yields an unchanged copy of the request.
     */
    public static HttpRequest.Builder selectTransform(HttpRequest request, String algorithm) {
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
