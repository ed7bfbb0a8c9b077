/*
 * Gives typed access to the views of the activity_banned layout: a title view and two text views.
 * Callers either inflate the layout through one of the inflate overloads or attach to an already
 * inflated view with bind. Each path hands the layout id to ViewDataBinding, which builds the
 * concrete binding and fills these fields.
 */
package com.selmevel.android.databinding;

import app.chat.resources.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanmelix.util.ui.CommonTitleView;

public abstract class ActivityBannedBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleView ctvTitle;

  @NonNull
  public final TextView tvBannedText;

  @NonNull
  public final TextView tvContact;

  /**
   * Stores the three views found in the inflated hierarchy; _localFieldCount is forwarded to
   * ViewDataBinding as the number of observed fields.
   */
  public ActivityBannedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleView ctvTitle, TextView tvBannedText, TextView tvContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvTitle = ctvTitle;
    this.tvBannedText = tvBannedText;
    this.tvContact = tvContact;
  }

  @NonNull
  public static ActivityBannedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers without a custom component can leave
    // that parameter out.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBannedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBannedBinding>inflateInternal(inflater, LayoutRes.activity_banned, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBannedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBannedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching mean the view is inflated standalone, and the caller
    // must add it to a hierarchy itself.
    return ViewDataBinding.<ActivityBannedBinding>inflateInternal(inflater, LayoutRes.activity_banned, null, false, component);
  }

  public static ActivityBannedBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBannedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type; the layout id tells
    // it which binding to create for the view.
    return (ActivityBannedBinding)bind(component, view, LayoutRes.activity_banned);
  }
}
