// Stand-in for NetEase Yunxin report SDK AbsEvent: only the members the app calls or overrides.
package com.netease.yunxin.report.sdk.event;

import org.json.JSONException;
import org.json.JSONObject;


public class AbsEvent {
    private long cid;
    private String sdkVersion;
    private Object uid;
    public void setCid(long p0) { cid = p0; }
    public void setSdkVersion(String p0) { sdkVersion = p0; }
    /** The event as JSON: the channel, user and SDK version it was given, then its own fields (extraJson). */
    public Object toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("cid", cid);
            json.putOpt("uid", uid);
            json.putOpt("sdk_ver", sdkVersion);
            extraJson(json);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
    public void setUid(Object p0) { uid = p0; }
    public Class reportClass() { return null; }
    public void extraJson(JSONObject json) throws JSONException {}
}
