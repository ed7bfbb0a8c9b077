/*
 * Holds typed references to the two TextViews of the item_bottom_select layout, and creates
 * instances either by inflating that layout or by binding an existing view. Each convenience
 * overload supplies DataBindingUtil's default component. It then delegates to a deprecated
 * overload, which calls the androidx data binding entry point with the fixed layout ID.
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

public abstract class ItemBottomSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItemDisable;

  @NonNull
  public final TextView tvItemEnable;

  /**
   * tvItemDisable comes before tvItemEnable here, while the subclass maps enable to slot 1 and
   * disable to slot 2.
   */
  public ItemBottomSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItemDisable, TextView tvItemEnable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemDisable = tvItemDisable;
    this.tvItemEnable = tvItemEnable;
  }

  @NonNull
  public static ItemBottomSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBottomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths resolve to this layout ID, and the explicit generic argument gives the
    // result its type.
    return ViewDataBinding.<ItemBottomSelectBinding>inflateInternal(inflater, LayoutIds.item_bottom_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBottomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBottomSelectBinding>inflateInternal(inflater, LayoutIds.item_bottom_select, null, false, component);
  }

  public static ItemBottomSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns the base type, hence the cast.
    return (ItemBottomSelectBinding)bind(component, view, LayoutIds.item_bottom_select);
  }
}
