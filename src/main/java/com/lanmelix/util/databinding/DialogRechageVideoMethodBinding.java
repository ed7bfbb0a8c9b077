/*
 * Exposes the dialog_rechage_video_method layout's back and feedback icons, payment method view
 * and get-now text as final fields. Callers get an instance from inflate, which builds a new tree,
 * or from bind, which wraps an existing root. Each goes through data binding with
 * LayoutIds.dialog_rechage_video_method.
 */
package com.lanmelix.util.databinding;

import app.res.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmelix.util.ui.paymentmethod.PaymentMethodView;

/**
 * Fields are the views of the dialog_rechage_video_method layout that have an id; the root view is kept by
 * the subclass.
 */
public abstract class DialogRechageVideoMethodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFeedback;

  /**
   * A PaymentMethodView from this app's ui package, not a platform widget.
   */
  @NonNull
  public final PaymentMethodView pmvPaymentMethod;

  @NonNull
  public final TextView tvGetNow;

  /**
   * Called by the subclass with the views already cast; the names are in alphabetical order.
   */
  public DialogRechageVideoMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivFeedback, PaymentMethodView pmvPaymentMethod, TextView tvGetNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivFeedback = ivFeedback;
    this.pmvPaymentMethod = pmvPaymentMethod;
    this.tvGetNow = tvGetNow;
  }

  @NonNull
  public static DialogRechageVideoMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; the tree is added to root only when attachToRoot is true and root is
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRechageVideoMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRechageVideoMethodBinding>inflateInternal(inflater, LayoutIds.dialog_rechage_video_method, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRechageVideoMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRechageVideoMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated forms let a caller pass its own component as a plain Object.
    return ViewDataBinding.<DialogRechageVideoMethodBinding>inflateInternal(inflater, LayoutIds.dialog_rechage_video_method, null, false, component);
  }

  public static DialogRechageVideoMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRechageVideoMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a dialog_rechage_video_method tree, so the lookup yields this
    // class.
    return (DialogRechageVideoMethodBinding)bind(component, view, LayoutIds.dialog_rechage_video_method);
  }
}
