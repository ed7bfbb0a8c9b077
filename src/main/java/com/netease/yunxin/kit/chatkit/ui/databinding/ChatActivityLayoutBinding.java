/*
 * Declares the data-binding type for the chat_activity_layout layout and exposes its one
 * FrameLayout child as container. Every inflate and bind overload passes
 * R.layout.chat_activity_layout to ViewDataBinding. The overloads without a component fill in
 * DataBindingUtil's default component. ChatActivityLayoutBindingImpl extends this class and
 * supplies the rebinding methods.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.yunxin.kit.chatkit.ui.R;

public abstract class ChatActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * _localFieldCount sets how many observable local fields the base class tracks;
   * ChatActivityLayoutBindingImpl passes 0.
   */
  public ChatActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ChatActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given parent and builds the binding for its
    // root.
    return ViewDataBinding.<ChatActivityLayoutBinding>inflateInternal(inflater, R.layout.chat_activity_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatActivityLayoutBinding>inflateInternal(inflater, R.layout.chat_activity_layout, null, false, component);
  }

  public static ChatActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from chat_activity_layout, because the binding is
    // resolved by that layout id.
    return (ChatActivityLayoutBinding)bind(component, view, R.layout.chat_activity_layout);
  }
}
