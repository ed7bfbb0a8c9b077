/*
 * A typed view holder for the activity_h5 layout. The constructor receives the title bar, loading
 * image, seek bar and web view, already found in the layout. Every static inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with the activity_h5 layout id, and
 * uses the default binding component when the caller passes none.
 */
package com.lanmelix.util.databinding;

import app.res.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmelix.util.ui.CommonTitleView;

public abstract class ActivityH5Binding extends ViewDataBinding {
  @NonNull
  public final CommonTitleView ctvTitle;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final SeekBar sbSeek;

  @NonNull
  public final WebView wvH5;

  public ActivityH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleView ctvTitle, ImageView ivLoading, SeekBar sbSeek, WebView wvH5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvTitle = ctvTitle;
    this.ivLoading = ivLoading;
    this.sbSeek = sbSeek;
    this.wvH5 = wvH5;
  }

  @NonNull
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the binding library which binding to build. root and attachToRoot work
    // as they do in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityH5Binding>inflateInternal(inflater, LayoutIds.activity_h5, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityH5Binding>inflateInternal(inflater, LayoutIds.activity_h5, null, false, component);
  }

  /**
   * view should be the root of an inflated activity_h5 layout.
   */
  public static ActivityH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityH5Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityH5Binding)bind(component, view, LayoutIds.activity_h5);
  }
}
