/*
 * Typed holder for the notify-banner dialog layout. It exposes an avatar ImageView, a
 * RelativeLayout content container, content and title TextViews, and a plain View named vMask.
 * Overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one. Those overloads look up LayoutIds.dialog_notify_banner and cast the returned binding
 * to this type. The fields are final and are set once by the subclass.
 */
package com.lanmelix.util.databinding;

import app.res.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogNotifyBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * This field is typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View vMask;

  /**
   * Views arrive in alphabetical field order, which differs from their order in the layout. The
   * subclass must pass them in this order.
   */
  public DialogNotifyBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, RelativeLayout rlContent, TextView tvContent, TextView tvTitle,
      View vMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.rlContent = rlContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vMask = vMask;
  }

  public static DialogNotifyBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNotifyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNotifyBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotifyBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNotifyBannerBinding)bind(component, view, LayoutIds.dialog_notify_banner);
  }

  @Deprecated
  @NonNull
  public static DialogNotifyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. In either case the binding is
    // returned, cast to this type.
    return (DialogNotifyBannerBinding)inflateInternal(inflater, LayoutIds.dialog_notify_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogNotifyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogNotifyBannerBinding)inflateInternal(inflater, LayoutIds.dialog_notify_banner, null, false, component);
  }
}
