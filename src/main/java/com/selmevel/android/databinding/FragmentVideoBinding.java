/*
 * Gives typed access to the fragment_video layout's one id-bearing view, the ViewPager2 vpVideos.
 * Every static factory resolves LayoutRes.fragment_video through ViewDataBinding. Because this
 * class is abstract, each returns a concrete subclass.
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
import androidx.viewpager2.widget.ViewPager2;

/**
 * Fields are the views of the fragment_video layout that have an id; the root view is kept by
 * the subclass.
 */
public abstract class FragmentVideoBinding extends ViewDataBinding {
  /**
   * ViewPager2 shows pages only once an adapter is set. This class sets none, so the caller must.
   */
  @NonNull
  public final ViewPager2 vpVideos;

  public FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 vpVideos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpVideos = vpVideos;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. Root also supplies its layout params.
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, LayoutRes.fragment_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout_ attributes unresolved, so the caller must add the
    // view and set its params.
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, LayoutRes.fragment_video, null, false, component);
  }

  public static FragmentVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binder found for this layout id is a FragmentVideoBinding.
    return (FragmentVideoBinding)bind(component, view, LayoutRes.fragment_video);
  }
}
