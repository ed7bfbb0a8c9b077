/*
 * Builds a cycle report of the getChannelInfos address race. extraJson takes a snapshot of the
 * shared GlobalRef list of race addresses and empties that list, so the next report starts fresh.
 * It then sorts each address into the winner, failed or canceled array, using the JSON that
 * createJsonFromAddress builds.
 */
package com.netease.lava.nertc.reporter.channel;

import com.netease.lava.base.util.CommonUtils;
import com.netease.lava.nertc.impl.GlobalRef;
import com.netease.lava.nertc.interact.lbs.RtcLbsReportAddress;
import com.netease.yunxin.report.sdk.event.AbsEvent;
import com.netease.yunxin.report.sdk.report.CycleEventReporter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RaceRequestResultEvent extends AbsEvent {
    @Override
    public void extraJson(JSONObject json) throws JSONException {
        json.put("path", "/nrtc/getChannelInfos.action");
        json.put("app_key", GlobalRef.appKey);

        List list = new ArrayList<>(GlobalRef.lbsGetChannelInfoAddressReportListForRaceEvent);
        GlobalRef.lbsGetChannelInfoAddressReportListForRaceEvent.clear();
        if (CommonUtils.isCollectionNotEmpty(list)) {
            JSONArray winner = new JSONArray();
            JSONArray failed = new JSONArray();
            JSONArray canceled = new JSONArray();
            for (RtcLbsReportAddress address :
                    (List<RtcLbsReportAddress>) list) {
                JSONObject jsonObject = createJsonFromAddress(address);
                // Cancellation is checked first, so a canceled address with code 0 lands in
                // canceled, not winner; an address that was not canceled and has any nonzero code
                // counts as failed.
                if (address.isCanceled) {
                    canceled.put(jsonObject);
                } else if (address.code == 0) {
                    winner.put(jsonObject);
                } else {
                    failed.put(jsonObject);
                }
            }
            // Empty groups are left out, and with an empty snapshot only path and app_key are
            // written.
            if (winner.length() > 0) {
                json.put("winner", winner);
            }
            if (failed.length() > 0) {
                json.put("failed", failed);
            }
            if (canceled.length() > 0) {
                json.put("canceled", canceled);
            }
        }
    }

    private JSONObject createJsonFromAddress(RtcLbsReportAddress address) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // putOpt omits a null domain or ip.
        jsonObject.putOpt("domain", address.domain);
        jsonObject.putOpt("addr", address.ip);
        jsonObject.putOpt("type", address.type);
        return jsonObject;
    }

    @Override
    public Class reportClass() {
        return CycleEventReporter.class;
    }
}
