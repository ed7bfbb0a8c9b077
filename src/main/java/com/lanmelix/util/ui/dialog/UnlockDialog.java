/*
 * Prompts the user to pay to unlock chat or video with another account, shown centred at full
 * width and not closable by touching outside. The constructor fills the title by type and the
 * amount text, and wires the pay button to the chat or video unlock request; show logs an
 * analytics event for that type. On a successful unlock the onUnlocked callback runs, a success
 * toast shows and the dialog closes. On failure a RechargeVideoDialog opens while this dialog
 * stays open.
 */
package com.lanmelix.util.ui.dialog;

import app.res.LayoutIds;
import app.res.StringResources;
import app.res.StyleIds;

import app.network.ApiResponseObserver;
import client.ApiClient;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.common.ToastUtil;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.lanmelix.util.base.BaseDialog;
import com.lanmelix.util.databinding.DialogUnlockBinding;
import com.lanmelix.util.http.entity.request.UnlockChatEntity;
import com.lanmelix.util.http.entity.response.InternalResponseEntity;
import com.lanmelix.util.util.FirebaseEvent;

public class UnlockDialog extends BaseDialog {
    /**
     * Only 0 and 1 log an event in show, while the pay button treats every value other than 0 as
     * video.
     */
    public int unlockType;    // 解锁类型: 0: 聊天, 1: 视频
    /**
     * 回调函数，用于告知解锁完成
     */
    public final Runnable onUnlocked;

    /**
     * binding is used right after the super call, so the base constructor must already have
     * inflated it.
     */
    public UnlockDialog(@NonNull Context context, String userName, String amount, String toAccid, int type, Runnable onUnlocked) {
        super(context, StyleIds.DialogThemeDim);
        this.unlockType = type;
  // Type 0 picks the chat title and any other value the video title; userName fills the
  // placeholder in either.
  String unlcokInfo = type == 0 ? String.format(context.getString(StringResources.string_chat_un_lock_title),userName) :  String.format(context.getString(StringResources.string_chat_un_lock_video_title),userName);
        ((DialogUnlockBinding) binding).tvUnlockTitle.setText(unlcokInfo);
        ((DialogUnlockBinding) binding).tvUnlockMoney.setText(amount);
        ((DialogUnlockBinding) binding).rbllPay.setOnClickListener(view -> onPayClick(type, toAccid, view));
        this.onUnlocked = onUnlocked;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.dialog_unlock;
    }


    @Override
    public void show() {
        // One event is logged for each show call, after the dialog is visible.
        super.show();
        // 统计
        if (unlockType == 0){
            FirebaseEvent.logBusinessEvent(FirebaseEvent.BusinessKey.chatting_unlock_click);
        }
        if (unlockType == 1){
            FirebaseEvent.logBusinessEvent(FirebaseEvent.BusinessKey.video_unlock_click);
        }

    }

    @Override
    public void initView() {
        ((DialogUnlockBinding) binding).ivClose.setOnClickListener(this::onCloseClick);
    }

    @Override
    public boolean isCancelableOutside() {
        return false;
    }

    @Override
    public int getWindowWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onPayClick(int type, String toAccid, View view) {
        if (type == 0) {
            unlockChat(toAccid);
        } else {
            unlockVideo(toAccid);
        }
    }

    public final void unlockVideo(String toAccid) {
        // The loading dialog is passed to the observer; this method never shows it directly.
        LoadingDialog loadingDialog = new LoadingDialog(getContext());

        UnlockChatEntity unlockChatEntity = new UnlockChatEntity();
        unlockChatEntity.toAccid = toAccid;
        ApiClient.getInstance().getApi()
                .unlockVideo(unlockChatEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResponseObserver<InternalResponseEntity>(loadingDialog) {
                    @Override
                    public void onSuccess(InternalResponseEntity data) {
                        // onUnlocked runs first, then the success toast, then this dialog is
                        // dismissed.
                        onUnlocked.run();
                        ToastUtil.showToast(UnlockDialog.this.getContext().getResources().getString(StringResources.string_chat_un_lock_success));
                        UnlockDialog.this.dismiss();
                    }

                    @Override
                    public void onFail(String errorCode, String message, Throwable e) {
                        // Every failure, whatever its errorCode, opens the recharge dialog, and
                        // the failure message is not shown.
                        RechargeVideoDialog rechargeVideoDialog = new RechargeVideoDialog(UnlockDialog.this.getContext());
                        rechargeVideoDialog.show();
                    }
                });
    }

    /**
     * Same flow as unlockVideo except for the endpoint: both send the target accid in an
     * UnlockChatEntity and handle the result the same way.
     */
    public final void unlockChat(String toAccid) {
        LoadingDialog loadingDialog = new LoadingDialog(getContext());

        UnlockChatEntity unlockChatEntity = new UnlockChatEntity();
        unlockChatEntity.toAccid = toAccid;
        ApiClient.getInstance().getApi()
                .unlockChat(unlockChatEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResponseObserver<InternalResponseEntity>(loadingDialog) {
                    @Override
                    public void onSuccess(InternalResponseEntity data) {
                        onUnlocked.run();
                        ToastUtil.showToast(UnlockDialog.this.getContext().getResources().getString(StringResources.string_chat_un_lock_success));
                        UnlockDialog.this.dismiss();
                    }

                    @Override
                    public void onFail(String errorCode, String message, Throwable e) {
                        RechargeVideoDialog rechargeVideoDialog = new RechargeVideoDialog(UnlockDialog.this.getContext());
                        rechargeVideoDialog.show();
                    }
                });
    }
}
