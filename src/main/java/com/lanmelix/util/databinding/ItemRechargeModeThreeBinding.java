/*
 * Provides typed handles for the third recharge-option item layout, with the same fourteen view
 * fields, types and constructor order as ItemRechargeModeOneBinding, but tied to
 * LayoutIds.item_recharge_mode_three. Its bind and inflate factories either inflate that layout or
 * attach to a view inflated from it. The forms without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms, which pass the layout
 * id to ViewDataBinding and cast the binding it returns.
 */
package com.lanmelix.util.databinding;

import app.res.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmelix.util.ui.RoundBorderLinearLayout;

public abstract class ItemRechargeModeThreeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout llCountDown;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final RoundBorderLinearLayout rbllContent;

  @NonNull
  public final RoundBorderLinearLayout rbllRechargeTip1;

  @NonNull
  public final RoundBorderLinearLayout rbllRechargeTip2;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvOffMoney;

  @NonNull
  public final TextView tvOffRealMoney;

  @NonNull
  public final TextView tvOffRealMoneySymbol;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRechargeTip;

  @NonNull
  public final TextView tvRechargeTip1;

  @NonNull
  public final TextView tvRechargeTip2;

  /**
   * Each view comes in already cast and is stored in a final field. Because several parameters
   * share a type, passing them out of order would attach a view to the wrong handle without any
   * compile error.
   */
  public ItemRechargeModeThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect, RelativeLayout llCountDown, LinearLayout llDiscount,
      RoundBorderLinearLayout rbllContent, RoundBorderLinearLayout rbllRechargeTip1,
      RoundBorderLinearLayout rbllRechargeTip2, TextView tvDiscount, TextView tvOffMoney,
      TextView tvOffRealMoney, TextView tvOffRealMoneySymbol, TextView tvProductName,
      TextView tvRechargeTip, TextView tvRechargeTip1, TextView tvRechargeTip2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.llCountDown = llCountDown;
    this.llDiscount = llDiscount;
    this.rbllContent = rbllContent;
    this.rbllRechargeTip1 = rbllRechargeTip1;
    this.rbllRechargeTip2 = rbllRechargeTip2;
    this.tvDiscount = tvDiscount;
    this.tvOffMoney = tvOffMoney;
    this.tvOffRealMoney = tvOffRealMoney;
    this.tvOffRealMoneySymbol = tvOffRealMoneySymbol;
    this.tvProductName = tvProductName;
    this.tvRechargeTip = tvRechargeTip;
    this.tvRechargeTip1 = tvRechargeTip1;
    this.tvRechargeTip2 = tvRechargeTip2;
  }

  /**
   * Binds a view already inflated from item_recharge_mode_three, using the default component.
   */
  public static ItemRechargeModeThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRechargeModeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument inflate, so attachment follows
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRechargeModeThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the library resolves this layout id to a subclass of this type.
    return (ItemRechargeModeThreeBinding)bind(component, view, LayoutIds.item_recharge_mode_three);
  }

  @Deprecated
  @NonNull
  public static ItemRechargeModeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the caller must add the
    // returned root view itself.
    return (ItemRechargeModeThreeBinding)inflateInternal(inflater, LayoutIds.item_recharge_mode_three, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRechargeModeThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form builds the binding with no parent at all, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRechargeModeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached root that has no container layout params.
    return (ItemRechargeModeThreeBinding)inflateInternal(inflater, LayoutIds.item_recharge_mode_three, null, false, component);
  }
}
