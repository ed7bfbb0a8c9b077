/*
 * Gives typed access to the four id-bearing views of dialog_select_country: a FrameLayout, an
 * ImageView, a LinearLayout and a RecyclerView, each stored once in a final field. The static
 * factories resolve LayoutRes.dialog_select_country through ViewDataBinding. They return a
 * concrete subclass, because this class is abstract.
 */
package com.selmevel.android.databinding;

import app.chat.resources.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Fields are the views of the dialog_select_country layout that have an id; the root view is kept by
 * the subclass.
 */
public abstract class DialogSelectCountryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final LinearLayout llSelectAll;

  /**
   * This class sets no adapter on the RecyclerView; the caller has to.
   */
  @NonNull
  public final RecyclerView rvMyTags;

  /**
   * Parameters are in field-name order. Their types all differ, so a subclass call with the
   * arguments in the wrong order fails to compile.
   */
  public DialogSelectCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, ImageView ivSelectAll, LinearLayout llSelectAll,
      RecyclerView rvMyTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivSelectAll = ivSelectAll;
    this.llSelectAll = llSelectAll;
    this.rvMyTags = rvMyTags;
  }

  @NonNull
  public static DialogSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. Root also supplies its layout params.
    return ViewDataBinding.<DialogSelectCountryBinding>inflateInternal(inflater, LayoutRes.dialog_select_country, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout_ attributes unresolved, so the caller must add the
    // view and set its params.
    return ViewDataBinding.<DialogSelectCountryBinding>inflateInternal(inflater, LayoutRes.dialog_select_country, null, false, component);
  }

  public static DialogSelectCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binder found for this layout id is a DialogSelectCountryBinding.
    return (DialogSelectCountryBinding)bind(component, view, LayoutRes.dialog_select_country);
  }
}
