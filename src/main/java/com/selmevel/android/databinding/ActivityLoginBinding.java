/*
 * Base binding for the activity_login layout, exposing the feedback icon, four LoginItemView
 * entries and the agreement text. Every inflate and bind factory ends in a ViewDataBinding call
 * with LayoutRes.activity_login, and the object returned is the subclass built for that layout.
 */
package com.selmevel.android.databinding;

import app.chat.resources.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevel.android.ui.custom.LoginItemView;

/**
 * Fields are the views of the activity_login layout that have an id; the root view is kept by
 * the subclass.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final LoginItemView livEmail;

  @NonNull
  public final LoginItemView livFacebook;

  @NonNull
  public final LoginItemView livGoogle;

  @NonNull
  public final LoginItemView livGuest;

  @NonNull
  public final TextView tvLoginAgreement;

  /**
   * The view parameters are in name order, not layout order, so the subclass must pass each view
   * to its matching parameter.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFeedback, LoginItemView livEmail, LoginItemView livFacebook,
      LoginItemView livGoogle, LoginItemView livGuest, TextView tvLoginAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFeedback = ivFeedback;
    this.livEmail = livEmail;
    this.livFacebook = livFacebook;
    this.livGoogle = livGoogle;
    this.livGuest = livGuest;
    this.tvLoginAgreement = tvLoginAgreement;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated four-argument form does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, LayoutRes.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the ViewGroup form with root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, LayoutRes.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_login layout.
    return (ActivityLoginBinding)bind(component, view, LayoutRes.activity_login);
  }
}
