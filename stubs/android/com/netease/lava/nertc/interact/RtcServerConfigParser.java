// Stand-in for NetEase NERtc SDK RtcServerConfigParser: reads a channel-info answer given as JSON keyed by RtcConfig's field names.
package com.netease.lava.nertc.interact;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;


public class RtcServerConfigParser {
    private final int code;
    private final String error;
    private final RtcConfig config = new RtcConfig();

    public RtcServerConfigParser(String data) throws Exception {
        JSONObject json = new JSONObject(data);
        code = json.optInt("code", 200);
        error = json.optString("error", null);
        config.channel = json.optLong("channel");
        config.userId = json.optLong("userId");
        config.channelName = json.optString("channelName", null);
        config.token = json.optString("token", null);
        config.roomServerToken = json.optString("roomServerToken", null);
        config.compat = json.optString("compat", null);
        config.turn = new ArrayList<>();
        JSONArray turn = json.optJSONArray("turn");
        if (turn != null) {
            for (int i = 0; i < turn.length(); i++) {
                config.turn.add(strings(turn.optJSONArray(i)));
            }
        }
        config.signalQuickList = strings(json.optJSONArray("signalQuickList"));
        config.wsList = strings(json.optJSONArray("wsList"));
        config.stun = strings(json.optJSONArray("stun"));
        config.t1 = json.optLong("t1");
        config.t2 = json.optLong("t2");
        config.t3 = json.optLong("t3");
    }

    private static List<String> strings(JSONArray array) {
        List<String> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) list.add(array.optString(i));
        }
        return list;
    }

    public String getError() { return error; }
    public RtcConfig getConfig() { return config; }
    public int getCode() { return code; }
}
