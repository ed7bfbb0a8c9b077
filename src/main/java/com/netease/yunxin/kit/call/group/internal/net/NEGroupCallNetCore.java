/*
 * Sends any BaseRequest as an HTTP call through the IM SDK's pass-through proxy and turns the
 * reply into the caller's response type. sendRequest converts the request with toProxyData, logs
 * it, and posts it through the service from getService. In the callback it builds an instance of
 * clz by reflection, lets that instance parse the reply, and passes it to the observer. The
 * service is held in one static field that can be injected beforehand or looked up lazily on first
 * use.
 */
package com.netease.yunxin.kit.call.group.internal.net;

import androidx.annotation.Nullable;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.passthrough.PassthroughService;
import com.netease.nimlib.sdk.passthrough.model.PassthroughProxyData;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.alog.ParameterMap;
import com.netease.yunxin.kit.call.NEResultObserver;
import com.netease.yunxin.kit.call.group.internal.net.request.BaseRequest;
import com.netease.yunxin.kit.call.group.internal.net.response.BaseResponse;

import java.lang.reflect.Constructor;

/** 网络请求核心方法 */
public final class NEGroupCallNetCore {
  /**
   * When code outside sets this before the first request, that service is used; otherwise
   * getService fills it from NIMClient.
   */
  public static PassthroughService passthroughService; // 注入的服务
  private static final String TAG = "NEGroupCallNetCore";

  /**
   * Gives a null-safe text form of proxy data for logging, either for the outgoing request or for
   * the reply.
   */
  private static String getDataContent(@Nullable PassthroughProxyData data) {
    if (data == null) {
      return "PassthroughProxyData{}";
    }
    return "PassthroughProxyData{"
        + "path:"
        + data.getPath()
        + ",header:"
        + data.getHeader()
        + ",method:"
        + data.getMethod()
        + ",body:"
        + data.getBody()
        + "}";
  }

  /**
   * Synchronized, so concurrent first requests share a single lookup and the field is written only
   * once.
   */
  private static synchronized PassthroughService getService() {
    if (passthroughService != null) {
      return passthroughService;
    }
    passthroughService = NIMClient.getService(PassthroughService.class);
    return passthroughService;
  }

  /**
   * 发送请求的核心方法
   *
   * @param request 请求实体类
   * @param clz 返回值实体类的字节码
   * @param observer 数据回调
   * @param <T> 返回的泛型
   */
  public static <T extends BaseResponse> void sendRequest(
      BaseRequest request, Class<T> clz, NEResultObserver<T> observer) {
    ALog.d(
        TAG,
        new ParameterMap("sendRequest")
            .append("request", request)
            .append("clazz", clz)
            .append("observer", observer)
            .toValue());
    PassthroughProxyData data = request.toProxyData();
    ALog.d(TAG, new ParameterMap("sendRequest").append("data", getDataContent(data)).toValue());
    getService()
        .httpProxy(data)
        .setCallback(
            new RequestCallbackWrapper<PassthroughProxyData>() {
              @Override
              public void onResult(int code, PassthroughProxyData result, Throwable exception) {
                ALog.d(
                    TAG,
                    new ParameterMap("sendRequest-result")
                        .append("code", code)
                        .append("result", getDataContent(result))
                        .append("exception", exception)
                        .toValue());
                // With a null observer the reply is only logged and no response object is built.
                if (observer != null) {
                  try {
                    // clz must declare a public constructor taking (int, Throwable,
                    // PassthroughProxyData). Without one, or if parse throws, the error is only
                    // logged and the observer is never called.
                    Constructor<T> constructor =
                        clz.getConstructor(int.class, Throwable.class, PassthroughProxyData.class);
                    T rsp = constructor.newInstance(code, exception, result);
                    rsp.parse(result);
                    observer.onResult(rsp);
                  } catch (Throwable e) {
                    ALog.e(TAG, "sendRequest error.", e);
                  }
                }
              }
            });
  }
}
