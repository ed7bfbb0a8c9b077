// Stand-in for NetEase NERtcCallKit NEGroupCallInfo: only the members the app calls or overrides.
package com.netease.yunxin.kit.call.group;

import java.util.List;


public class NEGroupCallInfo {
    public String callId;
    public String callerAccId;
    public int inviteMode;
    public int joinMode;
    public long startTimestamp;
    public long inviteTimestamp;
    public int timeout;
    public String rtcChannelName;
    public String extraInfo;
    public List<GroupCallMember> memberList;
}
