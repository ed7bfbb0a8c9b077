/*
 * Gives typed access to the dialog_login_tip layout, here the single view llAgree, and offers
 * static factories that either inflate the layout or wrap a root that was already inflated. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with LayoutRes.dialog_login_tip. Because
 * this class is abstract, the object returned is always a concrete subclass.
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
 * Fields are the views of the dialog_login_tip layout that have an id; the root view is kept by
 * the subclass.
 */
public abstract class DialogLoginTipBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAgree;

  /**
   * _localFieldCount is the number of observable slots the base class reserves; the subclass shown
   * passes 0.
   */
  public DialogLoginTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAgree = llAgree;
  }

  @NonNull
  public static DialogLoginTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is process-wide and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root. Root also supplies the layout
    // params for the new view.
    return ViewDataBinding.<DialogLoginTipBinding>inflateInternal(inflater, LayoutRes.dialog_login_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoginTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes are not resolved, so the caller must add
    // the view and set its params.
    return ViewDataBinding.<DialogLoginTipBinding>inflateInternal(inflater, LayoutRes.dialog_login_tip, null, false, component);
  }

  public static DialogLoginTipBinding bind(@NonNull View view) {
    // view must be the root of an inflated dialog_login_tip layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLoginTipBinding)bind(component, view, LayoutRes.dialog_login_tip);
  }
}
