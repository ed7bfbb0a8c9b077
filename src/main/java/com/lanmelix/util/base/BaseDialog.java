/*
 * Gives every dialog a data-bound layout and a window styled from overridable getters. The
 * constructor builds the content and runs initView. onCreate, which runs later when the dialog is
 * first shown, applies the size, gravity, input flag and animation. Subclasses supply only the
 * layout id and view setup; the defaults are a wrapped, centred window that touches outside can
 * cancel.
 */
package com.lanmelix.util.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.StyleIds;

/**
 * Base of the app's dialogs: the layout is bound and initView runs in the constructor, so
 * subclasses may use binding right after super and callers' setters outlast show(); the window is sized and placed by the overridable getters.
 */
public abstract class BaseDialog<DB extends ViewDataBinding> extends AppCompatDialog {

    /**
     * Assigned in the constructor before initView runs, so initView and later callers can read it.
     */
    public DB binding;
    /**
     * Bound to the main looper, so posted work runs on the UI thread whichever thread posts it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public BaseDialog(@NonNull Context context) {
        this(context, StyleIds.DialogTheme);
    }

    public BaseDialog(@NonNull Context context, int theme) {
        super(context, theme);
        // A window feature must be requested before content is set, so this comes ahead of
        // setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // A null parent with attach false leaves the root unattached; setContentView on the next
        // line attaches it to the dialog.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutResId(), null, false);
        setContentView(binding.getRoot());
        // This override and initView run during the super constructor, before a subclass's own
        // field initializers, so they must not rely on subclass fields.
        setCanceledOnTouchOutside(isCancelableOutside());
        initView();
    }

    public abstract int getLayoutResId();

    public abstract void initView();

    public int getWindowWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public int getWindowHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    public boolean isCancelableOutside() {
        return true;
    }

    public boolean isAltFocusable() {
        return false;
    }

    public boolean isBottomAnimation() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Read in onCreate rather than the constructor, so overrides are consulted when the
            // dialog is first shown.
            window.setLayout(getWindowWidth(), getWindowHeight());
            window.setGravity(getGravity());
            if (isAltFocusable()) {
                window.addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            }
            if (isBottomAnimation()) {
                window.setWindowAnimations(StyleIds.DialogBottomAnimStyle);
            }
        }
    }
}
