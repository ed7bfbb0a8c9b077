/*
 * Holds typed references to the dialog_rechage_video layout's close icon, amount text and two
 * product lists, set once by the subclass constructor. The static inflate overloads create a new
 * tree and bind wraps an existing one. All of them go through data binding with
 * LayoutIds.dialog_rechage_video, which decides the class actually returned.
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
import androidx.recyclerview.widget.RecyclerView;

/**
 * Fields are the views of the dialog_rechage_video layout that have an id; the root view is kept by
 * the subclass.
 */
public abstract class DialogRechageVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvOtherProducts;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView tvMoney;

  /**
   * Parameters follow the field names in alphabetical order, and the subclass passes its slots to
   * match.
   */
  public DialogRechageVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView rvOtherProducts, RecyclerView rvProducts, TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvOtherProducts = rvOtherProducts;
    this.rvProducts = rvProducts;
    this.tvMoney = tvMoney;
  }

  @NonNull
  public static DialogRechageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root at once; with false, root still
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRechageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object; the non-deprecated overloads pass the default one.
    return ViewDataBinding.<DialogRechageVideoBinding>inflateInternal(inflater, LayoutIds.dialog_rechage_video, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRechageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are taken from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRechageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRechageVideoBinding>inflateInternal(inflater, LayoutIds.dialog_rechage_video, null, false, component);
  }

  public static DialogRechageVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRechageVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (DialogRechageVideoBinding)bind(component, view, LayoutIds.dialog_rechage_video);
  }
}
