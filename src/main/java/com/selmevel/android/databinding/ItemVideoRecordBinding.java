/*
 * Exposes the views of the item_video_record layout as typed fields: an avatar image, a
 * LinearLayout named llVideo, and message, name and time text views. The static inflate overloads
 * pass that layout id to ViewDataBinding.inflateInternal, either detached or under a given parent,
 * and bind wraps a view already inflated from it. The overloads without a component argument use
 * DataBindingUtil's default component and forward to the deprecated ones, so every entry point
 * reaches the base class with the same layout id.
 */
package com.selmevel.android.databinding;

import app.chat.resources.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVideoRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores views located by a subclass. Three arguments share the TextView type, so their order
   * must match the subclass's call.
   */
  public ItemVideoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, LinearLayout llVideo, TextView tvMessage, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.llVideo = llVideo;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root whose XML layout params are unresolved.
    return ViewDataBinding.<ItemVideoRecordBinding>inflateInternal(inflater, LayoutRes.item_video_record, null, false, component);
  }

  @NonNull
  public static ItemVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoRecordBinding>inflateInternal(inflater, LayoutRes.item_video_record, root, attachToRoot, component);
  }

  public static ItemVideoRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the base bind resolves item_video_record to this type.
    return (ItemVideoRecordBinding)bind(component, view, LayoutRes.item_video_record);
  }
}
