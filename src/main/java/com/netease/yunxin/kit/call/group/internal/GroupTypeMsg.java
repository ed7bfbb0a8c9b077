/*
 * Turns a pass-through JSON string into a typed group-call notice and then into the objects the
 * kit hands out. ifMsgFromKit is a quick check that only reads the isFromCallKitServer flag. parse
 * reads that flag again, then fills one set of fields chosen by the "type" value. Of the three
 * conversions, toNEGroupCallInfo uses what a TYPE_CALL message fills, toUpdateUserList uses
 * TYPE_MEMBER_UPDATED, and toHangupEvent uses TYPE_CLOSE, so callers should pick the one that
 * matches type after parse returns true.
 */
package com.netease.yunxin.kit.call.group.internal;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.call.group.GroupCallHangupEvent;
import com.netease.yunxin.kit.call.group.GroupCallMember;
import com.netease.yunxin.kit.call.group.NEGroupCallInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 透传消息的实体类
 */
class GroupTypeMsg {
  private static final String TAG = "GroupTypeMsg";
  /**
   * These are the only type values parse accepts; any other value, including a missing "type" key
   * that optInt reads as 0, makes parse return false.
   */
  public static final int TYPE_CALL = 1;
  public static final int TYPE_MEMBER_UPDATED = 2;
  public static final int TYPE_CLOSE = 3;

  public String callId;
  public int type;
  public String callerAccId;
  public List<String> calleeList;
  public int inviteMode;
  public int joinMode;
  public long startTimestamp;
  public long inviteTimestamp;
  public int timeout;
  public String rtcChannelName;
  public String extraInfo;
  public List<GroupCallMember> members;
  public String reason;

  /**
   * Returns true only when the string is a JSON object whose isFromCallKitServer is true;
   * malformed JSON prints a stack trace and returns false instead of throwing.
   */
  public static boolean ifMsgFromKit(@NonNull String msg) {
    boolean isCallKit = false;
    try {
      JSONObject json = new JSONObject(msg);
      isCallKit = json.optBoolean("isFromCallKitServer", false);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return isCallKit;
  }

  /**
   * Returns true only for a non-empty, kit-flagged JSON object with a known type and no exception.
   * A call only assigns the fields of the matching branch and never clears the others, so fields
   * from an earlier parse on the same instance stay in place.
   */
  public boolean parse(String data) {
    ALog.d(TAG, "parse:" + data);
    if (TextUtils.isEmpty(data)) {
      return false;
    }
    boolean parseResult = false;
    try {
      JSONObject dataJson = new JSONObject(data);
      // The flag is checked here too, so parse does not depend on ifMsgFromKit being called first.
      boolean isCallKit = dataJson.optBoolean("isFromCallKitServer", false);
      if (!isCallKit) {
        return false;
      }
      type = dataJson.optInt("type");
      if (type == TYPE_CALL) {
        callId = dataJson.optString("callId");
        // The JSON key is spelled "callerAccid", unlike the field name.
        callerAccId = dataJson.optString("callerAccid");
        inviteMode = dataJson.optInt("inviteMode");
        joinMode = dataJson.optInt("joinMode");
        extraInfo = dataJson.optString("extraInfo");
        timeout = dataJson.optInt("timeout");
        startTimestamp = dataJson.optLong("startTimestamp");
        inviteTimestamp = dataJson.optLong("inviteTimestamp");
        rtcChannelName = dataJson.optString("rtcChannelName");
        // When the array is absent, calleeList is left as it was, which is null on a fresh
        // instance. Entries that are not strings are skipped, so ["a", 5, "b"] gives [a, b].
        JSONArray calleeArray = dataJson.optJSONArray("calleeList");
        if (calleeArray != null) {
          List<String> calleeList = new ArrayList<>();
          for (int i = 0; i < calleeArray.length(); i++) {
            Object accId = calleeArray.opt(i);
            if (accId instanceof String) {
              calleeList.add((String) accId);
            }
          }
          this.calleeList = calleeList;
        }
        parseResult = true;
      } else if (type == TYPE_MEMBER_UPDATED) {
        callId = dataJson.optString("callId");
        JSONArray membersArray = dataJson.optJSONArray("members");
        if (membersArray != null) {
          List<GroupCallMember> members = new ArrayList<>();
          for (int i = 0; i < membersArray.length(); i++) {
            Object memberJson = membersArray.opt(i);
            // Entries that are not objects are skipped. Missing keys take the opt defaults: empty
            // string for text fields and 0 for rtcUid and state.
            if (memberJson instanceof JSONObject) {
              JSONObject json = (JSONObject) memberJson;
              GroupCallMember member =
                  new GroupCallMember(json.optString("imAccid"), json.optLong("rtcUid"));
              member.action = json.optString("action");
              member.reason = json.optString("reason");
              member.state = json.optInt("state");
              members.add(member);
            }
          }
          this.members = members;
        }
        parseResult = true;
      } else if (type == TYPE_CLOSE) {
        callId = dataJson.optString("callId");
        reason = dataJson.optString("reason");
        parseResult = true;
      }
    } catch (Throwable throwable) {
      ALog.e(TAG, "parse error.\n" + throwable);
    }
    return parseResult;
  }

  @NonNull
  public GroupCallHangupEvent toHangupEvent() {
    GroupCallHangupEvent event = new GroupCallHangupEvent(callId);
    event.reason = reason;
    return event;
  }

  @NonNull
  public NEGroupCallInfo toNEGroupCallInfo() {
    NEGroupCallInfo info = new NEGroupCallInfo();
    info.callId = callId;
    info.callerAccId = callerAccId;
    info.inviteMode = inviteMode;
    info.joinMode = joinMode;
    info.startTimestamp = startTimestamp;
    info.inviteTimestamp = inviteTimestamp;
    info.timeout = timeout;
    info.rtcChannelName = rtcChannelName;
    info.extraInfo = extraInfo;

    if (calleeList != null) {
      List<GroupCallMember> memberList = new ArrayList<>();
      for (String callee : calleeList) {
        memberList.add(new GroupCallMember(callee));
      }
      info.memberList = memberList;
    }
    return info;
  }

  @NonNull
  public List<GroupCallMember> toUpdateUserList() {
    if (members == null) {
      return Collections.emptyList();
    }
    return new ArrayList<>(members);
  }

  @Override
  public String toString() {
    return "GroupTypeMsg{"
        + "callId='"
        + callId
        + '\''
        + ", type="
        + type
        + ", callerAccId='"
        + callerAccId
        + '\''
        + ", calleeList="
        + calleeList
        + ", inviteMode="
        + inviteMode
        + ", joinMode="
        + joinMode
        + ", startTimestamp="
        + startTimestamp
        + ", inviteTimestamp="
        + inviteTimestamp
        + ", timeout="
        + timeout
        + ", rtcChannelName='"
        + rtcChannelName
        + '\''
        + ", extraInfo='"
        + extraInfo
        + '\''
        + ", members="
        + members
        + ", reason='"
        + reason
        + '\''
        + '}';
  }
}
