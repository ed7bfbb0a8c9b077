/*
 * Gives typed access to the gender badge layout: an ImageView and an age TextView inside a
 * RoundBorderLinearLayout root. inflate always inflates detached, optionally adds the root to the
 * parent, and passes it to bind. bind checks the two children and either builds the binding or
 * throws, naming the missing resource.
 */
package com.lanmelix.util.databinding;

import app.res.ViewIds;
import app.res.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelix.util.ui.RoundBorderLinearLayout;

public final class ViewGenderBinding implements ViewBinding {
  @NonNull
  private final RoundBorderLinearLayout rootView;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final RoundBorderLinearLayout rbllGender;

  @NonNull
  public final TextView tvAge;

  private ViewGenderBinding(@NonNull RoundBorderLinearLayout rootView, @NonNull ImageView ivGender,
      @NonNull RoundBorderLinearLayout rbllGender, @NonNull TextView tvAge) {
    this.rootView = rootView;
    this.ivGender = ivGender;
    this.rbllGender = rbllGender;
    this.tvAge = tvAge;
  }

  @Override
  @NonNull
  public RoundBorderLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.view_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGenderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rbllGender cannot be found by ID, because ViewBindings.findChildViewById searches only the
      // root's descendants, never the root itself, so the root is cast instead.
      id = ViewIds.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      // The root layout itself is the rbll_gender view.
      RoundBorderLinearLayout rbllGender = (RoundBorderLinearLayout) rootView;

      id = ViewIds.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      // rootView and rbllGender are the same object, so getRoot() and rbllGender return one
      // instance, and changes through either show in the other.
      return new ViewGenderBinding((RoundBorderLinearLayout) rootView, ivGender, rbllGender, tvAge);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
