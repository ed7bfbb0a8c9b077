/*
 * A typed view holder for the activity_vip layout. It exposes the title bar, a fragment container,
 * the product list and a text view, and the constructor receives them already found in the layout.
 * The static inflate and bind overloads end in ViewDataBinding's inflateInternal or bind with the
 * activity_vip layout id, and supply the default binding component when the caller omits one.
 */
package com.lanmelix.util.databinding;

import app.res.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.util.ui.CommonTitleView;

public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleView ctvTitle;

  @NonNull
  public final FragmentContainerView fcvVipPrivilege;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView tvGetNow;

  public ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleView ctvTitle, FragmentContainerView fcvVipPrivilege, RecyclerView rvProducts,
      TextView tvGetNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvTitle = ctvTitle;
    this.fcvVipPrivilege = fcvVipPrivilege;
    this.rvProducts = rvProducts;
    this.tvGetNow = tvGetNow;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the binding library which binding to build. root and attachToRoot work
    // as they do in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, LayoutIds.activity_vip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This is the same as the four-argument overload with a null root and no attaching.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, LayoutIds.activity_vip, null, false, component);
  }

  /**
   * view should be the root of an inflated activity_vip layout.
   */
  public static ActivityVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVipBinding)bind(component, view, LayoutIds.activity_vip);
  }
}
