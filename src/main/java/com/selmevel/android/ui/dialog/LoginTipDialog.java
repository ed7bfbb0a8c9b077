/*
 * Gates an action behind a one-time login tip. showLoginTip runs the action at once when the
 * stored state says the tip is not needed; otherwise it shows a full-width bottom dialog on the
 * top activity, and tapping agree runs the action, stores that the tip was accepted and dismisses.
 */
package com.selmevel.android.ui.dialog;

import app.chat.resources.StyleRes;
import app.chat.resources.LayoutRes;
import app.common.TouchHoldHelper;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.selmevel.android.databinding.DialogLoginTipBinding;
import com.lanmelix.util.base.BaseDialog;
import com.lanmelix.util.base.MyApplication;

import app.cache.LoginTipState;

public class LoginTipDialog extends BaseDialog {

    public LoginTipDialog(Context context) {
        super(context, StyleRes.DialogThemeDim);
    }

    @Override
    public void initView() {
        new TouchHoldHelper(new TouchHoldHelper.HoldTarget(((DialogLoginTipBinding) binding).llAgree) {

        });


    }

    public static void showLoginTip(Runnable runnable) {

        if (LoginTipState.shouldShowLoginTip()) {
            // 显示弹窗
            LoginTipDialog dialog = new LoginTipDialog(MyApplication.getInstance().getTopActivity());

            ((DialogLoginTipBinding) dialog.binding).llAgree.setOnClickListener(v -> onAgreeClick(runnable, dialog, v));

            dialog.show();

        } else {
            // 不显示弹窗，直接执行
            runnable.run();
        }
    }

    public static void onAgreeClick(Runnable runnable, LoginTipDialog dialog, View v) {
        // 同意，执行自定义逻辑
        runnable.run();
        // 存储由弹窗同意了
        LoginTipState.setShowLoginTip(false);
        dialog.dismiss();
    }

    @Override
    public int getLayoutResId() {
        return LayoutRes.dialog_login_tip;
    }

    @Override
    public int getWindowWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public boolean isCancelableOutside() {
        return false;
    }
}
