/*
 * Exposes the views of the item_my_tag_info layout as typed fields: a rounded-border container and
 * a tag text view. The inflate overloads hand that layout id to ViewDataBinding.inflateInternal,
 * and bind wraps a view that was already inflated from it. The overloads without a component
 * argument fill in DataBindingUtil's default component and forward to the deprecated ones. A
 * concrete subclass locates the views and passes them to the constructor.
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

public abstract class ItemMyTagInfoBinding extends ViewDataBinding {
  @NonNull
  public final RoundBorderLinearLayout rbllContent;

  @NonNull
  public final TextView tvTag;

  /**
   * Receives views that the subclass has already found in the inflated tree; _localFieldCount
   * tells the base class how many observable fields it must track.
   */
  public ItemMyTagInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundBorderLinearLayout rbllContent, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbllContent = rbllContent;
    this.tvTag = tvTag;
  }

  @NonNull
  public static ItemMyTagInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyTagInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root stays detached and its XML layout params are
    // not resolved against any parent.
    return ViewDataBinding.<ItemMyTagInfoBinding>inflateInternal(inflater, LayoutRes.item_my_tag_info, null, false, component);
  }

  @NonNull
  public static ItemMyTagInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyTagInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyTagInfoBinding>inflateInternal(inflater, LayoutRes.item_my_tag_info, root, attachToRoot, component);
  }

  public static ItemMyTagInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyTagInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the base bind resolves item_my_tag_info to this binding type.
    return (ItemMyTagInfoBinding)bind(component, view, LayoutRes.item_my_tag_info);
  }
}
