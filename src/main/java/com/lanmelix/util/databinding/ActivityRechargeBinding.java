/*
 * A typed view holder for the activity_recharge layout. It exposes the title bar, a rounded-border
 * layout on the title's right, two product lists and a money text view. The constructor takes
 * these views already found in the layout. The static inflate and bind overloads resolve to
 * ViewDataBinding's inflateInternal or bind with the activity_recharge layout id, and fall back to
 * the default binding component when none is given.
 */
package com.lanmelix.util.databinding;

import app.res.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.util.ui.CommonTitleView;
import com.lanmelix.util.ui.RoundBorderLinearLayout;

public abstract class ActivityRechargeBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleView ctvTitle;

  @NonNull
  public final RoundBorderLinearLayout rbllTitleRight;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final RecyclerView rvProductsOther;

  @NonNull
  public final TextView tvMoney;

  public ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleView ctvTitle, RoundBorderLinearLayout rbllTitleRight, RecyclerView rvProducts,
      RecyclerView rvProductsOther, TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvTitle = ctvTitle;
    this.rbllTitleRight = rbllTitleRight;
    this.rvProducts = rvProducts;
    this.rvProductsOther = rvProductsOther;
    this.tvMoney = tvMoney;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the component overload, so the layout is inflated with no parent and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent. The layout
    // id picks the binding to build.
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, LayoutIds.activity_recharge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, LayoutIds.activity_recharge, null, false, component);
  }

  /**
   * view should be the root of an inflated activity_recharge layout.
   */
  public static ActivityRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRechargeBinding)bind(component, view, LayoutIds.activity_recharge);
  }
}
