// Stand-in for the NetEase IM SDK's service shortcuts (com.netease.nimlib.sdk.NIMSDK).
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.msg.MsgService;

public final class NIMSDK {
    private NIMSDK() {}

    public static MsgService getMsgService() {
        return NIMClient.getService(MsgService.class);
    }
}
