// Stand-in for the NetEase IM message attachment (com.netease.nimlib.sdk.msg.attachment.MsgAttachment).
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
    /** The attachment as sent (the receiver reads it back with IMMessage.getAttachStr). */
    String toJson(boolean send);
}
