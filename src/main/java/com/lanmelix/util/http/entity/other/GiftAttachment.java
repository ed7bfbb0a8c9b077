/*
 * Carries a gift inside a custom IM message: name, image, size and a gift type. packData writes
 * those four fields to a JSONObject and parseData reads them back, so both must use the same keys.
 * parserGiftAttachment converts either a live attachment or a raw JSON content string into
 * GiftAttachmentData.
 */
package com.lanmelix.util.http.entity.other;

import androidx.annotation.Nullable;

import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GiftAttachment extends CustomAttachment {

    public String giftName;
    public String giftImage;
    public String giftSize;
    public int giftType;


    public GiftAttachment(String giftName, String gifImage, String giftSize,int giftType) {
        super(1002);
        this.giftName = giftName;
        this.giftImage = gifImage;
        this.giftSize = giftSize;
        this.giftType = giftType;
    }

    /**
     * With no attachment, content is taken as JSON text: Gson quotes and escapes it, the outer
     * quotes are cut and escaped quotes and slashes restored, so {"a":1} becomes "{\"a\":1}" and
     * then {"a":1} again before parsing. If anything throws, out stays the freshly built object
     * with type 0 and null gift fields.
     */
    public static GiftAttachmentData parserGiftAttachment( GiftAttachment attachment,String content){
        GiftAttachmentData out = new GiftAttachmentData();
        try{

            if (attachment == null) {
                String temp = new Gson().toJson(content);
                temp = temp.substring(1, temp.length() - 1)
                        .replace("\\\"", "\"")
                        .replace("\\/", "/");
                 out = new Gson().fromJson(temp, GiftAttachmentData.class);
            } else {
                out.type = attachment.getCustomType();
                out.data.giftName = attachment.giftName;
                out.data.giftSize = attachment.giftSize;
                out.data.giftImage = attachment.giftImage;
                out.data.giftType = attachment.giftType;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return out;
    }

    @Nullable
    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        try {
            // org.json drops a key whose value is null, so a null field is omitted rather than
            // written as null.
            data.put("giftName", giftName);
            data.put("giftImage", giftImage);
            data.put("giftSize", giftSize);
            data.put("giftType", giftType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    @Override
    public void parseData(@Nullable JSONObject data) {
        if(data==null){
            return;
        }
        try {
            // Each getter throws on a missing key; fields are read in order, so a failure leaves
            // earlier fields updated and later ones unchanged.
            giftName = data.getString("giftName");
            giftImage = data.getString("giftImage");
            giftSize = data.getString("giftSize");
            giftType = data.getInt("giftType");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
