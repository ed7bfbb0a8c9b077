/*
 * Gives typed access to a layout holding a RecyclerView and a ViewPager2, with factory methods
 * that either inflate that layout or bind a view that is already inflated. Every overload ends in
 * one of two androidx data binding entry points, inflateInternal or ViewDataBinding.bind, with the
 * layout ID fixed to fragment_vip_privilege. When the caller passes no binding component,
 * DataBindingUtil's default one is filled in. This abstract class only holds the view references,
 * and a concrete subclass does the view lookup and the binding bookkeeping.
 */
package com.lanmelix.util.databinding;

import app.res.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class FragmentVipPrivilegeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvVipPrivilege;

  @NonNull
  public final ViewPager2 vp2Content;

  /**
   * Stores the two child views that a subclass hands in, while the superclass receives the root
   * and the count of observed local fields.
   */
  public FragmentVipPrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvVipPrivilege, ViewPager2 vp2Content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvVipPrivilege = rvVipPrivilege;
    this.vp2Content = vp2Content;
  }

  @NonNull
  public static FragmentVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes on to the two-argument overload, so the layout is inflated with no parent and is not
    // attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVipPrivilegeBinding>inflateInternal(inflater, LayoutIds.fragment_vip_privilege, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVipPrivilegeBinding>inflateInternal(inflater, LayoutIds.fragment_vip_privilege, null, false, component);
  }

  public static FragmentVipPrivilegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipPrivilegeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns the general ViewDataBinding type for the layout ID, so the result
    // is cast down to this type.
    return (FragmentVipPrivilegeBinding)bind(component, view, LayoutIds.fragment_vip_privilege);
  }
}
