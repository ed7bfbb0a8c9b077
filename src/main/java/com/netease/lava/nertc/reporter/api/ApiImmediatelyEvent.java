/*
 * Reports a named API call and its result code through the immediate reporter, turning its
 * parameter map into a JSON string under "param".
 */
package com.netease.lava.nertc.reporter.api;

import com.netease.yunxin.report.sdk.event.AbsEvent;
import com.netease.yunxin.report.sdk.report.ImmediatelyEventReporter;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiImmediatelyEvent extends AbsEvent {
    private String name;
    private int code;
    private HashMap<String, Object> param;
    private JSONObject jsonParam;


    public ApiImmediatelyEvent(String name, int code, HashMap<String, Object> param) {
        this.name = name;
        this.code = code;
        this.param = param;
    }

    @Override
    public void extraJson(JSONObject json) throws JSONException {
        json.putOpt("name", name);
        json.put("code", code);

        // The param map is merged into jsonParam once and then dropped, so a second extraJson call
        // writes the same collected parameters again; putOpt skips entries with a null key or
        // value.
        if (jsonParam == null) {
            jsonParam = new JSONObject();
        }
        if (param != null && !param.isEmpty()) {
            for (Map.Entry<String, Object> entry : param.entrySet()) {
                jsonParam.putOpt(entry.getKey(), entry.getValue());
            }
        }
        param = null;
        if (jsonParam.length() > 0) {
            // param is sent as a string rather than a nested object, and is left out when no entry
            // was kept.
            json.putOpt("param", jsonParam.toString());
        }
    }

    @Override
    public Class reportClass() {
        return ImmediatelyEventReporter.class;
    }
}
