/*
 * Bottom-anchored, full-width dialog for paying for video with one payment method, built on
 * BaseDialog. showWithMethod stores the method, has the payment view load that channel's price and
 * then shows the dialog. Tapping Get Now logs an analytics event and asks the payment view to pay
 * with the stored method from the host Activity. The feedback icon opens the static targetActivity
 * when one is set, and the back icon dismisses.
 */
package com.lanmelix.util.ui.dialog;

import app.res.LayoutIds;
import app.res.StyleIds;

import app.common.TouchHoldHelper;
import app.common.UiUtil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.lanmelix.util.base.BaseDialog;
import com.lanmelix.util.databinding.DialogRechageVideoMethodBinding;
import com.lanmelix.util.util.FirebaseEvent;

/**
 * 视频充值方式弹窗
 */
public class RechargeVideoMethodDialog extends BaseDialog {

    /**
     * 跳转到Feedback的Class
     */
    public static Class targetActivity;
    /**
     * Set on every showWithMethod call, and later passed to pay when Get Now is tapped.
     */
    public String paymentMethod;

    public RechargeVideoMethodDialog(@NonNull Context context) {
        super(context, StyleIds.DialogThemeDim);
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.dialog_rechage_video_method;
    }

    @Override
    public boolean isBottomAnimation() {
        return true;
    }

    @Override
    public int getWindowWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * The price is loaded before the dialog becomes visible, and paymentMethod keeps the same
     * value for the later pay call.
     */
    public void showWithMethod(String payment) {
        this.paymentMethod = payment;
        ((DialogRechageVideoMethodBinding) this.binding).pmvPaymentMethod.loadChannelPrice(payment);
        super.show();
    }

    @Override
    public void initView() {
        ((DialogRechageVideoMethodBinding) this.binding).tvGetNow.setOnClickListener(this::onGetNowClick);
        ((DialogRechageVideoMethodBinding) this.binding).ivFeedback.setOnClickListener(this::onFeedbackClick);
        ((DialogRechageVideoMethodBinding) this.binding).ivBack.setOnClickListener(this::onBackClick);
        // A TouchHoldHelper is attached to the Get Now view through an empty HoldTarget subclass;
        // the helper instance is not stored in a field.
        new TouchHoldHelper(new TouchHoldHelper.HoldTarget(((DialogRechageVideoMethodBinding) this.binding).tvGetNow) {
        });
    }

    private void onGetNowClick(View view) {
        // The click is logged before payment starts, and pay receives the Activity resolved from
        // the dialog's context.
        FirebaseEvent.logBusinessEvent(FirebaseEvent.BusinessKey.recharge_window_button_click);
        ((DialogRechageVideoMethodBinding) this.binding).pmvPaymentMethod.pay(UiUtil.getActivity(getContext()), this.paymentMethod);
    }

    private void onFeedbackClick(View view) {
        // With no target class set, tapping the feedback icon does nothing.
        if (targetActivity == null) {
            return;
        }
        Activity activity = UiUtil.getActivity(getContext());
        // Feedback opens as a new activity started from the host Activity; this dialog is not
        // dismissed.
        activity.startActivity(new Intent(activity, targetActivity));
    }

    private void onBackClick(View view) {
        dismiss();
    }
}
