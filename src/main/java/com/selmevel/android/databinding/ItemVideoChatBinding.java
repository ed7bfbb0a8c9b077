/*
 * Exposes the views of the item_video_chat layout as typed fields: two image views and two text
 * views, paired as origin and translate. The static inflate overloads pass that layout id to
 * ViewDataBinding.inflateInternal, detached or under a parent, and bind wraps a view already
 * inflated from it. Overloads without a component argument use DataBindingUtil's default component
 * and forward to the deprecated ones, so every route reaches the base class with the same layout
 * id.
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

public abstract class ItemVideoChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOrigin;

  @NonNull
  public final ImageView ivTranslate;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvTranslate;

  /**
   * The parameter order puts images first, then texts. The subclass must supply views in this
   * order, and swapping the two ImageView or the two TextView arguments still compiles.
   */
  public ItemVideoChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOrigin, ImageView ivTranslate, TextView tvOrigin, TextView tvTranslate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOrigin = ivOrigin;
    this.ivTranslate = ivTranslate;
    this.tvOrigin = tvOrigin;
    this.tvTranslate = tvTranslate;
  }

  @NonNull
  public static ItemVideoChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root whose XML layout params are unresolved.
    return ViewDataBinding.<ItemVideoChatBinding>inflateInternal(inflater, LayoutRes.item_video_chat, null, false, component);
  }

  @NonNull
  public static ItemVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoChatBinding>inflateInternal(inflater, LayoutRes.item_video_chat, root, attachToRoot, component);
  }

  public static ItemVideoChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the base bind resolves item_video_chat to this type.
    return (ItemVideoChatBinding)bind(component, view, LayoutRes.item_video_chat);
  }
}
