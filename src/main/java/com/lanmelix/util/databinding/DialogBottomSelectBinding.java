/*
 * Typed holder for the bottom-select dialog layout, exposing its RecyclerView and its cancel
 * TextView. The bind and inflate overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one. Those overloads resolve the layout through
 * LayoutIds.dialog_bottom_select and cast the result to this type. The concrete subclass fills the
 * fields.
 */
package com.lanmelix.util.databinding;

import app.res.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogBottomSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvCancel;

  /**
   * The subclass calls this with views it has already found in the inflated tree. _localFieldCount
   * is the number of observable fields the subclass tracks.
   */
  public DialogBottomSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvItems, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItems = rvItems;
    this.tvCancel = tvCancel;
  }

  public static DialogBottomSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view that was already inflated from dialog_bottom_select; no new
    // views are created.
    return (DialogBottomSelectBinding)bind(component, view, LayoutIds.dialog_bottom_select);
  }

  @Deprecated
  @NonNull
  public static DialogBottomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogBottomSelectBinding)inflateInternal(inflater, LayoutIds.dialog_bottom_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogBottomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it to a hierarchy.
    return (DialogBottomSelectBinding)inflateInternal(inflater, LayoutIds.dialog_bottom_select, null, false, component);
  }
}
