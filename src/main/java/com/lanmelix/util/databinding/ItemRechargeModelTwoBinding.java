/*
 * Declares typed view handles for the item_recharge_model_two layout and the static methods that
 * return its binding. Seven final fields are set once in the constructor from views that its
 * subclass locates. The convenience overloads use DataBindingUtil's default component and forward
 * to the component-taking versions, which call ViewDataBinding to bind an existing view or to
 * inflate item_recharge_model_two, and cast the result.
 */
package com.lanmelix.util.databinding;

import app.res.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRechargeModelTwoBinding extends androidx.databinding.ViewDataBinding {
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
   * Calls the superclass constructor with the component, root and observed-field count, then
   * stores each handle.
   */
  public ItemRechargeModelTwoBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    public static ItemRechargeModelTwoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRechargeModelTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRechargeModelTwoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_recharge_model_two.
        return (ItemRechargeModelTwoBinding) ViewDataBinding.bind(component, view, LayoutIds.item_recharge_model_two);
    }

    @Deprecated
    @NonNull
    public static ItemRechargeModelTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under the given parent settings and returns its binding.
        return (ItemRechargeModelTwoBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_recharge_model_two, root, attachToRoot, component);
    }

    /**
     * Delegates with a null parent, so the view comes back detached.
     */
    @NonNull
    public static ItemRechargeModelTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRechargeModelTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false creates the view with no parent and no container layout
        // parameters.
        return (ItemRechargeModelTwoBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_recharge_model_two, null, false, component);
    }

}
