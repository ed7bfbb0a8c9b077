/*
 * Exposes the avatar image and the name text of the item_say_hi layout as typed fields. The
 * inflate overloads give that layout id to ViewDataBinding.inflateInternal, either detached or
 * under a parent, and bind wraps a view already inflated from it. Overloads without a component
 * use DataBindingUtil's default component and forward to the deprecated ones.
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

public abstract class ItemSayHiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  /**
   * Receives views that the subclass found in the inflated tree; it performs no lookup of its own.
   */
  public ItemSayHiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemSayHiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSayHiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSayHiBinding>inflateInternal(inflater, LayoutRes.item_say_hi, null, false, component);
  }

  @NonNull
  public static ItemSayHiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSayHiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root as a child.
    return ViewDataBinding.<ItemSayHiBinding>inflateInternal(inflater, LayoutRes.item_say_hi, root, attachToRoot, component);
  }

  public static ItemSayHiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSayHiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the base bind resolves item_say_hi to this type.
    return (ItemSayHiBinding)bind(component, view, LayoutRes.item_say_hi);
  }
}
