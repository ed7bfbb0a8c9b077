/*
 * Declares the avatar image and the two text views of the recall item layout as public final
 * handles. It also offers bind and inflate factories tied to LayoutIds.item_recall. Overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * forms, which hand the layout id to ViewDataBinding and cast what comes back to this type.
 */
package com.lanmelix.util.databinding;

import app.res.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRecallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvCallBack;

  @NonNull
  public final TextView tvName;

  /**
   * Views arrive already cast, in the order ivAvatar, tvCallBack, tvName, and are fixed after this
   * assignment.
   */
  public ItemRecallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView tvCallBack, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvCallBack = tvCallBack;
    this.tvName = tvName;
  }

  public static ItemRecallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the library resolves item_recall to a subclass of this type.
    return (ItemRecallBinding)bind(component, view, LayoutIds.item_recall);
  }

  @Deprecated
  @NonNull
  public static ItemRecallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout params, and the caller adds the view later.
    return (ItemRecallBinding)inflateInternal(inflater, LayoutIds.item_recall, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no container layout params and stays detached.
    return (ItemRecallBinding)inflateInternal(inflater, LayoutIds.item_recall, null, false, component);
  }
}
