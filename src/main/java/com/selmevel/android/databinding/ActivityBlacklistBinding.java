/*
 * Gives typed access to the views of the activity_blacklist layout: a title view, an empty-state
 * LinearLayout, a RecyclerView and a SwipeRefreshLayout. The static inflate overloads inflate the
 * layout, and the bind overloads attach to an existing view. Either way, ViewDataBinding creates
 * the concrete binding for the layout id and passes the views it found to this constructor.
 */
package com.selmevel.android.databinding;

import app.chat.resources.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanmelix.util.ui.CommonTitleView;

public abstract class ActivityBlacklistBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleView ctvTitle;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvReadMe;

  @NonNull
  public final SwipeRefreshLayout srlReadMe;

  /**
   * The fields follow the parameter list, not the order the views sit in the layout, so subclasses
   * must pass each view in its matching position.
   */
  public ActivityBlacklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleView ctvTitle, LinearLayout llEmpty, RecyclerView rvReadMe,
      SwipeRefreshLayout srlReadMe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvTitle = ctvTitle;
    this.llEmpty = llEmpty;
    this.rvReadMe = rvReadMe;
    this.srlReadMe = srlReadMe;
  }

  @NonNull
  public static ActivityBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload lets a caller supply its own component; the other inflate overloads feed in
    // the default.
    return ViewDataBinding.<ActivityBlacklistBinding>inflateInternal(inflater, LayoutRes.activity_blacklist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach give a detached view that the caller must add itself.
    return ViewDataBinding.<ActivityBlacklistBinding>inflateInternal(inflater, LayoutRes.activity_blacklist, null, false, component);
  }

  public static ActivityBlacklistBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlacklistBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts because ViewDataBinding.bind returns the base type; the layout id selects which
    // binding to build.
    return (ActivityBlacklistBinding)bind(component, view, LayoutRes.activity_blacklist);
  }
}
