/*
 * Binds the item_my_tag_edit layout to an object that holds its two id'd views as final fields.
 * The static inflate and bind methods build that object from a LayoutInflater or from a view that
 * is already inflated. The overloads with no component pass DataBindingUtil's default component to
 * the deprecated overloads, which hand the work to ViewDataBinding.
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

import com.lanmelix.util.ui.RoundBorderLinearLayout;

/**
 * Fields are the views of the item_my_tag_edit layout that have an id; the root view is kept by
 * the subclass.
 */
public abstract class ItemMyTagEditBinding extends ViewDataBinding {
  @NonNull
  public final RoundBorderLinearLayout rbllContent;

  @NonNull
  public final TextView tvTagEnable;

  /**
   * The views come in already found by the subclass, and _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  public ItemMyTagEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundBorderLinearLayout rbllContent, TextView tvTagEnable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbllContent = rbllContent;
    this.tvTagEnable = tvTagEnable;
  }

  @NonNull
  public static ItemMyTagEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyTagEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot have the same meaning as in LayoutInflater.inflate, and root may be
    // null.
    return ViewDataBinding.<ItemMyTagEditBinding>inflateInternal(inflater, LayoutRes.item_my_tag_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyTagEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyTagEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the new root is not attached anywhere and gets no layout params from
    // a container.
    return ViewDataBinding.<ItemMyTagEditBinding>inflateInternal(inflater, LayoutRes.item_my_tag_edit, null, false, component);
  }

  public static ItemMyTagEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyTagEditBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an item_my_tag_edit layout, because the result is cast to this
    // class.
    return (ItemMyTagEditBinding)bind(component, view, LayoutRes.item_my_tag_edit);
  }
}
