/*
 * Turns an LBS response JSON string into an RtcLbsConfig. parse first requires that the "nrtc" or
 * "call" array, or both, is present. It then reads the racing limit from the "switch" object and
 * saves it to shared preferences, and converts each entry of the two arrays through jsonToAddress
 * into a domain record with its IPv4 and IPv6 lists. Parsing errors are caught and logged, so
 * callers get null, a full config, or a config that is only partly filled.
 */
package com.netease.lava.nertc.interact.lbs;

import com.netease.lava.api.Trace;
import com.netease.lava.base.util.SharedPreferencesUtil;
import com.netease.lava.nertc.impl.GlobalRef;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class RtcLbsParser {

    private static final String TAG = "RtcLbsParser";

    private static final String KEY_SWITCH = "switch";

    private static final String KEY_RACING_LIMIT = "racingLimit";

    private static final String KEY_NRTC = "nrtc";

    private static final String KEY_LIVE_STREAM = "call";

    private static final String KEY_IP_V4 = "ipv4";

    private static final String KEY_IP_V6 = "ipv6";

    private static final String KEY_DOMAIN = "domain";

    private static final String KEY_TYPE = "type";

    /**
     * Builds one domain record from one array entry; a missing "type" gives 0, and the ipv4 or
     * ipv6 list is assigned only when that array is present, sized to the array's length.
     */
    private static RtcLbsConfig.RtcLbsDomain jsonToAddress(JSONObject addressJson) {
        RtcLbsConfig.RtcLbsDomain address = new RtcLbsConfig.RtcLbsDomain();
        address.domain = addressJson.optString(KEY_DOMAIN);
        address.type = addressJson.optInt(KEY_TYPE);

        JSONArray jsonArray = addressJson.optJSONArray(KEY_IP_V4);
        if (jsonArray != null) {
            int size = jsonArray.length();
            address.ipv4List = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                address.ipv4List.add(jsonArray.optString(i));
            }
        }

        jsonArray = addressJson.optJSONArray(KEY_IP_V6);
        if (jsonArray != null) {
            int size = jsonArray.length();
            address.ipv6List = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                address.ipv6List.add(jsonArray.optString(i));
            }
        }
        return address;
    }

    /**
     * Returns null when the string is not a JSON object or has neither address array; if a later
     * step throws, the config built up to that point is returned as it is.
     */
    public static RtcLbsConfig parse(String data) {
        RtcLbsConfig config = null;
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (!jsonObject.has(KEY_NRTC) && !jsonObject.has(KEY_LIVE_STREAM)) {
                Trace.w(TAG, "parse error, no nrtc or call flag found !");
                return null;
            }

            config = new RtcLbsConfig();
            JSONObject switchObject = jsonObject.optJSONObject(KEY_SWITCH);
            if (switchObject != null) {
                // A "switch" object without "racingLimit" yields 0, and that 0 is still saved,
                // replacing any count stored before.
                config.lbsRacingLimit = switchObject.optInt(KEY_RACING_LIMIT);
                SharedPreferencesUtil.getInstance().saveInt(
                        GlobalRef.applicationContext,
                        "channel_racing_limit_count",
                        config.lbsRacingLimit);
            }

            JSONArray channelDomainList = jsonObject.optJSONArray(KEY_NRTC);
            if (channelDomainList != null) {
                int size = channelDomainList.length();
                config.lbsChannelDomainList = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    // getJSONObject throws when an entry is not an object, which ends parsing here
                    // and leaves this list and the "call" list incomplete.
                    JSONObject addressJson = channelDomainList.getJSONObject(i);
                    RtcLbsConfig.RtcLbsDomain address = jsonToAddress(addressJson);
                    config.lbsChannelDomainList.add(address);
                }
            }

            JSONArray liveStreamDomainList = jsonObject.optJSONArray(KEY_LIVE_STREAM);
            if (liveStreamDomainList != null) {
                int size = liveStreamDomainList.length();
                config.lbsLiveStreamDomainList = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    JSONObject addressJson = liveStreamDomainList.getJSONObject(i);
                    RtcLbsConfig.RtcLbsDomain address = jsonToAddress(addressJson);
                    config.lbsLiveStreamDomainList.add(address);
                }
            }

        } catch (Exception e) {
            Trace.e(TAG, "parse error: " + e.getMessage());
        }
        return config;
    }

}
