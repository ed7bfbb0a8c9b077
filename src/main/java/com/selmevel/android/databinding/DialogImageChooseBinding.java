/*
 * Gives typed access to the three TextViews with ids in the dialog_image_choose layout, plus
 * static factories for this binding. inflate loads the layout through
 * ViewDataBinding.inflateInternal with LayoutRes.dialog_image_choose, and bind wraps a view
 * already inflated from it. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Fields are the views of the dialog_image_choose layout that have an id; the root view is kept by
 * the subclass.
 */
public abstract class DialogImageChooseBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPhoto;

  /**
   * Called via super from the concrete binding in alphabetical field order, tvCamera, tvCancel,
   * tvPhoto, while the layout puts tv_photo before tv_cancel.
   */
  public DialogImageChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCamera, TextView tvCancel, TextView tvPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
    this.tvPhoto = tvPhoto;
  }

  @NonNull
  public static DialogImageChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImageChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogImageChooseBinding>inflateInternal(inflater, LayoutRes.dialog_image_choose, root, attachToRoot, component);
  }

  @NonNull
  public static DialogImageChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the root view to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImageChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogImageChooseBinding>inflateInternal(inflater, LayoutRes.dialog_image_choose, null, false, component);
  }

  public static DialogImageChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogImageChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_image_choose; the library's result is cast to this type.
    return (DialogImageChooseBinding)bind(component, view, LayoutRes.dialog_image_choose);
  }
}
