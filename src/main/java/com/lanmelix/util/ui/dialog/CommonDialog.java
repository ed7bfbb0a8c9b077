/*
 * A confirm and cancel dialog on the dim theme that touching outside does not close. Title and tip
 * stay hidden until a setter passes non-null text. Callers attach runnables to the two buttons and
 * get the top icon and close image views to set up directly.
 */
package com.lanmelix.util.ui.dialog;

import app.common.TouchHoldHelper;
import app.res.LayoutIds;
import app.res.StyleIds;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lanmelix.util.base.BaseDialog;
import com.lanmelix.util.databinding.DialogCommonBinding;

public class CommonDialog extends BaseDialog<DialogCommonBinding> {

    public CommonDialog(Context context) {
        super(context, StyleIds.DialogThemeDim);
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.dialog_common;
    }

    @Override
    public boolean isCancelableOutside() {
        return false;
    }

    @Override
    public void initView() {
        binding.tvTitle.setVisibility(View.GONE);
        binding.tvTip.setVisibility(View.GONE);
        new TouchHoldHelper(new TouchHoldHelper.HoldTarget(binding.tvConfirm) {

        });
    }

    public void setTitle(String title){
        binding.tvTitle.setText(title);
        // Only null hides the title; an empty string still shows an empty view.
        binding.tvTitle.setVisibility(title == null ? View.GONE : View.VISIBLE);
    }

    public void setTip(String tip){
        binding.tvTip.setText(tip);
        binding.tvTip.setVisibility(tip == null ? View.GONE : View.VISIBLE);
    }

    public void setConfirmText(String text){
        binding.tvConfirm.setText(text);
    }

    public void setCancelText(String text){
        binding.tvCancel.setText(text);
    }

    public ImageView getTopIconView(){
        return binding.ivTopIcon;
    }

    public ImageView getCloseView(){
        return binding.ivClose;
    }
    /**
     * The click only runs the runnable and does not dismiss the dialog, so the runnable must close
     * it if needed; a null runnable throws on the click.
     */
    public void setCancelAction(Runnable runnable){
        binding.tvCancel.setOnClickListener(v -> {
            runnable.run();
        });
    }
    public void setConfirmAction(Runnable runnable){
        binding.tvConfirm.setOnClickListener(v -> {
            runnable.run();
        });
    }

}
