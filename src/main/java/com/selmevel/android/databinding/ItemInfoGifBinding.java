/*
 * Exposes the nine views with ids in the item_info_gif layout as final fields: one image, three
 * LinearLayouts, two RoundBorderLinearLayouts and three TextViews. Static inflate overloads create
 * the tree from LayoutRes.item_info_gif through ViewDataBinding.inflateInternal, and bind wraps a
 * view that already exists. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload that takes one.
 */
package com.selmevel.android.databinding;

import app.chat.resources.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmelix.util.ui.RoundBorderLinearLayout;

/**
 * Fields are the views of the item_info_gif layout that have an id; the root view is kept by
 * the subclass.
 */
public abstract class ItemInfoGifBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llUnselect;

  @NonNull
  public final RoundBorderLinearLayout rbllBottom;

  @NonNull
  public final RoundBorderLinearLayout rbllTop;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftSize;

  @NonNull
  public final TextView tvMoney;

  public ItemInfoGifBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGift, LinearLayout llMoney, LinearLayout llSelect, LinearLayout llUnselect,
      RoundBorderLinearLayout rbllBottom, RoundBorderLinearLayout rbllTop, TextView tvGiftName,
      TextView tvGiftSize, TextView tvMoney) {
    // The superclass receives only the component, the root and the field count. The nine views are
    // then kept here as final fields and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGift = ivGift;
    this.llMoney = llMoney;
    this.llSelect = llSelect;
    this.llUnselect = llUnselect;
    this.rbllBottom = rbllBottom;
    this.rbllTop = rbllTop;
    this.tvGiftName = tvGiftName;
    this.tvGiftSize = tvGiftSize;
    this.tvMoney = tvMoney;
  }

  @NonNull
  public static ItemInfoGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInfoGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater. With attachToRoot false, root only
    // supplies layout parameters and the tree stays unattached.
    return ViewDataBinding.<ItemInfoGifBinding>inflateInternal(inflater, LayoutRes.item_info_gif, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInfoGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInfoGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and false, so the returned root has no parent and must be added to a
    // container by the caller.
    return ViewDataBinding.<ItemInfoGifBinding>inflateInternal(inflater, LayoutRes.item_info_gif, null, false, component);
  }

  public static ItemInfoGifBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInfoGifBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated item_info_gif layout.
    return (ItemInfoGifBinding)bind(component, view, LayoutRes.item_info_gif);
  }
}
