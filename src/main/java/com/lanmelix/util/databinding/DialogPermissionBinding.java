/*
 * Typed holder for the permission dialog layout, exposing three TextViews (content, later and
 * setting) plus a top ImageView. Overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one. Those overloads look up LayoutIds.dialog_permission
 * and cast the result to this type. The final fields are set once through the constructor by a
 * concrete subclass that finds the views in the inflated tree.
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

public abstract class DialogPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogPermissionTvContent;

  @NonNull
  public final TextView dialogPermissionTvLater;

  @NonNull
  public final TextView dialogPermissionTvSetting;

  @NonNull
  public final ImageView ivTop;

  /**
   * The three TextViews share a type, so passing them in the wrong order compiles but wires the
   * wrong view to each field.
   */
  public DialogPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogPermissionTvContent, TextView dialogPermissionTvLater,
      TextView dialogPermissionTvSetting, ImageView ivTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogPermissionTvContent = dialogPermissionTvContent;
    this.dialogPermissionTvLater = dialogPermissionTvLater;
    this.dialogPermissionTvSetting = dialogPermissionTvSetting;
    this.ivTop = ivTop;
  }

  public static DialogPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from dialog_permission; no new views are created.
    return (DialogPermissionBinding)bind(component, view, LayoutIds.dialog_permission);
  }

  @Deprecated
  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogPermissionBinding)inflateInternal(inflater, LayoutIds.dialog_permission, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot set to false, so the caller must add the
    // root view to a hierarchy.
    return (DialogPermissionBinding)inflateInternal(inflater, LayoutIds.dialog_permission, null, false, component);
  }
}
