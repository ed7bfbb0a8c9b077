/*
 * Describes one HTTP-DNS request: Java code fills it through setters and native code reads it back
 * through getters. Enums cross to native as ordinals, so the declaration order of
 * HttpRequestMethod and EMAddressFamily is part of that contract. Headers are flattened into one
 * newline-separated string as soon as they are set. An unset method falls back to POST and an
 * unset address family to kUnKnown.
 */
package com.netease.lava.api.httpdns;

import com.netease.lava.base.annotation.CalledByNative;
import com.netease.lava.base.annotation.Keep;

import java.util.HashMap;
import java.util.Map;

@Keep
public class HttpDnsRequest {

  /**
   * HttpDns请求方法，一般为GET、POST方法
   **/
  public enum HttpRequestMethod {
    GET,
    POST
  }


  /**
   * getAddressFamily sends the ordinal: kUnKnown is 0, kIPV4 is 1, kIPV6 is 2, so the order must
   * stay fixed.
   */
  public enum EMAddressFamily {
    kUnKnown,
    kIPV4,
    kIPV6
  }


  private String url;
  private HttpDnsCallback callback;
  private String header;
  private String body;
  /**
   * Defaults to 7000 and is passed unchanged; no setter checks for zero or negative values.
   */
  private int timeOut = 7000;
  private int multipleTimeOut = 2000;//多长时间以后返回http的结果，毫秒
  private boolean useHttpDnsIfFail = true;
  private HttpRequestMethod method;
  private HttpDnsRequest.EMAddressFamily addressFamily;

  public HttpDnsRequest() {
  }

  @CalledByNative
  @Keep
  public int getAddressFamily() {
    // A null family is reported as kUnKnown, so native code gets 0 instead of a
    // NullPointerException from ordinal().
    EMAddressFamily family = addressFamily;
    if (family == null) {
      family = EMAddressFamily.kUnKnown;
    }

    return family.ordinal();
  }

  @CalledByNative
  @Keep
  public String getBody() {
    return body;
  }

  @CalledByNative
  @Keep
  public HttpDnsCallback getCallback() {
    return callback;
  }

  @CalledByNative
  @Keep
  public String getHeader() {
    return header;
  }

  @CalledByNative
  @Keep
  public int getMethod() {
    // A null method is reported as POST, so a request with no method set reaches native code as 1.
    HttpRequestMethod requestMethod = method;
    if (requestMethod == null) {
      requestMethod = HttpRequestMethod.POST;
    }

    return requestMethod.ordinal();
  }

  @CalledByNative
  @Keep
  public int getMultipleTimeOut() {
    return multipleTimeOut;
  }

  @CalledByNative
  @Keep
  public int getTimeOut() {
    return timeOut;
  }

  @CalledByNative
  @Keep
  public String getUrl() {
    return url;
  }

  @CalledByNative
  @Keep
  public boolean isUseHttpDnsIfFail() {
    return useHttpDnsIfFail;
  }

  public void setAddressFamily(EMAddressFamily addressFamily) {
    this.addressFamily = addressFamily;
  }

  public void setBody(String body) {
    this.body = body;
  }

  public void setCallback(HttpDnsCallback callback) {
    this.callback = callback;
  }

  /**
   * Each entry becomes "key:value\n", e.g. {Host=a} gives "Host:a\n". Line order follows HashMap
   * iteration and so is not fixed. An empty map gives an empty string, a null map throws, and each
   * call replaces any earlier header.
   */
  public void setHeader(HashMap<String, String> header) {
    StringBuilder stringBuilder = new StringBuilder();
    for (Map.Entry<String, String> entry : header.entrySet()) {
      stringBuilder.append(entry.getKey());
      stringBuilder.append(":");
      stringBuilder.append(entry.getValue());
      stringBuilder.append("\n");
    }

    this.header = stringBuilder.toString();
  }

  public void setMethod(HttpRequestMethod method) {
    this.method = method;
  }

  public void setMultipleTimeOut(int multipleTimeOut) {
    this.multipleTimeOut = multipleTimeOut;
  }

  public void setTimeOut(int timeOut) {
    this.timeOut = timeOut;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public void setUseHttpDnsIfFail(boolean useHttpDnsIfFail) {
    this.useHttpDnsIfFail = useHttpDnsIfFail;
  }
}
