/*
 * Declares final references to the six views of the unlock dialog layout, plus static entry points
 * that either inflate that layout or attach to a view already inflated from it. Each overload
 * without a component argument supplies DataBindingUtil's default component and forwards to a
 * deprecated overload. The deprecated overloads pass the layout ID to ViewDataBinding, which
 * builds the concrete binding and fills these fields through the constructor.
 */
package com.lanmelix.util.databinding;

import app.res.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmelix.util.ui.RoundBorderLinearLayout;

public abstract class DialogUnlockBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivUnlockTop;
    @NonNull
    public final RoundBorderLinearLayout llUnlock;
    @NonNull
    public final RoundBorderLinearLayout rbllPay;
    @NonNull
    public final TextView tvUnlockMoney;
    @NonNull
    public final TextView tvUnlockTitle;

    /**
     * Called by the subclass with views already found in the tree; the view arguments follow the
     * field names alphabetically, not their slot order in the mapped array.
     */
    public DialogUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivClose, ImageView ivUnlockTop, RoundBorderLinearLayout llUnlock,
        RoundBorderLinearLayout rbllPay, TextView tvUnlockMoney, TextView tvUnlockTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivUnlockTop = ivUnlockTop;
        this.llUnlock = llUnlock;
        this.rbllPay = rbllPay;
        this.tvUnlockMoney = tvUnlockMoney;
        this.tvUnlockTitle = tvUnlockTitle;
    }

    @NonNull
    public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null if none was ever set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogUnlockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root and attaches it only when attachToRoot is true; the
        // returned binding's fields point into the new tree.
        return ViewDataBinding.<DialogUnlockBinding>inflateInternal(inflater, LayoutIds.dialog_unlock, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the root comes back detached and its layout
        // parameters are not resolved against a parent.
        return ViewDataBinding.<DialogUnlockBinding>inflateInternal(inflater, LayoutIds.dialog_unlock, null, false, component);
    }

    @Deprecated
    public static DialogUnlockBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from dialog_unlock, so the binding created for
        // that layout ID is of this type.
        return (DialogUnlockBinding)bind(component, view, LayoutIds.dialog_unlock);
    }
}
