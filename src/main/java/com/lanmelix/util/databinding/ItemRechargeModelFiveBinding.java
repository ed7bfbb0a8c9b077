/*
 * Declares typed, final view handles for the item_recharge_model_five layout, together with the
 * static entry points that return a binding for it. The constructor sets each handle once, from
 * views its subclass has already located. The overloads that take no component fill in
 * DataBindingUtil's default component and delegate to the component-taking versions. Those
 * versions ask ViewDataBinding either to bind an existing view or to inflate the layout resource,
 * and they cast the result to this type.
 */
package com.lanmelix.util.databinding;

import app.res.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRechargeModelFiveBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivSelect;
    @NonNull
    public final android.widget.LinearLayout llUnOff;
    @NonNull
    public final com.lanmelix.util.ui.RoundBorderLinearLayout rbllContent;
    @NonNull
    public final android.widget.RelativeLayout rlDiscount;
    @NonNull
    public final android.widget.TextView tvDiscount;
    @NonNull
    public final android.widget.TextView tvProductName;
    @NonNull
    public final android.widget.TextView tvSymbol;
    @NonNull
    public final android.widget.TextView tvUnOffMoney;
  /**
   * Calls the superclass constructor first, then stores the eight view handles. _localFieldCount
   * tells the superclass how many observable fields it must track.
   */
  public ItemRechargeModelFiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivSelect
        , android.widget.LinearLayout llUnOff
        , com.lanmelix.util.ui.RoundBorderLinearLayout rbllContent
        , android.widget.RelativeLayout rlDiscount
        , android.widget.TextView tvDiscount
        , android.widget.TextView tvProductName
        , android.widget.TextView tvSymbol
        , android.widget.TextView tvUnOffMoney
    ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.ivSelect = ivSelect;
            this.llUnOff = llUnOff;
            this.rbllContent = rbllContent;
            this.rlDiscount = rlDiscount;
            this.tvDiscount = tvDiscount;
            this.tvProductName = tvProductName;
            this.tvSymbol = tvSymbol;
            this.tvUnOffMoney = tvUnOffMoney;
    }

    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static ItemRechargeModelFiveBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true and root is non-null, the inflated view is added to root.
     * Otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ItemRechargeModelFiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRechargeModelFiveBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_recharge_model_five.
        return (ItemRechargeModelFiveBinding) ViewDataBinding.bind(component, view, LayoutIds.item_recharge_model_five);
    }

    @Deprecated
    @NonNull
    public static ItemRechargeModelFiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the caller's root and attachToRoot through unchanged. The cast relies on the
        // layout id producing a binding of this type.
        return (ItemRechargeModelFiveBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_recharge_model_five, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the new view is detached and gets no layout parameters from a
     * container.
     */
    @NonNull
    public static ItemRechargeModelFiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRechargeModelFiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false creates the view detached, the same as the
        // single-argument inflate.
        return (ItemRechargeModelFiveBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_recharge_model_five, null, false, component);
    }

}
