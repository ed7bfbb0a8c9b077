/*
 * Gives typed access to the two id-bearing LinearLayouts of dialog_message_clear, llClearChat and
 * llClearUnread, each stored once in a final field. Every static factory ends in ViewDataBinding
 * with LayoutRes.dialog_message_clear and returns a concrete subclass, because this class is
 * abstract.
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
 * Fields are the views of the dialog_message_clear layout that have an id; the root view is kept by
 * the subclass.
 */
public abstract class DialogMessageClearBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llClearChat;

  @NonNull
  public final LinearLayout llClearUnread;

  /**
   * Both parameters are LinearLayouts in name order. A subclass that swaps them still compiles but
   * exposes each view under the other's field.
   */
  public DialogMessageClearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llClearChat, LinearLayout llClearUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llClearChat = llClearChat;
    this.llClearUnread = llClearUnread;
  }

  @NonNull
  public static DialogMessageClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMessageClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. Root also supplies its layout params.
    return ViewDataBinding.<DialogMessageClearBinding>inflateInternal(inflater, LayoutRes.dialog_message_clear, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMessageClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMessageClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout_ attributes unresolved, so the caller must add the
    // view and set its params.
    return ViewDataBinding.<DialogMessageClearBinding>inflateInternal(inflater, LayoutRes.dialog_message_clear, null, false, component);
  }

  public static DialogMessageClearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMessageClearBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binder found for this layout id is a DialogMessageClearBinding.
    return (DialogMessageClearBinding)bind(component, view, LayoutRes.dialog_message_clear);
  }
}
