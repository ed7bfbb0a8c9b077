/*
 * Records the outcome and round-trip time of one LBS request as a cycle report; callers use the
 * static commit, which builds the event through the private constructor and hands it to the plugin
 * manager.
 */
package com.netease.lava.nertc.reporter.lbs;

import com.netease.lava.nertc.base.device.DeviceUtils;
import com.netease.lava.nertc.impl.GlobalRef;
import com.netease.lava.nertc.plugin.PluginManager;
import com.netease.yunxin.report.sdk.event.AbsEvent;
import com.netease.yunxin.report.sdk.report.CycleEventReporter;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestLBSEvent extends AbsEvent {
    private final int rtt;
    private final int errorCode;
    private final String errorMsg;

    private RequestLBSEvent(int errorCode, String errorMsg, int rtt) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.rtt = rtt;
    }

    @Override
    public void extraJson(JSONObject json) throws JSONException {
        // request_id carries the device id, so every event from one device shares it; a null
        // errorMsg makes put drop err_msg.
        json.put("request_id", DeviceUtils.getDeviceId(GlobalRef.applicationContext));
        json.put("app_key", GlobalRef.appKey);
        json.put("err_code", errorCode);
        json.put("err_msg", errorMsg);
        json.put("rtt", rtt);
    }

    public static void commit(int errorCode, String errorMsg, int rtt, PluginManager manager) {
        manager.reportEvent(new RequestLBSEvent(errorCode, errorMsg, rtt));
    }

    @Override
    public Class reportClass() {
        return CycleEventReporter.class;
    }
}
