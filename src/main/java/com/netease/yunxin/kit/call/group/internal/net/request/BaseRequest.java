/*
 * Base for every group-call HTTP request. Subclasses override the prepareFor* hooks, and
 * toProxyData gathers them into one PassthroughProxyData. The static appKey and currentUserAccId
 * are shared by all requests and must be set before any request is built, because paths and
 * headers read them.
 */
package com.netease.yunxin.kit.call.group.internal.net.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.lava.nertc.sdk.NERtc;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.passthrough.model.PassthroughProxyData;
import com.netease.yunxin.nertc.nertcvideocall.utils.GsonUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class BaseRequest {
  /**
   * Subclasses put this into each request path, so a null value shows up as "null" in the URL.
   */
  public static String appKey;
  public static String currentUserAccId;

  /**
   * 获取语种编码
   *
   * @return 语种编码
   */
  private String getLanguageCode() {
    // For example, a default locale of zh-CN gives "zh_CN"; a locale with no country gives "en_".
    Locale locale = Locale.getDefault();
    String language = locale.getLanguage();
    String country = locale.getCountry();
    return language + "_" + country;
  }

  /**
   * 为请求体提供参数
   *
   * @return 请求体参数
   */
  public Map<String, Object> prepareForBodyWithMap() {
    // Returning null here means the request has no body, because prepareForBody then returns null.
    return null;
  }

  @Nullable
  public String prepareForBody() {
    Map<String, Object> map = prepareForBodyWithMap();
    if (map == null) {
      return null;
    }
    return GsonUtils.toJson(map);
  }

  /**
   * 为请求头提供参数
   *
   * @return 请求头参数
   */
  public Map<String, String> prepareForHeaderWithMap() {
    // Every request sends these headers. "user" comes from the static currentUserAccId and is null
    // if that was never set.
    Map<String, String> map = new HashMap<>();
    map.put("user", currentUserAccId);
    map.put("clientType", "aos");
    map.put("rtcVer", NERtc.version().versionName);
    map.put("imVer", NIMClient.getSDKVersion());
    map.put("Accept-Language", getLanguageCode());
    map.put("groupCallVer", "1.8.2");
    map.put("Content-Type", "application/json;charset=utf-8");
    return map;
  }

  @Nullable
  public String prepareForHeader() {
    Map<String, String> headerMap = prepareForHeaderWithMap();
    if (headerMap == null) {
      return null;
    }
    return GsonUtils.toJson(headerMap);
  }

  /**
   * 为网络请求提供请求zone
   *
   * @return 请求zone
   */
  public String prepareForZone() {
    return null;
  }

  /**
   * 为网络请求提供请求路径
   *
   * @return 请求路径
   */
  public String prepareForPath() {
    return null;
  }

  /**
   * 为网络请求提供请求方式
   *
   * @return 请求方式，post或get
   */
  public int prepareForMethod() {
    // Subclasses override this with 1, 2 or 3, and the number goes to PassthroughProxyData
    // unchanged.
    return 2;
  }

  /**
   * 将数据转换为透传代理数据类，用于透传
   *
   * @return 透传请求数据类PassthroughProxyData
   */
  @NonNull
  public PassthroughProxyData toProxyData() {
    // The constructor arguments are positional, so the order zone, path, method, header, body must
    // stay as written.
    return new PassthroughProxyData(
        prepareForZone(),
        prepareForPath(),
        prepareForMethod(),
        prepareForHeader(),
        prepareForBody());
  }
}
