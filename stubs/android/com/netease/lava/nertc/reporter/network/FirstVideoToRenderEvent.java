// Stand-in for NetEase NERtc SDK FirstVideoToRenderEvent: only the members the app calls or overrides.
package com.netease.lava.nertc.reporter.network;

import com.netease.yunxin.report.sdk.event.AbsEvent;
import java.util.LinkedHashMap;
import java.util.Map;


public class FirstVideoToRenderEvent extends AbsEvent {
    public final Map<String, Object> values = new LinkedHashMap<>();
    private FirstVideoToRenderEvent put(String key, Object value) { values.put(key, value); return this; }
    public FirstVideoToRenderEvent setRemoteUid(long v) { return put("remoteUid", v); }
    public FirstVideoToRenderEvent setSourceId(String v) { return put("sourceId", v); }
    public FirstVideoToRenderEvent setProduceByAutoPub(boolean v) { return put("produceByAutoPub", v); }
    public FirstVideoToRenderEvent setProduceTime(long v) { return put("produceTime", v); }
    public FirstVideoToRenderEvent setElapsedTime(long v) { return put("elapsedTime", v); }
    public FirstVideoToRenderEvent setSubscribeElapsedTime(long v) { return put("subscribeElapsedTime", v); }
    public FirstVideoToRenderEvent setStreamType(Object v) { return put("streamType", v); }
    public FirstVideoToRenderEvent setSinceJoin(long v) { return put("sinceJoin", v); }
    public FirstVideoToRenderEvent setAutoSub(boolean v) { return put("autoSub", v); }
}
