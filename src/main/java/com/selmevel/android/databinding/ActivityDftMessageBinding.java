/*
 * Gives typed access to the views of the activity_dft_message layout and offers the ways to obtain
 * that access. Every inflate overload ends in ViewDataBinding.inflateInternal with the same layout
 * resource, while the bind overloads attach to a view that already exists through the base bind
 * call. Callers that pass no component get DataBindingUtil.getDefaultComponent(). The ten public
 * view fields are set once by the constructor from a subclass and are final afterwards, so screens
 * read them directly instead of looking views up by id.
 */
package com.selmevel.android.databinding;

import app.chat.resources.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevel.android.ui.custom.ItemView;
import com.lanmelix.util.ui.CommonTitleView;
import com.lanmelix.util.ui.RoundBorderLinearLayout;
import com.lanmelix.util.ui.shadow.ShadowLayout;

public abstract class ActivityDftMessageBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAuthReplay;

  @NonNull
  public final CommonTitleView ctvTitle;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ItemView ivAuto;

  @NonNull
  public final ImageView ivReplyPhoto;

  @NonNull
  public final RoundBorderLinearLayout rbllContentTemplate;

  @NonNull
  public final RoundBorderLinearLayout rbllMask;

  @NonNull
  public final RecyclerView rvTemplateContent;

  @NonNull
  public final ShadowLayout slTemplateContent;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Receives each view already located and cast by the subclass, in this parameter order;
   * _localFieldCount tells the base class how many observable fields to track, and
   * ActivityDftMessageBindingImpl passes 0.
   */
  public ActivityDftMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAuthReplay, CommonTitleView ctvTitle, EditText etContent, ItemView ivAuto,
      ImageView ivReplyPhoto, RoundBorderLinearLayout rbllContentTemplate,
      RoundBorderLinearLayout rbllMask, RecyclerView rvTemplateContent,
      ShadowLayout slTemplateContent, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAuthReplay = cbAuthReplay;
    this.ctvTitle = ctvTitle;
    this.etContent = etContent;
    this.ivAuto = ivAuto;
    this.ivReplyPhoto = ivReplyPhoto;
    this.rbllContentTemplate = rbllContentTemplate;
    this.rbllMask = rbllMask;
    this.rvTemplateContent = rvTemplateContent;
    this.slTemplateContent = slTemplateContent;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityDftMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload, so with
    // attachToRoot true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDftMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which passes a null parent and attachToRoot
    // false, so the caller must put getRoot() into a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDftMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDftMessageBinding>inflateInternal(inflater, LayoutRes.activity_dft_message, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDftMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths use LayoutRes.activity_dft_message, the same id bind uses, so a view from
    // either path can later be bound to this type.
    return ViewDataBinding.<ActivityDftMessageBinding>inflateInternal(inflater, LayoutRes.activity_dft_message, root, attachToRoot, component);
  }

  public static ActivityDftMessageBinding bind(@NonNull View view) {
    // The view should come from activity_dft_message; the cast in the overload below assumes the
    // base bind returns a binding of this type for that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDftMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDftMessageBinding)bind(component, view, LayoutRes.activity_dft_message);
  }
}
