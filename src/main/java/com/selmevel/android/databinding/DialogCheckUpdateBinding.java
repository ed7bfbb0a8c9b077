/*
 * Gives typed access to the four TextViews with ids in the dialog_check_update layout, plus static
 * factories that create this binding. The inflate overloads load LayoutRes.dialog_check_update
 * through ViewDataBinding.inflateInternal. The bind overloads wrap a view already inflated from
 * that layout. Overloads that lack a component forward DataBindingUtil.getDefaultComponent().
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

/**
 * Fields are the views of the dialog_check_update layout that have an id; the root view is kept by
 * the subclass.
 */
public abstract class DialogCheckUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVersion;

  /**
   * Called via super from the concrete binding; the four views must arrive in this order, which is
   * alphabetical by field and differs from their layout slots.
   */
  public DialogCheckUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvLater, TextView tvUpdate, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvLater = tvLater;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static DialogCheckUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false gives the new view no parent layout parameters; a
    // non-null root with true adds the view to it.
    return ViewDataBinding.<DialogCheckUpdateBinding>inflateInternal(inflater, LayoutRes.dialog_check_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCheckUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCheckUpdateBinding>inflateInternal(inflater, LayoutRes.dialog_check_update, null, false, component);
  }

  public static DialogCheckUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCheckUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_check_update tree; the result of the library
    // bind is cast to this type.
    return (DialogCheckUpdateBinding)bind(component, view, LayoutRes.dialog_check_update);
  }
}
