/*
 * Receives the recent contact list and deletes every conversation in it except the one with the IM
 * service account, each removed as a P2P session. The result code and exception are not checked; a
 * null list deletes nothing.
 */
package com.selmevel.android.ui.dialog;

import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import app.cache.ImSession;

import java.util.List;

public class RecentContactsCallback extends RequestCallbackWrapper<List<RecentContact>> {
    private final MessageClearDialog dialog;

    public RecentContactsCallback(MessageClearDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onResult(int i, List<RecentContact> recentContacts, Throwable throwable) {
        deleteOtherRecentContacts(i, recentContacts, throwable);
    }

    public void deleteOtherRecentContacts(final int code, List<RecentContact> recent, final Throwable exception) {
        if (recent == null) {
            return;
        }
        for(RecentContact r : recent){
            // The service account id is compared with each contact id, so that conversation
            // survives a clear.
            if (ImSession.getImServiceAccount().equals(r.getContactId())) {
                // 保留与系统账号的会话
                continue;
            }
            NIMSDK.getMsgService().deleteRecentContact2(r.getContactId(), SessionTypeEnum.P2P);
        }
    }


}
