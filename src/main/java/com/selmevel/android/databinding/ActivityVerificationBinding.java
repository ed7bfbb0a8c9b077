/*
 * Gives typed access to the verification layout: four child views become public final fields,
 * assigned once in the constructor. The inflate overloads build a new tree from
 * LayoutRes.activity_verification, and bind wraps a view that already exists. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones, which do the work through ViewDataBinding. Subclasses look the views up in the tree and
 * pass them in, so this class never searches the hierarchy itself.
 */
package com.selmevel.android.databinding;

import app.chat.resources.LayoutRes;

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

import com.lanmelix.util.ui.CommonTitleView;

public abstract class ActivityVerificationBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleView ctvTitle;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final TextView tvSubmit;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The four views arrive in this parameter
   * order, whatever their slot order in the subclass's map.
   */
  public ActivityVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleView ctvTitle, ImageView ivAvatar, RelativeLayout rlAvatar, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvTitle = ctvTitle;
    this.ivAvatar = ivAvatar;
    this.rlAvatar = rlAvatar;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read on each call rather than stored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflater receives root and attachToRoot unchanged; with attachToRoot true, the new tree
    // is added to root.
    return ViewDataBinding.<ActivityVerificationBinding>inflateInternal(inflater, LayoutRes.activity_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root detached, with no parent supplying its
    // layout params.
    return ViewDataBinding.<ActivityVerificationBinding>inflateInternal(inflater, LayoutRes.activity_verification, null, false, component);
  }

  public static ActivityVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if the view came from this same layout.
    return (ActivityVerificationBinding)bind(component, view, LayoutRes.activity_verification);
  }
}
