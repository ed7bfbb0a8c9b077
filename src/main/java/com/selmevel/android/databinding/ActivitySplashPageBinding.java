/*
 * Gives code typed entry points to the splash-page layout. The inflate overloads build a new view
 * tree from LayoutRes.activity_splash_page, and bind wraps a tree that already exists. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated ones, which call into ViewDataBinding. The layout exposes no child views as
 * fields, so callers reach only the root, through the base class.
 */
package com.selmevel.android.databinding;

import app.chat.resources.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashPageBinding extends ViewDataBinding {
  @NonNull
  public static ActivitySplashPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflater receives root and attachToRoot unchanged. With false and a non-null parent, the
    // parent still sizes the root's layout params but the root is not added to it.
    return ViewDataBinding.<ActivitySplashPageBinding>inflateInternal(inflater, LayoutRes.activity_splash_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root is never attached, and its layout params come
    // from no parent.
    return ViewDataBinding.<ActivitySplashPageBinding>inflateInternal(inflater, LayoutRes.activity_splash_page, null, false, component);
  }

  public static ActivitySplashPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout. The base bind picks
    // the binding class by that layout id.
    return (ActivitySplashPageBinding)bind(component, view, LayoutRes.activity_splash_page);
  }

  public ActivitySplashPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
