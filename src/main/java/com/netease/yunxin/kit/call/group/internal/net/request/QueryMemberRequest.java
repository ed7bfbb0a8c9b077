/*
 * Builds the request that lists a call's members: method 1, a path ending in "/members", and no
 * body. accId appears only in toString and is not sent.
 */
package com.netease.yunxin.kit.call.group.internal.net.request;

import android.text.TextUtils;

import com.netease.yunxin.nertc.nertcvideocall.utils.InfoFilterUtils;

import java.util.Map;

public class QueryMemberRequest extends BaseRequest {
  public String callId;
  public String accId;

  public QueryMemberRequest(String callId, String accId) {
    this.callId = callId;
    this.accId = accId;
  }

  @Override
  public String prepareForPath() {
    // For callId "abc" this gives ".../call/abc/members"; an empty callId gives
    // ".../call//members".
    String path = "/scene/groupCall/" + appKey + "/call/";
    if (!TextUtils.isEmpty(callId)) {
      path += callId;
    }
    path += "/members";
    return path;
  }

  @Override
  public Map<String, Object> prepareForBodyWithMap() {
    // Delegating to the base class returns null, so prepareForBody sends no body.
    return super.prepareForBodyWithMap();
  }

  /**
   * 为网络请求提供请求方式
   *
   * @return 请求方式，post或get或put
   */
  @Override
  public int prepareForMethod() {
    return 1;
  }

  @Override
  public String toString() {
    return "QueryMemberRequest{"
        + "appKey='"
        + InfoFilterUtils.subInfo(appKey)
        + '\''
        + ", callId='"
        + callId
        + '\''
        + ", accId='"
        + accId
        + '\''
        + '}';
  }
}
