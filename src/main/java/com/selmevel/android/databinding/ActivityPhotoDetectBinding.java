/*
 * Base binding for the activity_photo_detect layout, which has no views with ids and so no fields.
 * All inflate and bind factories resolve to LayoutRes.activity_photo_detect through
 * ViewDataBinding and return the subclass made for that layout.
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

/**
 * Fields are the views of the activity_photo_detect layout that have an id; the root view is kept by
 * the subclass.
 */
public abstract class ActivityPhotoDetectBinding extends ViewDataBinding {
  /**
   * Passes only the component, the root and the observed field count; there are no views to keep.
   */
  public ActivityPhotoDetectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityPhotoDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoDetectBinding>inflateInternal(inflater, LayoutRes.activity_photo_detect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoDetectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so the caller adds the root itself.
    return ViewDataBinding.<ActivityPhotoDetectBinding>inflateInternal(inflater, LayoutRes.activity_photo_detect, null, false, component);
  }

  public static ActivityPhotoDetectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoDetectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_photo_detect layout.
    return (ActivityPhotoDetectBinding)bind(component, view, LayoutRes.activity_photo_detect);
  }
}
