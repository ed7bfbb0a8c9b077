/*
 * Gives typed access to the single ImageView of the fragment_info_top_photo layout. Overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and forward to the ones that
 * take it. Those pass LayoutRes.fragment_info_top_photo to ViewDataBinding for inflating or
 * binding.
 */
package com.selmevel.android.databinding;

import app.chat.resources.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentInfoTopPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  /**
   * Stores the ImageView that a subclass resolved; _localFieldCount goes up to ViewDataBinding
   * unchanged.
   */
  public FragmentInfoTopPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
  }

  @NonNull
  public static FragmentInfoTopPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInfoTopPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, the parent supplies layout params even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInfoTopPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInfoTopPhotoBinding>inflateInternal(inflater, LayoutRes.fragment_info_top_photo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInfoTopPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root stands alone until it is added somewhere.
    return ViewDataBinding.<FragmentInfoTopPhotoBinding>inflateInternal(inflater, LayoutRes.fragment_info_top_photo, null, false, component);
  }

  public static FragmentInfoTopPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoTopPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from fragment_info_top_photo.
    return (FragmentInfoTopPhotoBinding)bind(component, view, LayoutRes.fragment_info_top_photo);
  }
}
