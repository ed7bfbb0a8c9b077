/*
 * Exposes the views of the activity_edit_my_info layout as final public fields and provides the
 * static inflate and bind entry points. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal with LayoutRes.activity_edit_my_info, optionally attaching to a
 * parent; the bind overloads wrap a view that was already inflated. Whenever a caller omits the
 * component, DataBindingUtil.getDefaultComponent() is used. A subclass locates the eleven views
 * and hands them to the constructor, after which the references never change.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.util.ui.CommonTitleView;
import com.lanmelix.util.ui.RoundBorderLinearLayout;

public abstract class ActivityEditMyInfoBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleView ctvTitle;

  @NonNull
  public final RoundBorderLinearLayout cvPhotoCamera;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llAddTag;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llRealAuth;

  @NonNull
  public final RoundBorderLinearLayout rbllReview;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final RecyclerView rvMyTags;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRealAuth;

  /**
   * Each argument is stored as is; the order here fixes the order a subclass must pass views in,
   * and _localFieldCount goes to the base class unchanged.
   */
  public ActivityEditMyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleView ctvTitle, RoundBorderLinearLayout cvPhotoCamera, ImageView ivPhoto,
      LinearLayout llAddTag, LinearLayout llName, LinearLayout llRealAuth,
      RoundBorderLinearLayout rbllReview, RecyclerView rvAlbum, RecyclerView rvMyTags,
      TextView tvName, TextView tvRealAuth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvTitle = ctvTitle;
    this.cvPhotoCamera = cvPhotoCamera;
    this.ivPhoto = ivPhoto;
    this.llAddTag = llAddTag;
    this.llName = llName;
    this.llRealAuth = llRealAuth;
    this.rbllReview = rbllReview;
    this.rvAlbum = rvAlbum;
    this.rvMyTags = rvMyTags;
    this.tvName = tvName;
    this.tvRealAuth = tvRealAuth;
  }

  @NonNull
  public static ActivityEditMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the inflated tree is added to root,
    // otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed along this path, so getRoot() must be added to a window or view group by
    // the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same layout id appears in every inflate and bind call of this class, so bindings created
    // either way are of one type.
    return ViewDataBinding.<ActivityEditMyInfoBinding>inflateInternal(inflater, LayoutRes.activity_edit_my_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEditMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditMyInfoBinding>inflateInternal(inflater, LayoutRes.activity_edit_my_info, root, attachToRoot, component);
  }

  public static ActivityEditMyInfoBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_edit_my_info; the overload below casts whatever the
    // base bind returns for that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditMyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditMyInfoBinding)bind(component, view, LayoutRes.activity_edit_my_info);
  }
}
