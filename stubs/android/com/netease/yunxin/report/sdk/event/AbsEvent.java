// Stand-in for NetEase Yunxin report SDK AbsEvent: only the members the app calls or overrides.
package com.netease.yunxin.report.sdk.event;

import org.json.JSONException;
import org.json.JSONObject;


public class AbsEvent {
    public void setCid(long p0) {}
    public void setSdkVersion(String p0) {}
    public Object toJson() { return null; }
    public void setUid(Object p0) {}
    public Class reportClass() { return null; }
    public void extraJson(JSONObject json) throws JSONException {}
}
