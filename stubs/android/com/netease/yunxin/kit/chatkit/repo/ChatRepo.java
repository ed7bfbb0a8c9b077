// Stand-in for the NetEase chat kit's message repository (com.netease.yunxin.kit.chatkit.repo.ChatRepo).
package com.netease.yunxin.kit.chatkit.repo;

import com.netease.nimlib.ImLink;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;

public final class ChatRepo {
    private ChatRepo() {}

    public static void sendMessage(IMMessage message, boolean resend, FetchCallback<Void> callback) {
        NIMClient.getService(MsgService.class).sendMessage(message, resend).setCallback(wrap(callback));
    }

    /** The cached user info (from messages and conversations); null until known, then fetched in the background. */
    public static UserInfo getUserInfo(String accid) {
        return ImLink.get().userInfo(accid);
    }

    static <T> RequestCallback<T> wrap(FetchCallback<T> callback) {
        return new RequestCallback<T>() {
            @Override
            public void onSuccess(T param) {
                if (callback != null) callback.onSuccess(param);
            }

            @Override
            public void onFailed(int code) {
                if (callback != null) callback.onFailed(code);
            }

            @Override
            public void onException(Throwable exception) {
                if (callback != null) callback.onException(exception);
            }
        };
    }
}
