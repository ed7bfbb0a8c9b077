/*
 * Handles the result of the authentication check started by a MatchingDialog click, using the
 * dialog's accid, name and avatar. The flag fixed at construction picks the branch: true opens the
 * one-to-one chat page, and false sends a greeting and then, through onSayHiSent, switches the
 * dialog to the true state.
 */
package app.dialog;

import app.chat.resources.DrawableRes;

import app.common.EventLogger;
import app.common.AnimationHelper;

import app.cache.ImSession;

import com.selmevel.android.databinding.DialogMatchingBinding;
import com.selmevel.android.ui.dialog.AuthDetectDialog;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

public class ChatActionListener implements AuthDetectDialog.AuthCheckCallback {

    private final MatchingDialog dialog;
    private final boolean sayHi;

    public ChatActionListener(MatchingDialog dialog, boolean sayHi) {
        this.dialog = dialog;
        this.sayHi = sayHi;
    }

    @Override
    public void onNeedVerification() {
        // Only logs an event under tag_message; nothing is shown and the dialog is left unchanged.
        EventLogger.logEvent("tag_message", "未认证,不能聊天");

    }

    @Override
    public void onVerified() {
        if (sayHi) {
            UserInfo userInfo = new UserInfo(dialog.accid,
                    dialog.userName, dialog.avatarUrl);
            XKitRouter.withKey("imkit://chat/p2pChat.page")
                    .withParam("chat_account", userInfo)
                    .withContext(dialog.getContext())
                    .navigate();
        } else {
            // The click animation receives onSayHiSent as its callback, while the greeting report
            // and the accid cache entry are issued at once, without waiting for that callback.
            AnimationHelper.playClickAnimation(((DialogMatchingBinding) dialog.getDialogBinding()).ivSendMsg, this::onSayHiSent);
            dialog.sendSayHi(dialog.accid);
            ImSession.messageCache.add(dialog.accid);
        }
    }

    private void onSayHiSent() {
        ((DialogMatchingBinding) dialog.getDialogBinding()).ivSendMsg
                .setImageResource(DrawableRes.ic_info_send_msg);
        // Rebinding with true makes the next click take the chat branch.
        dialog.setSayHiState(true);
    }
}
