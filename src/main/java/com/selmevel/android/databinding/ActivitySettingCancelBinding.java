/*
 * Holds the single confirm text view of the account-cancel layout and offers the static ways to
 * build a binding for it. The non-deprecated inflate overloads and the plain bind supply
 * DataBindingUtil.getDefaultComponent(). Every path finishes in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the activity_setting_cancel layout, whose concrete binding sets
 * tvConfirm through the constructor.
 */
package com.selmevel.android.databinding;

import app.chat.resources.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingCancelBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvConfirm;

    /**
     * Subclasses pass the confirm view already found in the tree; the field cannot be reassigned
     * afterwards.
     */
    public ActivitySettingCancelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static ActivitySettingCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses no parent and does not attach, so the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static ActivitySettingCancelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySettingCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivitySettingCancelBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.activity_setting_cancel, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivitySettingCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivitySettingCancelBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.activity_setting_cancel, root, attachToRoot, bindingComponent);
    }
    public static ActivitySettingCancelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingCancelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding the base method builds for the given view; the cast
        // narrows it to this type.
        return (ActivitySettingCancelBinding)bind(bindingComponent, view, LayoutRes.activity_setting_cancel);
    }
}
