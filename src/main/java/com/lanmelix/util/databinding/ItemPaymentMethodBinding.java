/*
 * Gives callers typed handles to the four views of the payment-method item layout, plus static
 * factories that either inflate LayoutIds.item_payment_method or attach to a view already inflated
 * from it. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), which is whatever was set through
 * DataBindingUtil.setDefaultComponent and may be null. They forward to the deprecated overloads,
 * which pass the layout id to ViewDataBinding and cast the result to this type.
 */
package com.lanmelix.util.databinding;

import app.res.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  /**
   * The caller passes the views already cast, in the order ivPhoto, ivSelect, tvMoney, tvName.
   * Each is stored once in a final field, so the handles never change for the life of the binding.
   */
  public ItemPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto, ImageView ivSelect, TextView tvMoney, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.ivSelect = ivSelect;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  public static ItemPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentMethodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the library maps this layout id to a subclass of this type.
    return (ItemPaymentMethodBinding)bind(component, view, LayoutIds.item_payment_method);
  }

  @Deprecated
  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPaymentMethodBinding)inflateInternal(inflater, LayoutIds.item_payment_method,
      root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root is neither attached nor given layout params
    // from a container, so the caller must add it to a parent itself.
    return (ItemPaymentMethodBinding)inflateInternal(inflater, LayoutIds.item_payment_method, null, false, component);
  }
}
