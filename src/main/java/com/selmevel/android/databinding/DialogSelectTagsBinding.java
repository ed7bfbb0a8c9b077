/*
 * Gives typed access to the views of the dialog_select_tags layout, holding its TextView and
 * RecyclerView as final fields. Each factory without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. That overload
 * passes LayoutRes.dialog_select_tags to ViewDataBinding to inflate or bind.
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
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogSelectTagsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btComplete;

  @NonNull
  public final RecyclerView rvMyTags;

  /**
   * Receives views that a subclass has already looked up. _localFieldCount goes to ViewDataBinding
   * as the number of observable fields to track.
   */
  public DialogSelectTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btComplete, RecyclerView rvMyTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btComplete = btComplete;
    this.rvMyTags = rvMyTags;
  }

  @NonNull
  public static DialogSelectTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectTagsBinding>inflateInternal(inflater, LayoutRes.dialog_select_tags, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSelectTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, so the caller must
    // add it to a container itself.
    return ViewDataBinding.<DialogSelectTagsBinding>inflateInternal(inflater, LayoutRes.dialog_select_tags, null, false, component);
  }

  public static DialogSelectTagsBinding bind(@NonNull View view) {
    // Binds to a view already inflated from dialog_select_tags rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectTagsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectTagsBinding)bind(component, view, LayoutRes.dialog_select_tags);
  }
}
