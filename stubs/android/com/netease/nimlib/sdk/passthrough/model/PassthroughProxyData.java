// Stand-in for the NetEase IM pass-through request/answer (com.netease.nimlib.sdk.passthrough.model.PassthroughProxyData).
package com.netease.nimlib.sdk.passthrough.model;

import java.io.Serializable;

public class PassthroughProxyData implements Serializable {
    private final String zone;
    private final String path;
    private final int method;
    private final String header;
    private final String body;

    /** method: 1 GET, 2 POST, 3 PUT, 4 DELETE; header: a JSON object of header names and values. */
    public PassthroughProxyData(String zone, String path, int method, String header, String body) {
        this.zone = zone;
        this.path = path;
        this.method = method;
        this.header = header;
        this.body = body;
    }

    public String getZone() { return zone; }

    public String getPath() { return path; }

    public int getMethod() { return method; }

    public String getHeader() { return header; }

    public String getBody() { return body; }
}
