/*
 * Builds the request for the current user joining a call. The body holds the user's RTC uid and
 * account, and the path points at the call's member/join endpoint.
 */
package com.netease.yunxin.kit.call.group.internal.net.request;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.yunxin.nertc.nertcvideocall.utils.InfoFilterUtils;

import java.util.HashMap;
import java.util.Map;

public class JoinRequest extends BaseRequest {
  public String callId;
  public String accId;
  public long rtcUid;

  public JoinRequest(@NonNull String callId, @NonNull String accId, long rtcUid) {
    this.callId = callId;
    this.accId = accId;
    this.rtcUid = rtcUid;
  }

  @Nullable
  @Override
  public Map<String, Object> prepareForBodyWithMap() {
    Map<String, Object> map = new HashMap<>();
    // rtcUid is always sent, even when it is 0, unlike the positive-only checks in CallRequest and
    // UpdateRequest.
    map.put("currentUserUid", rtcUid);
    map.put("currentUserAccId", accId);
    return map;
  }

  @Override
  public String prepareForPath() {
    // For callId "abc" this gives ".../call/abc/member/join".
    String path = "/scene/groupCall/" + appKey + "/call/";
    if (!TextUtils.isEmpty(callId)) {
      path += callId;
    }
    path += "/member/join";
    return path;
  }

  @Override
  public int prepareForMethod() {
    return 2;
  }

  @Override
  public String toString() {
    return "JoinRequest{"
        + "appKey='"
        + InfoFilterUtils.subInfo(appKey)
        + '\''
        + ", callId='"
        + callId
        + '\''
        + ", accId='"
        + accId
        + '\''
        + ", rtcUid="
        + rtcUid
        + '}';
  }
}
