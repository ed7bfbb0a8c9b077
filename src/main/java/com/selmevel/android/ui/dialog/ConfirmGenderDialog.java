/*
 * A gender confirmation dialog that can only be closed with its two buttons, not by touching
 * outside it. showConfirm builds it on the top activity and wires the confirm button to the
 * caller's callback; the other button just dismisses.
 */
package com.selmevel.android.ui.dialog;

import app.chat.resources.LayoutRes;
import app.chat.resources.StyleRes;

import app.common.TouchHoldHelper;

import android.content.Context;
import android.view.View;

import com.selmevel.android.databinding.DialogConfirmGenderBinding;
import com.lanmelix.util.base.BaseActivity;
import com.lanmelix.util.base.BaseDialog;
import com.lanmelix.util.base.MyApplication;

public class ConfirmGenderDialog extends BaseDialog {


    public ConfirmGenderDialog(Context context) {
        super(context, StyleRes.DialogThemeDim);
    }

    @Override
    public void initView() {
        new TouchHoldHelper(new TouchHoldHelper.HoldTarget(((DialogConfirmGenderBinding)binding).llSure) {});
        new TouchHoldHelper(new TouchHoldHelper.HoldTarget(((DialogConfirmGenderBinding)binding).llNotSure) {});
        ((DialogConfirmGenderBinding)binding).llNotSure.setOnClickListener(this::onNotSureClicked);
    }

    @Override
    public int getLayoutResId() {
        return LayoutRes.dialog_confirm_gender;
    }

    @Override
    public boolean isCancelableOutside() {
        return false;
    }

    private void onNotSureClicked(View v) {
        dismiss();
    }

    /**
     * Runs the callback only and does not dismiss the dialog.
     */
    public static void onSureClicked(Runnable callback, View v) {
        callback.run();
    }

    public static void showConfirm(Runnable callback){
        BaseActivity context= MyApplication.getInstance().getTopActivity();
        BaseDialog dialog = new ConfirmGenderDialog(context);
        ((DialogConfirmGenderBinding)dialog.binding).llSure.setOnClickListener(v-> onSureClicked(callback,v));
        dialog.show();
    }


}
