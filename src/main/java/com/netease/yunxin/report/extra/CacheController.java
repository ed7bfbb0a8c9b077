/*
 * Uploads report events over HTTP on a caller-supplied Handler and replays earlier failed uploads
 * stored through a CacheCallback. One Runnable polls callback.popData() every two seconds while
 * the pop state is STARTING. It resends each cached entry with the headers saved inside it, and
 * saves the entry back if the server reply lacks code 200. setupHandler must be called before
 * enablePop(true) or transportEventData, otherwise nothing is scheduled. The pop state is an
 * AtomicInteger that the caller's thread writes and the handler thread reads.
 */
package com.netease.yunxin.report.extra;

import android.os.Handler;
import android.util.Log;

import com.netease.yunxin.report.sdk.ReportComponent;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class CacheController {

  private static final String TAG = "CacheController";
  /**
   * Delay in milliseconds between polling passes of handleFailedTask.
   */
  private static final int POP_DELAY = 2000;
  private ReportComponent.CacheCallback callback;
  private Handler handler;
  private ReportComponent component;

  public enum PopState {
    NOT_INIT(-1),
    STARTING(0),
    END(1);

    private int value;

    PopState(int value) {
      this.value = value;
    }
  }

  /**
   * Holds a PopState value as a plain int, so enablePop can change it atomically from any thread
   * while the handler thread reads it.
   */
  private AtomicInteger popState = new AtomicInteger(PopState.NOT_INIT.value);

  public CacheController(ReportComponent.CacheCallback callback, ReportComponent component) {
    this.callback = callback;
    this.component = component;
  }

  private final Runnable handleFailedTask =
      new Runnable() {
        @Override
        public void run() {
          printlnInfo("handle failed task runnable.");
          // NOT_INIT keeps polling, END stops the chain without reposting, and STARTING pops one
          // cached entry.
          int state = popState.get();
          if (state == PopState.NOT_INIT.value) {
            handler.postDelayed(this, POP_DELAY);
          } else if (state == PopState.END.value) {
            printlnInfo("Pop end, upload process over.");
          } else {
            ReportEventData eventData = callback.popData();
            // No entry is available yet, so it retries after POP_DELAY.
            if (eventData == null) {
              handler.postDelayed(this, POP_DELAY);
            } else {
              // Reposts only when handleFailedEventData returns true (POP_CONTROL or POP_SUCCESS);
              // any other pop type ends the chain until enablePop(true) restarts it.
              if (handleFailedEventData(eventData)) {
                ReportLog.i(component.uniqueKey(), TAG, eventData.toString());
                handler.postDelayed(this, POP_DELAY);
              } else {
                printlnInfo("Failed event upload process over.");
              }
            }
          }
        }
      };

  /**
   * @description 检查HTTP Response Result responseResult状态码是否不是为200，返回true时，认为是请求失败
   * @param responseResult HTTP Response Result
   * @return boolean 是否请求失败，结果码是否不是200
   */
  public boolean isResponseFailed(ReportHttpStack.HttpStackResponse responseResult) {
    // Starts as failed, so a null response, a null body, unparsable JSON or a missing code all
    // count as failure; for example {"code":200} gives false, while {"code":500} or {} (optInt
    // yields 0) give true.
    boolean isFailed = true;
    if (responseResult != null && responseResult.result != null) {
      try {
        JSONObject resultObject = new JSONObject(responseResult.result);
        int code = resultObject.optInt("code");
        if (code == 200) {
          isFailed = false;
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    return isFailed;
  }

  /**
   * 控制是否持续进行请求失败的事件再次上传操作
   *
   * @param enable 上传操作是否开始
   */
  public void enablePop(boolean enable) {
    printlnInfo("enable pop : " + enable);
    if (enable) {
      // Setting STARTING unconditionally restarts polling even after END.
      popState.set(PopState.STARTING.value);
      readEventToReport();
    } else {
      // Only a running pop is stopped; from NOT_INIT the state stays NOT_INIT. The pending task
      // sees END on its next run and does not repost.
      popState.compareAndSet(PopState.STARTING.value, PopState.END.value);
    }
  }

  /**
   * 保存请求失败事件
   *
   * @param eventData 需要保存的事件
   * @param timestamp 事件发生的事件戳
   */
  public void saveRequestFailEvent(String eventData, long timestamp) {
    // With no callback the event is dropped.
    if (callback != null) {
      callback.saveData(eventData, timestamp);
    }
  }

  public void transportEventData(final String eventData) {
    // Without a handler the event is dropped; the upload itself runs on the handler's thread.
    if (handler != null) {
      handler.post(
          () -> {
            ReportHttpStack.HttpStackResponse responseResult = null;
            try {
              Map<String, String> headers = new HashMap<>();
              headers.put("Content-Type", "application/json;charset=utf-8");
              headers.put("appkey", component.getAppKey());
              headers.put("sdktype", component.getSdkType());
              headers.put("sdkver", component.getSdkVersion());
              headers.put("platform", "Android");
              headers.put("Content-Encoding", "gzip");
              // Added last, so extra headers replace same-named defaults set above.
              headers.putAll(component.getHttpExtraHeader());
              // 构造请求
              responseResult =
                  ReportHttpStack.doPost(
                      component.getServer(),
                      headers,
                      eventData.getBytes("UTF-8"),
                      10000);
            } catch (Exception e) {
              e.printStackTrace();
              printlnInfo("report exception : " + Log.getStackTraceString(e));
            }
            // The result is only logged; this path does not save the event for retry.
            printlnInfo("transportEventData, result : " + responseResult);
          });
    }
  }

  private boolean handleFailedEventData(ReportEventData eventData) {
    boolean popEnd = false;
    // The return value tells the polling task whether to schedule another pass; it is true only
    // for POP_CONTROL and POP_SUCCESS, and only POP_SUCCESS triggers a resend.
    switch (eventData.getPopType()) {
      case ReportEventData.POP_DISABLE:
        printlnInfo("file not support write/read.");
        break;
      case ReportEventData.POP_FAILED:
        printlnInfo("file open failed.");
        break;
      case ReportEventData.POP_EMPTY:
        printlnInfo("file read over, no cache.");
        break;
      case ReportEventData.POP_CONTROL:
        popEnd = true;
        printlnInfo("pop control, wait next period.");
        break;
      case ReportEventData.POP_SUCCESS:
        popEnd = true;
        postFailedEventData(eventData);
        break;
      default:
        printlnInfo("unknow failed.");
        break;
    }
    return popEnd;
  }

  /**
   * Turns a flat JSON object into a header map, casting each value to String.
   */
  private Map<String, String> parseHttpHeader(String headersJson) throws JSONException {
    JSONObject jsonObject = new JSONObject(headersJson);
    Map<String, String> headers = new HashMap<>();
    Iterator<String> iterator = jsonObject.keys();
    while (iterator.hasNext()) {
      String key = iterator.next();
      Object value = jsonObject.get(key);
      headers.put(key, (String) value);
    }
    return headers;
  }

  private void postFailedEventData(ReportEventData eventData) {
    final String data = eventData.getData();
    final long timestamp = eventData.getTimestamp();
    try {
      JSONObject eventDataObject = new JSONObject(data);
      // Cached entries carry their original request headers under http_header; these are stripped
      // from the body and sent as real headers.
      String headerJson = eventDataObject.optString("http_header");
      eventDataObject.remove("http_header");
      Map<String, String> headers = parseHttpHeader(headerJson);
      String requestData = eventDataObject.toString();
      // 构造请求
      ReportHttpStack.HttpStackResponse responseResult =
          ReportHttpStack.doPost(
              component.getServer(),
              headers,
              requestData.getBytes("UTF-8"),
              10000);
      // Saves the unchanged original data, headers included, with its original timestamp so a
      // later pass can resend it the same way.
      if (isResponseFailed(responseResult) && callback != null) {
        // 再次请求失败，重新保存数据
        callback.saveData(data, timestamp);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
  }

  private void readEventToReport() {
    if (handler == null) {
      printlnInfo("handler is null.");
      return;
    }
    printlnInfo("remove all handleFailed task ...");
    // Removes every pending post of the task (a null token matches all), so repeated
    // enablePop(true) calls keep a single polling chain.
    handler.removeCallbacks(handleFailedTask, null);
    handler.post(handleFailedTask);
  }

  public void setupHandler(Handler handler) {
    this.handler = handler;
  }

  private void printlnInfo(String info) {
    ReportLog.i(component.uniqueKey(), TAG, info);
  }
}
