/*
 * Declares the typed view references for the main settings screen and the static entry points that
 * build a binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with the
 * activity_setting layout, and each bind overload ends in ViewDataBinding.bind with that same
 * layout. The concrete subclass built by the data binding runtime fills the final fields in its
 * constructor. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms that take one.
 */
package com.selmevel.android.databinding;

import app.chat.resources.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevel.android.ui.custom.ItemView;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    /**
     * The view fields are public and final, set once in the constructor; the annotation tells
     * callers they are non-null.
     */
    @NonNull
    public final CheckBox cbSettingNotifyBanner;
    @NonNull
    public final CheckBox cbSettingNotifyTone;
    @NonNull
    public final CheckBox cbSettingVideoCall;
    @NonNull
    public final ItemView ivSettingAccount;
    @NonNull
    public final ItemView ivSettingBlacklist;
    @NonNull
    public final ItemView ivSettingClearCache;
    @NonNull
    public final ItemView ivSettingFee;
    @NonNull
    public final ItemView ivSettingLanguage;
    @NonNull
    public final ItemView ivSettingNotifyBanner;
    @NonNull
    public final ItemView ivSettingNotifyTone;
    @NonNull
    public final ItemView ivSettingVideoCall;
    @NonNull
    public final LinearLayout llSettingVideoCall;
    @NonNull
    public final TextView tvLogout;

    /**
     * Takes one view per field, in a fixed order the subclass must match argument by argument.
     * _localFieldCount tells the base class how many observable fields to track.
     */
    public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbSettingNotifyBanner
        , CheckBox cbSettingNotifyTone
        , CheckBox cbSettingVideoCall
        , ItemView ivSettingAccount
        , ItemView ivSettingBlacklist
        , ItemView ivSettingClearCache
        , ItemView ivSettingFee
        , ItemView ivSettingLanguage
        , ItemView ivSettingNotifyBanner
        , ItemView ivSettingNotifyTone
        , ItemView ivSettingVideoCall
        , LinearLayout llSettingVideoCall
        , TextView tvLogout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSettingNotifyBanner = cbSettingNotifyBanner;
        this.cbSettingNotifyTone = cbSettingNotifyTone;
        this.cbSettingVideoCall = cbSettingVideoCall;
        this.ivSettingAccount = ivSettingAccount;
        this.ivSettingBlacklist = ivSettingBlacklist;
        this.ivSettingClearCache = ivSettingClearCache;
        this.ivSettingFee = ivSettingFee;
        this.ivSettingLanguage = ivSettingLanguage;
        this.ivSettingNotifyBanner = ivSettingNotifyBanner;
        this.ivSettingNotifyTone = ivSettingNotifyTone;
        this.ivSettingVideoCall = ivSettingVideoCall;
        this.llSettingVideoCall = llSettingVideoCall;
        this.tvLogout = tvLogout;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * hierarchy itself, and the root's layout params are not resolved against a container.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivitySettingBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.activity_setting, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate path ends either here or in the two-argument form above. They differ only
        // in whether a parent, an attach flag and a component are given.
        return (ActivitySettingBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.activity_setting, root, attachToRoot, bindingComponent);
    }
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivitySettingBinding)bind(bindingComponent, view, LayoutRes.activity_setting);
    }
}
