/*
 * Gives typed access to the who-read-me layout. Six child views become public final fields set
 * once in the constructor; among them are a RecyclerView, a SwipeRefreshLayout, a RelativeLayout
 * and two TextViews. The inflate overloads build a new tree from LayoutRes.activity_who_read_me,
 * and bind wraps a view that already exists. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which do the work
 * through ViewDataBinding.
 */
package com.selmevel.android.databinding;

import app.chat.resources.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanmelix.util.ui.CommonTitleView;

public abstract class ActivityWhoReadMeBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleView ctvTitle;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final RecyclerView rvReadMe;

  @NonNull
  public final SwipeRefreshLayout srlReadMe;

  @NonNull
  public final TextView tvMatching;

  @NonNull
  public final TextView tvVip;

  /**
   * The subclass maps these views from the tree and passes them in this parameter order. Being
   * final, the fields cannot be repointed after construction.
   */
  public ActivityWhoReadMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleView ctvTitle, RelativeLayout rlNoData, RecyclerView rvReadMe,
      SwipeRefreshLayout srlReadMe, TextView tvMatching, TextView tvVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvTitle = ctvTitle;
    this.rlNoData = rlNoData;
    this.rvReadMe = rvReadMe;
    this.srlReadMe = srlReadMe;
    this.tvMatching = tvMatching;
    this.tvVip = tvVip;
  }

  @NonNull
  public static ActivityWhoReadMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWhoReadMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflater receives root and attachToRoot unchanged. Passing a parent with false still
    // lets the parent size the root's layout params without attaching it.
    return ViewDataBinding.<ActivityWhoReadMeBinding>inflateInternal(inflater, LayoutRes.activity_who_read_me, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWhoReadMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWhoReadMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root.
    return ViewDataBinding.<ActivityWhoReadMeBinding>inflateInternal(inflater, LayoutRes.activity_who_read_me, null, false, component);
  }

  public static ActivityWhoReadMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWhoReadMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from this same layout, since the base bind
    // picks the binding class by that id.
    return (ActivityWhoReadMeBinding)bind(component, view, LayoutRes.activity_who_read_me);
  }
}
