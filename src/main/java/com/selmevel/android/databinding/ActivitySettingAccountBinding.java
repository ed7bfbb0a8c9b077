/*
 * Gives typed access to the views with ids in the activity_setting_account layout, two ItemView
 * rows and a TextView, plus static factories that create this binding. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with LayoutRes.activity_setting_account. Every bind overload
 * ends in the library's bind with that same layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
 */
package com.selmevel.android.databinding;

import app.chat.resources.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevel.android.ui.custom.ItemView;

/**
 * Fields are the views of the activity_setting_account layout that have an id; the root view is kept by
 * the subclass.
 */
public abstract class ActivitySettingAccountBinding extends ViewDataBinding {
  @NonNull
  public final ItemView ivAccount;

  @NonNull
  public final ItemView ivCancelAccount;

  @NonNull
  public final TextView tvAccountNumber;

  /**
   * Reached only through super from the concrete binding, which first maps the inflated tree into
   * slots; the views must arrive in this parameter order, and _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public ActivitySettingAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemView ivAccount, ItemView ivCancelAccount, TextView tvAccountNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAccount = ivAccount;
    this.ivCancelAccount = ivCancelAccount;
    this.tvAccountNumber = tvAccountNumber;
  }

  @NonNull
  public static ActivitySettingAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the new view is added to root; otherwise root
    // only lends layout parameters and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingAccountBinding>inflateInternal(inflater, LayoutRes.activity_setting_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no parent layout parameters, and the caller must add
    // it to a hierarchy itself.
    return ViewDataBinding.<ActivitySettingAccountBinding>inflateInternal(inflater, LayoutRes.activity_setting_account, null, false, component);
  }

  public static ActivitySettingAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingAccountBinding)bind(component, view, LayoutRes.activity_setting_account);
  }
}
