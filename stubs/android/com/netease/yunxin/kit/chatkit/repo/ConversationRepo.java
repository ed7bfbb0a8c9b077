// Stand-in for the NetEase chat kit's conversation repository (com.netease.yunxin.kit.chatkit.repo.ConversationRepo).
package com.netease.yunxin.kit.chatkit.repo;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;

public final class ConversationRepo {
    private ConversationRepo() {}

    public static void addStickTop(String sessionId, SessionTypeEnum sessionType, String ext, FetchCallback<StickTopSessionInfo> callback) {
        NIMClient.getService(MsgService.class).addStickTopSession(sessionId, sessionType, ext).setCallback(ChatRepo.wrap(callback));
    }

    public static void clearAllUnreadCount() {
        NIMClient.getService(MsgService.class).clearAllUnreadCount();
    }

    public static int getMsgUnreadCount() {
        return NIMClient.getService(MsgService.class).getTotalUnreadCount();
    }
}
