/*
 * Gives typed access to the batch say-hi dialog layout. A close ImageView, a LinearLayout and a
 * RecyclerView become public final fields set once in the constructor. The inflate overloads build
 * a new tree from LayoutRes.dialog_batch_say_hi, and bind wraps an existing one. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones, which call ViewDataBinding.
 */
package com.selmevel.android.databinding;

import app.chat.resources.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogBatchSayHiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llSayHi;

  @NonNull
  public final RecyclerView rvSayHi;

  /**
   * Views arrive already looked up by the subclass, in this parameter order; _localFieldCount
   * passes through to ViewDataBinding untouched.
   */
  public DialogBatchSayHiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, LinearLayout llSayHi, RecyclerView rvSayHi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llSayHi = llSayHi;
    this.rvSayHi = rvSayHi;
  }

  @NonNull
  public static DialogBatchSayHiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read on each call, so a component set later through DataBindingUtil
    // is used by later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBatchSayHiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged.
    return ViewDataBinding.<DialogBatchSayHiBinding>inflateInternal(inflater, LayoutRes.dialog_batch_say_hi, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBatchSayHiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBatchSayHiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root with no parent-derived layout params.
    return ViewDataBinding.<DialogBatchSayHiBinding>inflateInternal(inflater, LayoutRes.dialog_batch_say_hi, null, false, component);
  }

  public static DialogBatchSayHiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBatchSayHiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this same layout.
    return (DialogBatchSayHiBinding)bind(component, view, LayoutRes.dialog_batch_say_hi);
  }
}
