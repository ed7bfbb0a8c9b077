/*
 * Gives typed access to the two LinearLayouts with ids in the dialog_confirm_gender layout, plus
 * static factories for this binding. inflate goes through ViewDataBinding.inflateInternal with
 * LayoutRes.dialog_confirm_gender, and bind wraps a view already inflated from that layout.
 * Overloads without a component forward DataBindingUtil.getDefaultComponent().
 */
package com.selmevel.android.databinding;

import app.chat.resources.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Fields are the views of the dialog_confirm_gender layout that have an id; the root view is kept by
 * the subclass.
 */
public abstract class DialogConfirmGenderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNotSure;

  @NonNull
  public final LinearLayout llSure;

  /**
   * Called via super from the concrete binding; llNotSure comes before llSure here, even though
   * the layout lists ll_sure first.
   */
  public DialogConfirmGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNotSure, LinearLayout llSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNotSure = llNotSure;
    this.llSure = llSure;
  }

  @NonNull
  public static DialogConfirmGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the new view is added to root; otherwise it
    // stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmGenderBinding>inflateInternal(inflater, LayoutRes.dialog_confirm_gender, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmGenderBinding>inflateInternal(inflater, LayoutRes.dialog_confirm_gender, null, false, component);
  }

  public static DialogConfirmGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmGenderBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from dialog_confirm_gender, cast to this type.
    return (DialogConfirmGenderBinding)bind(component, view, LayoutRes.dialog_confirm_gender);
  }
}
