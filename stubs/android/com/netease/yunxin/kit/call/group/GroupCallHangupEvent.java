// Stand-in for NetEase NERtcCallKit GroupCallHangupEvent: only the members the app calls or overrides.
package com.netease.yunxin.kit.call.group;


public class GroupCallHangupEvent {
    public GroupCallHangupEvent(String p0) {}
    public String reason;
}
