/*
 * Exposes the views of the item_read_me_user layout as typed fields: avatar, country, safe and VIP
 * image views, two rounded-border status layouts, and name and status text views. The static
 * inflate overloads pass that layout id to ViewDataBinding.inflateInternal, either detached or
 * under a given parent, and bind wraps a view already built from that layout. Overloads lacking a
 * component argument supply DataBindingUtil's default component and forward to the deprecated
 * forms, so each path reaches the base class with the same layout id.
 */
package com.selmevel.android.databinding;

import app.chat.resources.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmelix.util.ui.RoundBorderLinearLayout;

public abstract class ItemReadMeUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ImageView ivSafe;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RoundBorderLinearLayout rbllStatus;

  @NonNull
  public final RoundBorderLinearLayout rbllStatusContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Parameter order is the contract with the subclass, which must pass each view in this order.
   * Four arguments share ImageView and two share RoundBorderLinearLayout, so a swap still compiles
   * but wires the wrong view.
   */
  public ItemReadMeUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivCountry, ImageView ivSafe, ImageView ivVip,
      RoundBorderLinearLayout rbllStatus, RoundBorderLinearLayout rbllStatusContainer,
      TextView tvName, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivCountry = ivCountry;
    this.ivSafe = ivSafe;
    this.ivVip = ivVip;
    this.rbllStatus = rbllStatus;
    this.rbllStatusContainer = rbllStatusContainer;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemReadMeUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReadMeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached, with its XML layout params unresolved.
    return ViewDataBinding.<ItemReadMeUserBinding>inflateInternal(inflater, LayoutRes.item_read_me_user, null, false, component);
  }

  @NonNull
  public static ItemReadMeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReadMeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReadMeUserBinding>inflateInternal(inflater, LayoutRes.item_read_me_user, root, attachToRoot, component);
  }

  public static ItemReadMeUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReadMeUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the base bind resolves item_read_me_user to this type.
    return (ItemReadMeUserBinding)bind(component, view, LayoutRes.item_read_me_user);
  }
}
