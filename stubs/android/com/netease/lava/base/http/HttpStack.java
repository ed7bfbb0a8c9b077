// Stand-in for NetEase NERtc SDK HttpStack: a plain HttpURLConnection POST.
package com.netease.lava.base.http;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;


public class HttpStack {
    public static HttpStackResponse doPost(String url, HashMap<String,String> headers, byte[] body, int timeoutMs) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setConnectTimeout(timeoutMs);
            c.setReadTimeout(timeoutMs);
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            if (headers != null) {
                for (Map.Entry<String, String> e : headers.entrySet()) c.setRequestProperty(e.getKey(), e.getValue());
            }
            try (OutputStream os = c.getOutputStream()) { if (body != null) os.write(body); }
            HttpStackResponse r = new HttpStackResponse();
            r.code = c.getResponseCode();
            InputStream in = r.code < 400 ? c.getInputStream() : c.getErrorStream();
            if (in != null) {
                ByteArrayOutputStream bo = new ByteArrayOutputStream();
                in.transferTo(bo);
                in.close();
                r.result = bo.toString("UTF-8");
            }
            r.headers = String.valueOf(c.getHeaderFields());
            c.disconnect();
            return r;
        } catch (Exception e) {
            return null;
        }
    }
    public static HttpStackResponse doPostSNI(String url, HashMap<String,String> headers, byte[] body, int timeoutMs, String ip, String host) {
        return doPost(url, headers, body, timeoutMs);
    }
}
