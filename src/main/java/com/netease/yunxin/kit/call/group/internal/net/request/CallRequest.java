/*
 * Builds the request that starts a group call. The constructor takes the required values, and the
 * public fields (group, modes, push parameters) can be changed before the request is sent.
 * prepareForBodyWithMap leaves out optional keys that have no meaningful value, and prepareForPath
 * adds the callId to the call endpoint.
 */
package com.netease.yunxin.kit.call.group.internal.net.request;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.yunxin.kit.call.group.param.GroupPushParam;
import com.netease.yunxin.nertc.nertcvideocall.utils.InfoFilterUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CallRequest extends BaseRequest {
  /**
   * Holds a copy of the list passed in, so changes the caller makes to its own list after
   * construction are not sent.
   */
  public final List<String> calleeList = new ArrayList<>();
  public String callId;
  public String callerAccId;
  public long callerUid;
  /**
   * Default values for inviteMode, rtcSafeMode and joinMode; these public fields can be reassigned
   * before toProxyData runs.
   */
  public int inviteMode = 0;
  public int rtcSafeMode = 1;
  public int joinMode = 0;
  public String extraInfo;
  public int timeout;
  public String groupId;
  public int groupType;
  public GroupPushParam pushParam;

  public CallRequest(
      @NonNull String callId,
      @NonNull String callerAccId,
      long callerUid,
      @NonNull List<String> calleeList,
      String extraInfo,
      int timeout) {
    // A null list throws NullPointerException before any field is assigned.
    Objects.requireNonNull(calleeList);
    this.calleeList.addAll(calleeList);
    this.callId = callId;
    this.callerAccId = callerAccId;
    this.callerUid = callerUid;
    this.extraInfo = extraInfo;
    this.timeout = timeout;
  }

  /**
   * 为请求体提供参数
   *
   * @return 请求体参数
   */
  @Nullable
  @Override
  public Map<String, Object> prepareForBodyWithMap() {
    Map<String, Object> map = new HashMap<>();
    // callerUid is sent only when it is positive, so passing 0 leaves the key out.
    if (callerUid > 0L) {
      map.put("callerUid", callerUid);
    }
    map.put("calleeList", calleeList);
    // Both group keys are sent together or not at all; for example, groupId "g1" with groupType 0
    // sends neither.
    if (!TextUtils.isEmpty(groupId) && groupType != 0) {
      map.put("groupId", groupId);
      map.put("groupType", groupType);
    }
    map.put("inviteMode", inviteMode);
    // The rtcSafeMode field goes into the body under the key "safeMode".
    map.put("safeMode", rtcSafeMode);
    map.put("joinMode", joinMode);
    map.put("timeout", timeout);
    if (pushParam != null) {
      map.put("pushParam", pushParam);
    }
    if (!TextUtils.isEmpty(extraInfo)) {
      map.put("extraInfo", extraInfo);
    }
    return map;
  }

  /**
   * 为网络请求提供请求路径
   *
   * @return 请求路径
   */
  @Override
  public String prepareForPath() {
    // callId is appended only when it is non-empty; for example, "abc" gives
    // "/scene/groupCall/<appKey>/call/abc", and an empty callId leaves the path ending in
    // "/call/".
    String path = "/scene/groupCall/" + appKey + "/call/";
    if (!TextUtils.isEmpty(callId)) {
      path += callId;
    }
    return path;
  }

  /**
   * 为网络请求提供请求方式
   *
   * @return 请求方式
   */
  @Override
  public int prepareForMethod() {
    return 3;
  }

  @Override
  public String toString() {
    // appKey is passed through InfoFilterUtils.subInfo before it appears in this text.
    return "CallRequest{"
        + "appKey='"
        + InfoFilterUtils.subInfo(appKey)
        + '\''
        + ", calleeList="
        + calleeList
        + ", callId='"
        + callId
        + '\''
        + ", callerAccId='"
        + callerAccId
        + '\''
        + ", callerUid="
        + callerUid
        + ", groupId='"
        + groupId
        + '\''
        + ", groupType="
        + groupType
        + ", inviteMode="
        + inviteMode
        + ", rtcSafeMode="
        + rtcSafeMode
        + ", joinMode="
        + joinMode
        + ", pushParam='"
        + pushParam
        + '\''
        + ", extraInfo='"
        + extraInfo
        + '\''
        + ", timeout="
        + timeout
        + '}';
  }
}
