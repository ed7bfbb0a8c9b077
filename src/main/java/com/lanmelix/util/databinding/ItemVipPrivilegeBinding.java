/*
 * Declares the binding for the item_vip_privilege layout, which exposes one view, along with the
 * static ways to create it. Each overload ends in a ViewDataBinding call with
 * LayoutIds.item_vip_privilege and casts the result. The shorter overloads fill in
 * DataBindingUtil's default component first.
 */
package com.lanmelix.util.databinding;

import app.res.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmelix.util.ui.RoundBorderLinearLayout;

public abstract class ItemVipPrivilegeBinding extends ViewDataBinding {

    /**
     * The only view exposed; in ItemVipPrivilegeBindingImpl it is also the layout's root.
     */
    @NonNull
    public final RoundBorderLinearLayout rbllRoundPoint;

    public ItemVipPrivilegeBinding(Object bindingComponent, View root, int localFieldCount,
            RoundBorderLinearLayout rbllRoundPoint) {
        super(bindingComponent, root, localFieldCount);
        this.rbllRoundPoint = rbllRoundPoint;
    }

    /**
     * Wraps a view already inflated from item_vip_privilege instead of creating one.
     */
    public static ItemVipPrivilegeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a non-null root, the layout's own layout params are resolved against it even when
     * attachToRoot is false.
     */
    @NonNull
    public static ItemVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVipPrivilegeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemVipPrivilegeBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.item_vip_privilege);
    }

    @Deprecated
    @NonNull
    public static ItemVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemVipPrivilegeBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_vip_privilege, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses no parent and no attachment, so the caller must place the returned root.
     */
    @Deprecated
    @NonNull
    public static ItemVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ItemVipPrivilegeBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_vip_privilege,
                null, false, bindingComponent);
    }


}
