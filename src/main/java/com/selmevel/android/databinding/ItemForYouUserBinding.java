/*
 * Exposes the views of the for-you user item as public final fields: five images, two bordered
 * containers, a RelativeLayout and two text views. Static inflate methods create the
 * item_for_you_user layout and its binding, and bind wraps a view already inflated from it.
 * Overloads without a component pass DataBindingUtil's default and delegate to the deprecated
 * ones, which call ViewDataBinding.
 */
package com.selmevel.android.databinding;

import app.chat.resources.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmelix.util.ui.RoundBorderLinearLayout;

public abstract class ItemForYouUserBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivCountry;
    @NonNull
    public final ImageView ivMsg;
    @NonNull
    public final ImageView ivSafe;
    @NonNull
    public final ImageView ivVip;
    @NonNull
    public final RoundBorderLinearLayout rbllStatus;
    @NonNull
    public final RoundBorderLinearLayout rbllStatusContainer;
    @NonNull
    public final RelativeLayout rlCall;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvStatus;

    /**
     * Each view is passed in and stored once. The parameter order is the contract a subclass must
     * follow when it casts the views it looked up.
     */
    public ItemForYouUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivAvatar, ImageView ivCountry, ImageView ivMsg, ImageView ivSafe,
            ImageView ivVip, RoundBorderLinearLayout rbllStatus,
            RoundBorderLinearLayout rbllStatusContainer, RelativeLayout rlCall, TextView tvName,
            TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivCountry = ivCountry;
        this.ivMsg = ivMsg;
        this.ivSafe = ivSafe;
        this.ivVip = ivVip;
        this.rbllStatus = rbllStatus;
        this.rbllStatusContainer = rbllStatusContainer;
        this.rlCall = rlCall;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
    }

    @NonNull
    public static ItemForYouUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root at once; with false, root only provides
        // layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemForYouUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemForYouUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemForYouUserBinding>inflateInternal(inflater, LayoutRes.item_for_you_user, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemForYouUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the root view is returned unattached.
        return ViewDataBinding.<ItemForYouUserBinding>inflateInternal(inflater, LayoutRes.item_for_you_user, null, false, component);
    }

    public static ItemForYouUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemForYouUserBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from the for-you user layout, the id handed to the base
        // bind.
        return (ItemForYouUserBinding)bind(component, view, LayoutRes.item_for_you_user);
    }
}
