/*
 * Base binding for the activity_live_detect layout, holding its camera preview and tip text. Every
 * inflate and bind factory ends in a ViewDataBinding call with LayoutRes.activity_live_detect, and
 * the object returned is the subclass the data binding mapper builds for that layout.
 */
package com.selmevel.android.databinding;

import app.chat.resources.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nis.alivedetected.NISCameraPreview;

/**
 * Fields are the views of the activity_live_detect layout that have an id; the root view is kept by
 * the subclass.
 */
public abstract class ActivityLiveDetectBinding extends ViewDataBinding {
  @NonNull
  public final NISCameraPreview niscpLiveDetect;

  @NonNull
  public final TextView tvTip;

  /**
   * Called by the subclass with the views it found; both view arguments are stored as given.
   */
  public ActivityLiveDetectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NISCameraPreview niscpLiveDetect, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.niscpLiveDetect = niscpLiveDetect;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityLiveDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the four-argument form does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveDetectBinding>inflateInternal(inflater, LayoutRes.activity_live_detect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveDetectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, as with root null and attachToRoot false.
    return ViewDataBinding.<ActivityLiveDetectBinding>inflateInternal(inflater, LayoutRes.activity_live_detect, null, false, component);
  }

  public static ActivityLiveDetectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveDetectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_live_detect layout.
    return (ActivityLiveDetectBinding)bind(component, view, LayoutRes.activity_live_detect);
  }
}
