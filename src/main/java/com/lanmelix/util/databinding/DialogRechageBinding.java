/*
 * Gives typed entry points for the dialog_rechage layout. The inflate overloads build a new view
 * tree and the bind overloads wrap one already inflated; both go through data binding with
 * LayoutIds.dialog_rechage. The layout has no views with ids, so the class adds no fields of its
 * own.
 */
package com.lanmelix.util.databinding;

import app.res.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Fields are the views of the dialog_rechage layout that have an id; the root view is kept by
 * the subclass.
 */
public abstract class DialogRechageBinding extends ViewDataBinding {
  public DialogRechageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogRechageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. root supplies layout params, and it receives the new view when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRechageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRechageBinding>inflateInternal(inflater, LayoutIds.dialog_rechage, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRechageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params on the layout's root are not applied until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRechageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRechageBinding>inflateInternal(inflater, LayoutIds.dialog_rechage, null, false, component);
  }

  public static DialogRechageBinding bind(@NonNull View view) {
    // view must be the root of an inflated dialog_rechage layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRechageBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRechageBinding)bind(component, view, LayoutIds.dialog_rechage);
  }
}
