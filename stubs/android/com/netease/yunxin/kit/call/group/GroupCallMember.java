// Stand-in for NetEase NERtcCallKit GroupCallMember: only the members the app calls or overrides.
package com.netease.yunxin.kit.call.group;


public class GroupCallMember {
    public GroupCallMember(String p0, long p1) {}
    public Object action;
    public Object reason;
    public Object state;
    public GroupCallMember(String p0) {}
}
