// Stand-in for NetEase NERtc SDK UserCustomEvent: only the members the app calls or overrides.
package com.netease.lava.nertc.reporter.custom;

import java.util.HashMap;

import com.netease.yunxin.report.sdk.event.AbsEvent;

public class UserCustomEvent extends AbsEvent {
    public UserCustomEvent(String p0, String p1, HashMap<String,Object> p2) {}
}
