/*
 * Builds the request that adds callees to an existing call. The body holds a copy of the callee
 * list and the inviting account, and the path points at the call's member/invite endpoint.
 */
package com.netease.yunxin.kit.call.group.internal.net.request;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.yunxin.nertc.nertcvideocall.utils.InfoFilterUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/** 邀请请求类 */
public class InviteRequest extends BaseRequest {
  public final List<String> calleeList = new ArrayList<>(); // 被叫方帐号列表
  public String callId;
  public String accId;

  public InviteRequest(
      @NonNull String callId, @NonNull String accId, @NonNull List<String> calleeList) {
    // A null list is rejected before it is copied; the copy keeps later changes to the caller's
    // list out of the request.
    Objects.requireNonNull(calleeList);
    this.calleeList.addAll(calleeList);
    this.callId = callId;
    this.accId = accId;
  }

  @Nullable
  @Override
  public Map<String, Object> prepareForBodyWithMap() {
    Map<String, Object> map = new HashMap<>();
    map.put("calleeList", calleeList);
    map.put("currentUserAccId", accId);
    return map;
  }

  @Override
  public String prepareForPath() {
    // With callId "abc" the path is ".../call/abc/member/invite"; an empty callId gives
    // ".../call//member/invite".
    String path = "/scene/groupCall/" + appKey + "/call/";
    if (!TextUtils.isEmpty(callId)) {
      path += callId;
    }
    path += "/member/invite";
    return path;
  }

  @Override
  public int prepareForMethod() {
    return 2;
  }

  @Override
  public String toString() {
    return "InviteRequest{"
        + "appKey='"
        + InfoFilterUtils.subInfo(appKey)
        + '\''
        + ", calleeList="
        + calleeList
        + ", callId='"
        + callId
        + '\''
        + ", accId='"
        + accId
        + '\''
        + '}';
  }
}
