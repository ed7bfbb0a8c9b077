/*
 * Loading dialog on BaseDialog that supplies the layout and full window width, blocks closing by
 * touching outside, and loads an animated image into the icon view with Glide. On each show the
 * icon starts hidden, appears after 200 ms, and the dialog dismisses itself after 5000 ms.
 */
package com.lanmelix.util.ui.dialog;

import app.res.DrawableIds;
import app.res.LayoutIds;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.lanmelix.util.base.BaseDialog;
import com.lanmelix.util.databinding.DialogLoadingBinding;

public class LoadingDialog extends BaseDialog {

    public LoadingDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.dialog_loading;
    }

    @Override
    public boolean isCancelableOutside() {
        return false;
    }

    @Override
    public void initView() {
        Glide.with(getContext())
                .load(DrawableIds.gif_loading)
                .into(((DialogLoadingBinding) binding).ivLoading);
    }

    @Override
    public int getWindowWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void show() {
        super.show();
        // Any exception from the binding or the handler is printed and swallowed, and the dialog
        // stays shown.
        try {
            ((DialogLoadingBinding) binding).ivLoading.setVisibility(View.GONE);
            // Hiding the icon first and revealing it after a 200 ms delay means a dialog dismissed
            // within 200 ms never shows it.
            handler.postDelayed(this::showLoadingIcon, 200);
            handler.postDelayed(this::dismiss, 5000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showLoadingIcon() {
        ((DialogLoadingBinding) binding).ivLoading.setVisibility(View.VISIBLE);
    }
}
