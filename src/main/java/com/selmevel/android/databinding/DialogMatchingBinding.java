/*
 * Gives typed access to the nine id-bearing views of dialog_matching: five ImageViews, two
 * TextViews, a GenderView and a RoundBorderLinearLayout. The constructor stores each view once in
 * a final field. The static factories route through ViewDataBinding with LayoutRes.dialog_matching
 * and return a concrete subclass, because this class is abstract.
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

import com.lanmelix.util.ui.GenderView;
import com.lanmelix.util.ui.RoundBorderLinearLayout;

/**
 * Fields are the views of the dialog_matching layout that have an id; the root view is kept by
 * the subclass.
 */
public abstract class DialogMatchingBinding extends ViewDataBinding {
  @NonNull
  public final GenderView gvGender;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ImageView ivSendMsg;

  @NonNull
  public final ImageView ivSendVideo;

  @NonNull
  public final RoundBorderLinearLayout rbllSendMsg;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters follow field-name order, not layout order. Five ImageViews and two TextViews share
   * types, so swapping two of them still compiles but exposes the wrong view under a field.
   */
  public DialogMatchingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GenderView gvGender, ImageView ivAvatar, ImageView ivClose, ImageView ivCountry,
      ImageView ivSendMsg, ImageView ivSendVideo, RoundBorderLinearLayout rbllSendMsg,
      TextView tvCountry, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvGender = gvGender;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivCountry = ivCountry;
    this.ivSendMsg = ivSendMsg;
    this.ivSendVideo = ivSendVideo;
    this.rbllSendMsg = rbllSendMsg;
    this.tvCountry = tvCountry;
    this.tvName = tvName;
  }

  @NonNull
  public static DialogMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. Root also supplies its layout
    // params.
    return ViewDataBinding.<DialogMatchingBinding>inflateInternal(inflater, LayoutRes.dialog_matching, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes are not applied, so the caller must add
    // the view and set its params.
    return ViewDataBinding.<DialogMatchingBinding>inflateInternal(inflater, LayoutRes.dialog_matching, null, false, component);
  }

  public static DialogMatchingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMatchingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binder found for LayoutRes.dialog_matching is a DialogMatchingBinding.
    return (DialogMatchingBinding)bind(component, view, LayoutRes.dialog_matching);
  }
}
