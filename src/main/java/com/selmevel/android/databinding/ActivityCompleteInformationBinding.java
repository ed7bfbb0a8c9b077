/*
 * Holds typed references to the identified views of the information-completion layout, such as a
 * name field, gender choices, a birthday row and a next button, and provides static factories.
 * inflate creates a new tree from LayoutRes.activity_complete_information, while bind wraps one
 * that already exists. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, and the concrete binding
 * class fills the final fields through the constructor.
 */
package com.selmevel.android.databinding;

import app.chat.resources.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmelix.util.ui.CommonTitleView;
import com.lanmelix.util.ui.RoundBorderLinearLayout;

/**
 * Fields are set once in the constructor and are non-null only when the layout contains a view for
 * each id.
 */
public abstract class ActivityCompleteInformationBinding extends ViewDataBinding {
  /**
   * Declared as a TextView, so the concrete binding casts its slot to that class and not to a
   * Button.
   */
  @NonNull
  public final TextView btNext;

  @NonNull
  public final CommonTitleView ctvTit;

  /**
   * The only editable view; the binding does no validation, so reading its text gives whatever the
   * user entered.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivFemale;

  @NonNull
  public final ImageView ivMale;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RoundBorderLinearLayout rbllBirthday;

  @NonNull
  public final RoundBorderLinearLayout rbllFemale;

  @NonNull
  public final RoundBorderLinearLayout rbllMale;

  @NonNull
  public final RelativeLayout rlFemale;

  @NonNull
  public final RelativeLayout rlMale;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvGenderTip;

  @NonNull
  public final TextView tvMale;

  /**
   * Positional parameters: the three RoundBorderLinearLayout arguments and the two RelativeLayout
   * arguments share types, so a swapped order still compiles but crosses the male, female and
   * birthday views.
   */
  public ActivityCompleteInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btNext, CommonTitleView ctvTit, EditText etName,
      ImageView ivFemale, ImageView ivMale, ImageView ivName, ImageView ivPhoto,
      RoundBorderLinearLayout rbllBirthday, RoundBorderLinearLayout rbllFemale,
      RoundBorderLinearLayout rbllMale, RelativeLayout rlFemale, RelativeLayout rlMale,
      TextView tvBirthday, TextView tvFemale, TextView tvGenderTip, TextView tvMale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.ctvTit = ctvTit;
    this.etName = etName;
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
    this.ivName = ivName;
    this.ivPhoto = ivPhoto;
    this.rbllBirthday = rbllBirthday;
    this.rbllFemale = rbllFemale;
    this.rbllMale = rbllMale;
    this.rlFemale = rlFemale;
    this.rlMale = rlMale;
    this.tvBirthday = tvBirthday;
    this.tvFemale = tvFemale;
    this.tvGenderTip = tvGenderTip;
    this.tvMale = tvMale;
  }

  @NonNull
  public static ActivityCompleteInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component; attachToParent decides whether the new root joins parent or only
    // takes its layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompleteInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast holds only for the binding the library maps to
    // LayoutRes.activity_complete_information.
    return (ActivityCompleteInformationBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.activity_complete_information, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityCompleteInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent-derived layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompleteInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCompleteInformationBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.activity_complete_information, null, false, component);
  }

  public static ActivityCompleteInformationBinding bind(@NonNull View view) {
    // Wraps a tree that is already inflated, such as an activity's content view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompleteInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base helper with this layout's id and narrows the result.
    return (ActivityCompleteInformationBinding)bind(component, view, LayoutRes.activity_complete_information);
  }
}
