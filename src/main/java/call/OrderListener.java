/*
 * Logs each call-order notice from the call kit as one event named tag_call_order. The event value
 * is the account id, channel type and status joined by single spaces.
 */
package call;

import app.common.EventLogger;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.yunxin.nertc.nertcvideocall.model.CallOrderListener;

/**
 * Receives the call kit's call-order notices (a call finished, cancelled, rejected, timed out or
 * busy); they are only logged, as the records come from the server.
 */
public class OrderListener implements CallOrderListener {

    @Override
    public void onOrder(ChannelType channelType, String accountId, int status) {
        // String concatenation turns a null accountId into the text "null" instead of throwing.
        EventLogger.logEvent("tag_call_order", accountId + " " + channelType + " " + status);
    }
}
