/*
 * Holds one HTTP/3 request, fixed at construction, for native code to read through its annotated
 * getters, together with the request's callback object.
 */
package com.netease.lava.api.http3;

import com.netease.lava.base.annotation.CalledByNative;
import com.netease.lava.base.annotation.Keep;

import java.util.Map;

@Keep
public class Http3Request {

    /**
     * All fields are final, so a request cannot be reassigned after it is built.
     */
    private final HttpRequestMethod method;
    private final String scheme;
    private final String url;
    private final String path;
    private final String host;
    private final Map<String, String> header;
    private final String body;
    private final Http3Callback callback;

    public Http3Request(HttpRequestMethod method, String scheme, String url, String path, String host,
                        Map<String, String> header, String body, Http3Callback callback) {
        this.method = method;
        this.scheme = scheme;
        this.url = url;
        this.path = path;
        this.host = host;
        this.header = header;
        this.body = body;
        this.callback = callback;
    }

    @Keep
    @CalledByNative
    public String getBody() {
        return body;
    }

    @Keep
    @CalledByNative
    public Http3Callback getCallback() {
        return callback;
    }

    /**
     * Returned as Object rather than Map; it is the same map reference that was passed to the
     * constructor.
     */
    @Keep
    @CalledByNative
    public Object getHeader() {
        return this.header;
    }

    @Keep
    @CalledByNative
    public String getHost() {
        return host;
    }

    @Keep
    @CalledByNative
    public int getMethod() {
        // Native code receives the ordinal, so GET is 0 and POST is 1; a null method is sent as
        // POST, and reordering the enum would change these numbers.
        return (method == null ? HttpRequestMethod.POST : method).ordinal();
    }

    @Keep
    @CalledByNative
    public String getPath() {
        return path;
    }

    @Keep
    @CalledByNative
    public String getScheme() {
        return scheme;
    }

    @Keep
    @CalledByNative
    public String getUrl() {
        return url;
    }

    public enum HttpRequestMethod {
        GET, POST
    }
}
