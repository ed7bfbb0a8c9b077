// Stand-in for NetEase NERtcCallKit GroupPushParam: only the members the app calls or overrides.
package com.netease.yunxin.kit.call.group.param;


public class GroupPushParam {
}
