/*
 * Holds typed references to the views of the fragment_match layout and supplies static factories
 * that either inflate that layout or attach to a view already inflated from it. Each inflate or
 * bind overload without a component argument forwards to its component-taking twin with
 * DataBindingUtil.getDefaultComponent(), and that twin hands LayoutRes.fragment_match to
 * ViewDataBinding. A subclass finds the views and passes them to the constructor, which stores
 * them in final fields, so the references stay fixed for the binding's lifetime.
 */
package com.selmevel.android.databinding;

import app.chat.resources.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmelix.util.ui.RoundBorderLinearLayout;
import com.lanmelix.util.ui.shadow.ShadowLayout;

/**
 * Abstract, so any object that inflate or bind returns is an instance of a concrete subclass.
 */
public abstract class FragmentMatchBinding extends ViewDataBinding {
  @NonNull
  public final TextView btMatch;

  @NonNull
  public final ShadowLayout cvMatch1;

  @NonNull
  public final ShadowLayout cvMatch2;

  @NonNull
  public final ShadowLayout cvMatch3;

  @NonNull
  public final ShadowLayout cvMatch4;

  @NonNull
  public final ShadowLayout cvMatch5;

  @NonNull
  public final ImageView ivMatch1;

  @NonNull
  public final ImageView ivMatch2;

  @NonNull
  public final ImageView ivMatch3;

  @NonNull
  public final ImageView ivMatch4;

  @NonNull
  public final ImageView ivMatch5;

  @NonNull
  public final RoundBorderLinearLayout rbllRemainMoney;

  @NonNull
  public final RoundBorderLinearLayout rbllRemainTick;

  @NonNull
  public final RelativeLayout rlAvatarAnimator;

  @NonNull
  public final LinearLayout rlFree;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvMatching;

  @NonNull
  public final TextView tvRemainMoney;

  @NonNull
  public final TextView tvRemainTick;

  /**
   * View parameters come in alphabetical order of field name, not layout order. Five are TextView,
   * five ShadowLayout, five ImageView and two RoundBorderLinearLayout, so an argument passed in
   * the wrong position still compiles but wires the wrong view.
   */
  public FragmentMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btMatch, ShadowLayout cvMatch1, ShadowLayout cvMatch2, ShadowLayout cvMatch3,
      ShadowLayout cvMatch4, ShadowLayout cvMatch5, ImageView ivMatch1, ImageView ivMatch2,
      ImageView ivMatch3, ImageView ivMatch4, ImageView ivMatch5,
      RoundBorderLinearLayout rbllRemainMoney, RoundBorderLinearLayout rbllRemainTick,
      RelativeLayout rlAvatarAnimator, LinearLayout rlFree, TextView tvCardNum, TextView tvMatching,
      TextView tvRemainMoney, TextView tvRemainTick) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass in this
    // package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btMatch = btMatch;
    this.cvMatch1 = cvMatch1;
    this.cvMatch2 = cvMatch2;
    this.cvMatch3 = cvMatch3;
    this.cvMatch4 = cvMatch4;
    this.cvMatch5 = cvMatch5;
    this.ivMatch1 = ivMatch1;
    this.ivMatch2 = ivMatch2;
    this.ivMatch3 = ivMatch3;
    this.ivMatch4 = ivMatch4;
    this.ivMatch5 = ivMatch5;
    this.rbllRemainMoney = rbllRemainMoney;
    this.rbllRemainTick = rbllRemainTick;
    this.rlAvatarAnimator = rlAvatarAnimator;
    this.rlFree = rlFree;
    this.tvCardNum = tvCardNum;
    this.tvMatching = tvMatching;
    this.tvRemainMoney = tvRemainMoney;
    this.tvRemainTick = tvRemainTick;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_match under the given parent and returns the binding
    // created for it, cast to this type.
    return ViewDataBinding.<FragmentMatchBinding>inflateInternal(inflater, LayoutRes.fragment_match, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view comes back unattached and without parent-derived layout
   * params.
   */
  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchBinding>inflateInternal(inflater, LayoutRes.fragment_match, null, false, component);
  }

  /**
   * Only valid for a view inflated from fragment_match, because the overload below casts to this
   * type.
   */
  public static FragmentMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's id, then casts the result.
    return (FragmentMatchBinding)bind(component, view, LayoutRes.fragment_match);
  }
}
