/*
 * Builds the request that changes one member's state in a call. The member account and the new
 * state go into the path, while the reason and, optionally, the RTC uid go into the body.
 */
package com.netease.yunxin.kit.call.group.internal.net.request;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.yunxin.nertc.nertcvideocall.utils.InfoFilterUtils;

import java.util.HashMap;
import java.util.Map;

public class UpdateRequest extends BaseRequest {
  public String callId;
  public String userAccId;
  public long userRtcUid;
  public String state; // 状态
  public String reason; // 原因

  public UpdateRequest(
      String callId,
      String userAccId,
      long userRtcUid,
      @NonNull String state,
      @NonNull String reason) {
    this.callId = callId;
    this.userAccId = userAccId;
    this.userRtcUid = userRtcUid;
    this.state = state;
    this.reason = reason;
  }

  @Nullable
  @Override
  public Map<String, Object> prepareForBodyWithMap() {
    Map<String, Object> map = new HashMap<>();
    // The uid is sent only when it is positive, so 0 leaves it out.
    if (userRtcUid > 0L) {
      map.put("currentUserUid", userRtcUid);
    }
    // state is not put in the body, because prepareForPath already carries it.
    map.put("reason", reason);
    return map;
  }

  @Override
  public String prepareForPath() {
    String path = "/scene/groupCall/" + appKey + "/call/";
    if (!TextUtils.isEmpty(callId)) {
      path += callId;
    }
    // Both values are inserted as they are, without encoding; for example, userAccId "u1" and
    // state "s" give ".../member/u1/state/s", and a null userAccId gives "member/null".
    path += "/member/" + userAccId + "/state/" + state;
    return path;
  }

  @Override
  public int prepareForMethod() {
    return 2;
  }

  @Override
  public String toString() {
    return "UpdateRequest{"
        + "appKey='"
        + InfoFilterUtils.subInfo(appKey)
        + '\''
        + ", callId='"
        + callId
        + '\''
        + ", userAccId='"
        + userAccId
        + '\''
        + ", userRtcUid="
        + userRtcUid
        + ", state='"
        + state
        + '\''
        + ", reason='"
        + reason
        + '\''
        + '}';
  }
}
