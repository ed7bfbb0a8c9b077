/*
 * Exposes the single TextView with an id in the item_my_tag layout as a final field. Static
 * inflate overloads build the tree from LayoutRes.item_my_tag through
 * ViewDataBinding.inflateInternal, and bind wraps a view that already exists. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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
 * Fields are the views of the item_my_tag layout that have an id; the root view is kept by
 * the subclass.
 */
public abstract class ItemMyTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTag;

  public ItemMyTagBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
  }

  @NonNull
  public static ItemMyTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemMyTagBinding>inflateInternal(inflater, LayoutRes.item_my_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is unattached and the caller must place
    // it.
    return ViewDataBinding.<ItemMyTagBinding>inflateInternal(inflater, LayoutRes.item_my_tag, null, false, component);
  }

  public static ItemMyTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated item_my_tag layout.
    return (ItemMyTagBinding)bind(component, view, LayoutRes.item_my_tag);
  }
}
