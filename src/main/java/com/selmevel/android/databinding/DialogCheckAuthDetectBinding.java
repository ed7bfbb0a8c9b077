/*
 * Gives typed access to the check-auth-detect dialog layout. An ImageView and two TextViews become
 * public final fields set once in the constructor. The inflate overloads build a new tree from
 * LayoutRes.dialog_check_auth_detect, and bind wraps an existing one. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which
 * do the work through ViewDataBinding.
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

public abstract class DialogCheckAuthDetectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * A subclass passes the three views after finding them in the tree, in this parameter order.
   * _localFieldCount goes to ViewDataBinding untouched.
   */
  public DialogCheckAuthDetectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTop, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTop = ivTop;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogCheckAuthDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read fresh on every call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckAuthDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged; with true, the new tree is added to
    // root.
    return ViewDataBinding.<DialogCheckAuthDetectBinding>inflateInternal(inflater, LayoutRes.dialog_check_auth_detect, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCheckAuthDetectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckAuthDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root whose layout params come from no parent.
    return ViewDataBinding.<DialogCheckAuthDetectBinding>inflateInternal(inflater, LayoutRes.dialog_check_auth_detect, null, false, component);
  }

  public static DialogCheckAuthDetectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCheckAuthDetectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from this same layout, since the base bind
    // chooses the binding class by that layout id.
    return (DialogCheckAuthDetectBinding)bind(component, view, LayoutRes.dialog_check_auth_detect);
  }
}
