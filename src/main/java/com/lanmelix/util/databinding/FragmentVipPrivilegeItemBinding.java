/*
 * Exposes typed references to an item layout's image view and two text views, and builds them
 * either by inflating fragment_vip_privilege_item or by binding a view that already exists. All
 * inflate overloads end in ViewDataBinding.inflateInternal, and both bind overloads end in
 * ViewDataBinding.bind. The default binding component is substituted when none is passed.
 * Subclasses supply the resolved views through the constructor.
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

public abstract class FragmentVipPrivilegeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order is image, text, title. The subclass passes array slots 1, 3 and 2 in that
   * order, so text and title do not follow their slot order.
   */
  public FragmentVipPrivilegeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPhoto, TextView tvText, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentVipPrivilegeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVipPrivilegeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipPrivilegeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVipPrivilegeItemBinding>inflateInternal(inflater, LayoutIds.fragment_vip_privilege_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVipPrivilegeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<FragmentVipPrivilegeItemBinding>inflateInternal(inflater, LayoutIds.fragment_vip_privilege_item, null, false, component);
  }

  public static FragmentVipPrivilegeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipPrivilegeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the library call returns the general ViewDataBinding type.
    return (FragmentVipPrivilegeItemBinding)bind(component, view, LayoutIds.fragment_vip_privilege_item);
  }
}
