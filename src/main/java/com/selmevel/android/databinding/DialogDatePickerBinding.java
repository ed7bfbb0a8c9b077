/*
 * Gives typed access to a DatePicker and a TextView with ids in the dialog_date_picker layout,
 * plus static factories for this binding. inflate loads the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it. Overloads
 * without a component forward DataBindingUtil.getDefaultComponent().
 */
package com.selmevel.android.databinding;

import app.chat.resources.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Fields are the views of the dialog_date_picker layout that have an id; the root view is kept by
 * the subclass.
 */
public abstract class DialogDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView btConfirm;

  @NonNull
  public final DatePicker dpPicker;

  /**
   * Called via super from the concrete binding; btConfirm precedes dpPicker here, although the
   * picker sits first in the layout.
   */
  public DialogDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btConfirm, DatePicker dpPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.dpPicker = dpPicker;
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload does the work for the three-argument form, which forwards to it with the
    // default component.
    return ViewDataBinding.<DialogDatePickerBinding>inflateInternal(inflater, LayoutRes.dialog_date_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDatePickerBinding>inflateInternal(inflater, LayoutRes.dialog_date_picker, null, false, component);
  }

  public static DialogDatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_date_picker tree; the library result is cast to this
    // type.
    return (DialogDatePickerBinding)bind(component, view, LayoutRes.dialog_date_picker);
  }
}
