// Stand-in for NetEase NERtc SDK LoginEvent: only the members the app calls or overrides.
package com.netease.lava.nertc.reporter.channel;

import com.netease.yunxin.report.sdk.event.AbsEvent;
import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;


public class LoginEvent extends AbsEvent {
    public final Map<String, Object> values = new LinkedHashMap<>();
    private LoginEvent put(String key, Object value) { values.put(key, value); return this; }
    public LoginEvent server(String v) { return put("server", v); }
    public LoginEvent meetingMode(boolean v) { return put("meetingMode", v); }
    public LoginEvent audioRecord(boolean v) { return put("audioRecord", v); }
    public LoginEvent videoRecord(boolean v) { return put("videoRecord", v); }
    public LoginEvent hostSpeaker(boolean v) { return put("hostSpeaker", v); }
    public LoginEvent recordType(Object v) { return put("recordType", v); }
    public LoginEvent result(int v) { return put("result", v); }
    public LoginEvent getChannelInfoCost(long v) { return put("getChannelInfoCost", v); }
    public LoginEvent signalRtt(long v) { return put("signalRtt", v); }
    public LoginEvent joinAckProcessCostMs(long v) { return put("joinAckProcessCostMs", v); }
    public LoginEvent timeSDKSwitchThread(long v) { return put("timeSDKSwitchThread", v); }
    public LoginEvent joinCallbackSDKCostMs(long v) { return put("joinCallbackSDKCostMs", v); }
    public LoginEvent joinCostMs(long v) { return put("joinCostMs", v); }
    public LoginEvent network(Object v) { return put("network", v); }
    public LoginEvent channelProfile(int v) { return put("channelProfile", v); }
    public LoginEvent cameraType(Object v) { return put("cameraType", v); }
    public LoginEvent serverType(Object v) { return put("serverType", v); }
    public LoginEvent isSwitch(boolean v) { return put("isSwitch", v); }
    public LoginEvent is1v1Mode(boolean v) { return put("is1v1Mode", v); }
    public LoginEvent channelScenarioType(Object v) { return put("channelScenarioType", v); }
    public LoginEvent desc(String v) { return put("desc", v); }
    public LoginEvent subCode(int v) { return put("subCode", v); }
    public LoginEvent permKey(Object v) { return put("permKey", v); }
    public LoginEvent mainChannel(Object v) { return put("mainChannel", v); }
    public LoginEvent multiChannel(Object v) { return put("multiChannel", v); }
    public LoginEvent failedInfoList(Object v) { return put("failedInfoList", v); }
    public LoginEvent signalConnectTime(long v) { return put("signalConnectTime", v); }
    public LoginEvent businessScenario(Object v) { return put("businessScenario", v); }
    public LoginEvent callbackAdvanceEnable(int v) { return put("callbackAdvanceEnable", v); }
    @Override public void extraJson(JSONObject json) throws JSONException { for (Map.Entry<String, Object> e : values.entrySet()) json.putOpt(e.getKey(), e.getValue()); }
    public static class LoginFailedInfo {
        public LoginFailedInfo(String p0, int p1, String p2, long p3, int p4, Object p5, Object p6) {}
    }
}
