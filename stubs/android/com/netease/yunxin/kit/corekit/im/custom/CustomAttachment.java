// Stand-in for the NetEase IM kit custom attachment (com.netease.yunxin.kit.corekit.im.custom.CustomAttachment): {"type":T,"data":{...}}.
package com.netease.yunxin.kit.corekit.im.custom;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class CustomAttachment implements MsgAttachment {
    private final int customType;

    public CustomAttachment(int customType) { this.customType = customType; }

    public int getCustomType() { return customType; }

    public abstract JSONObject packData();

    public abstract void parseData(JSONObject data);

    @Override
    public String toJson(boolean send) {
        JSONObject o = new JSONObject();
        try {
            o.put("type", customType);
            JSONObject data = packData();
            if (data != null) o.put("data", data);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return o.toString();
    }
}
