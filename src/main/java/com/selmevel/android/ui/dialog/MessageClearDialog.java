/*
 * A full-width dialog at the top of the screen offering two actions on the chat list: marking
 * every conversation read, or deleting recent conversations through RecentContactsCallback. Each
 * action dismisses the dialog right after starting its work.
 */
package com.selmevel.android.ui.dialog;

import app.chat.resources.StyleRes;
import app.chat.resources.LayoutRes;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.selmevel.android.databinding.DialogMessageClearBinding;
import com.lanmelix.util.base.BaseDialog;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.yunxin.kit.chatkit.repo.ConversationRepo;

import java.util.List;

public class MessageClearDialog extends BaseDialog {

    public MessageClearDialog(Context context) {
        super(context, StyleRes.DialogThemeDim);
    }

    @Override
    public void initView() {
        ((DialogMessageClearBinding) binding).llClearUnread.setOnClickListener(this::onClearUnreadClicked);
        ((DialogMessageClearBinding) binding).llClearChat.setOnClickListener(this::onClearChatClicked);
    }

    @Override
    public int getLayoutResId() {
        return LayoutRes.dialog_message_clear;
    }

    @Override
    public int getWindowWidth() {
        // -1 is the value of MATCH_PARENT, so the window spans the screen width.
        return -1;
    }

    @Override
    public int getGravity() {
        return Gravity.TOP;
    }

    private void onClearChatClicked(View v) {
        RequestCallbackWrapper<List<RecentContact>> callback = new RecentContactsCallback(this);
        // The query is asynchronous; the dialog closes without waiting, and deletion happens when
        // the callback receives the list.
        NIMSDK.getMsgService().queryRecentContacts().setCallback(callback);
        dismiss();
    }

    private void onClearUnreadClicked(View v) {
        ConversationRepo.clearAllUnreadCount();
        dismiss();
    }
}
