// Stand-in for NetEase NERtc SDK ReLoginEvent: only the members the app calls or overrides.
package com.netease.lava.nertc.reporter.channel;

import com.netease.yunxin.report.sdk.event.AbsEvent;
import java.util.LinkedHashMap;
import java.util.Map;


public class ReLoginEvent extends AbsEvent {
    public final Map<String, Object> values = new LinkedHashMap<>();
    private ReLoginEvent put(String key, Object value) { values.put(key, value); return this; }
    public ReLoginEvent server(String v) { return put("server", v); }
    public ReLoginEvent meetingMode(boolean v) { return put("meetingMode", v); }
    public ReLoginEvent audioRecord(boolean v) { return put("audioRecord", v); }
    public ReLoginEvent videoRecord(boolean v) { return put("videoRecord", v); }
    public ReLoginEvent hostSpeaker(boolean v) { return put("hostSpeaker", v); }
    public ReLoginEvent recordType(Object v) { return put("recordType", v); }
    public ReLoginEvent reason(int v) { return put("reason", v); }
    public ReLoginEvent serverType(Object v) { return put("serverType", v); }
    public ReLoginEvent signalRtt(long v) { return put("signalRtt", v); }
    public ReLoginEvent totalCostMs(long v) { return put("totalCostMs", v); }
    public ReLoginEvent failedInfoList(Object v) { return put("failedInfoList", v); }
    public ReLoginEvent signalConnectTime(long v) { return put("signalConnectTime", v); }
}
