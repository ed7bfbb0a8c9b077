/*
 * Declares the typed view fields of the VIP product item layout and the static entry points that
 * create a binding for it. Every bind or inflate variant ends in a ViewDataBinding call with
 * LayoutIds.item_vip. The overloads without a component fill in DataBindingUtil's default
 * component first. The result is cast to this type, so the concrete object is a subclass that
 * supplies the binding logic, and the final fields are set once in the constructor.
 */
package com.lanmelix.util.databinding;

import app.res.LayoutIds;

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

public abstract class ItemVipBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final RoundBorderLinearLayout rbllBottom;

    @NonNull
    public final RoundBorderLinearLayout rbllVip;

    @NonNull
    public final RelativeLayout rlDiscount;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvRealMoney;

    @NonNull
    public final TextView tvRewardCoin;


    /**
     * localFieldCount tells the superclass how many observable fields the binding watches;
     * ItemVipBindingImpl passes 0.
     */
    public ItemVipBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivSelect, RoundBorderLinearLayout rbllBottom, RoundBorderLinearLayout rbllVip,
            RelativeLayout rlDiscount, TextView tvDiscount, TextView tvProductName,
            TextView tvRealMoney, TextView tvRewardCoin) {
        super(bindingComponent, root, localFieldCount);
        this.ivSelect = ivSelect;
        this.rbllBottom = rbllBottom;
        this.rbllVip = rbllVip;
        this.rlDiscount = rlDiscount;
        this.tvDiscount = tvDiscount;
        this.tvProductName = tvProductName;
        this.tvRealMoney = tvRealMoney;
        this.tvRewardCoin = tvRewardCoin;
    }


    /**
     * Wraps a view already inflated from the item_vip layout rather than inflating a new one.
     */
    public static ItemVipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVipBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemVipBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.item_vip);
    }

    @Deprecated
    @NonNull
    public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemVipBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_vip, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the root to a container
     * itself.
     */
    @NonNull
    public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null parent, the layout params of the layout's root are not generated from any
        // container.
        return (ItemVipBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_vip,
                null, false, bindingComponent);
    }


}
