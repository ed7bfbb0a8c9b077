/*
 * Exposes the fee layout's video row container and its text view, plus the static factories that
 * turn the activity_setting_fee layout into a binding. The inflate overloads differ only in
 * parent, attach flag and component. The short forms fill in DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated forms, which call ViewDataBinding.inflateInternal. The bind pair
 * does the same for a view that is already inflated.
 */
package com.selmevel.android.databinding;

import app.chat.resources.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingFeeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llFeeVideo;
    @NonNull
    public final TextView tvFeeVideo;

    /**
     * The two views arrive in field order; the concrete class decides which mapped slot feeds each
     * one.
     */
    public ActivitySettingFeeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llFeeVideo
        , TextView tvFeeVideo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llFeeVideo = llFeeVideo;
        this.tvFeeVideo = tvFeeVideo;
    }

    @NonNull
    public static ActivitySettingFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the root's layout params are not resolved
     * against a container and the caller must attach getRoot() itself.
     */
    @NonNull
    public static ActivitySettingFeeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySettingFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivitySettingFeeBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.activity_setting_fee, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivitySettingFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The other inflate overloads all end here or in the two-argument form above, with root
        // possibly null.
        return (ActivitySettingFeeBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.activity_setting_fee, root, attachToRoot, bindingComponent);
    }
    public static ActivitySettingFeeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingFeeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivitySettingFeeBinding)bind(bindingComponent, view, LayoutRes.activity_setting_fee);
    }
}
