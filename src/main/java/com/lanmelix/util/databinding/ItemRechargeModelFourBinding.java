/*
 * Declares typed view handles for the item_recharge_model_four layout, together with static
 * factories that bind or inflate that layout. Seven final fields are filled once in the
 * constructor from views its subclass supplies. The overloads without a component use
 * DataBindingUtil's default component and forward to the component-taking versions, and those cast
 * the result of ViewDataBinding.bind or inflateInternal to this type.
 */
package com.lanmelix.util.databinding;

import app.res.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRechargeModelFourBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivSelect;
    @NonNull
    public final com.lanmelix.util.ui.RoundBorderLinearLayout rbllContent;
    @NonNull
    public final android.widget.RelativeLayout rlDiscount;
    @NonNull
    public final android.widget.TextView tvDiscount;
    @NonNull
    public final android.widget.TextView tvMoney;
    @NonNull
    public final android.widget.TextView tvProductName;
    @NonNull
    public final android.widget.TextView tvSymbol;
  /**
   * The superclass constructor runs first, and _localFieldCount sizes its table of observed
   * fields. The handles are assigned only after it returns.
   */
  public ItemRechargeModelFourBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivSelect
        , com.lanmelix.util.ui.RoundBorderLinearLayout rbllContent
        , android.widget.RelativeLayout rlDiscount
        , android.widget.TextView tvDiscount
        , android.widget.TextView tvMoney
        , android.widget.TextView tvProductName
        , android.widget.TextView tvSymbol
    ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.ivSelect = ivSelect;
            this.rbllContent = rbllContent;
            this.rlDiscount = rlDiscount;
            this.tvDiscount = tvDiscount;
            this.tvMoney = tvMoney;
            this.tvProductName = tvProductName;
            this.tvSymbol = tvSymbol;
    }

    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static ItemRechargeModelFourBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRechargeModelFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRechargeModelFourBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view came from item_recharge_model_four.
        return (ItemRechargeModelFourBinding) ViewDataBinding.bind(component, view, LayoutIds.item_recharge_model_four);
    }

    @Deprecated
    @NonNull
    public static ItemRechargeModelFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_recharge_model_four and wraps the new view in its binding.
        return (ItemRechargeModelFourBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_recharge_model_four, root, attachToRoot, component);
    }

    /**
     * Same as passing a null parent and false.
     */
    @NonNull
    public static ItemRechargeModelFourBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRechargeModelFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the inflated view is left detached and has no container layout
        // parameters.
        return (ItemRechargeModelFourBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_recharge_model_four, null, false, component);
    }

}
