/*
 * Exposes 25 views of the fragment_mine layout as final fields and supplies the same inflate and
 * bind factories as the other binding classes here, all of which resolve to
 * LayoutRes.fragment_mine. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the component-taking versions, which are the only ones
 * that reach ViewDataBinding. The fields are assigned once in the constructor from views that a
 * subclass supplies in parameter order.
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

import com.selmevel.android.ui.custom.ItemView;
import com.lanmelix.util.ui.GenderView;
import com.lanmelix.util.ui.RoundBorderLinearLayout;

/**
 * Abstract, so instances come only from inflate or bind, which return a concrete subclass.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final RoundBorderLinearLayout cvEdit;

  @NonNull
  public final GenderView gvGender;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ImageView ivReadMe1;

  @NonNull
  public final ImageView ivReadMe2;

  @NonNull
  public final ImageView ivSafe;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivVisitorEmpty;

  @NonNull
  public final LinearLayout llCredit;

  @NonNull
  public final LinearLayout llReadMe;

  /**
   * Four fields share the ItemView type from this app's ui.custom package, and their constructor
   * arguments are adjacent, so their order is easy to mix up.
   */
  @NonNull
  public final ItemView mivAuth;

  @NonNull
  public final ItemView mivDftMessage;

  @NonNull
  public final ItemView mivFeedback;

  @NonNull
  public final ItemView mivSetting;

  @NonNull
  public final RoundBorderLinearLayout rbllCredit;

  @NonNull
  public final RoundBorderLinearLayout rbllRecharge;

  @NonNull
  public final RoundBorderLinearLayout rbllVip;

  @NonNull
  public final RelativeLayout rlBuyCoin;

  @NonNull
  public final RelativeLayout rlBuyVip;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVisitor;

  /**
   * Views arrive in alphabetical field-name order. Seven ImageView, five TextView, four ItemView
   * and three RoundBorderLinearLayout parameters mean a reordered argument can compile while
   * binding the wrong view.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundBorderLinearLayout cvEdit, GenderView gvGender, ImageView ivAvatar, ImageView ivCountry,
      ImageView ivReadMe1, ImageView ivReadMe2, ImageView ivSafe, ImageView ivVip,
      ImageView ivVisitorEmpty, LinearLayout llCredit, LinearLayout llReadMe, ItemView mivAuth,
      ItemView mivDftMessage, ItemView mivFeedback, ItemView mivSetting,
      RoundBorderLinearLayout rbllCredit, RoundBorderLinearLayout rbllRecharge,
      RoundBorderLinearLayout rbllVip, RelativeLayout rlBuyCoin, RelativeLayout rlBuyVip,
      TextView tvCountry, TextView tvCredit, TextView tvMoney, TextView tvName,
      TextView tvVisitor) {
    // The count sizes the base class's table of observed fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvEdit = cvEdit;
    this.gvGender = gvGender;
    this.ivAvatar = ivAvatar;
    this.ivCountry = ivCountry;
    this.ivReadMe1 = ivReadMe1;
    this.ivReadMe2 = ivReadMe2;
    this.ivSafe = ivSafe;
    this.ivVip = ivVip;
    this.ivVisitorEmpty = ivVisitorEmpty;
    this.llCredit = llCredit;
    this.llReadMe = llReadMe;
    this.mivAuth = mivAuth;
    this.mivDftMessage = mivDftMessage;
    this.mivFeedback = mivFeedback;
    this.mivSetting = mivSetting;
    this.rbllCredit = rbllCredit;
    this.rbllRecharge = rbllRecharge;
    this.rbllVip = rbllVip;
    this.rlBuyCoin = rlBuyCoin;
    this.rlBuyVip = rlBuyVip;
    this.tvCountry = tvCountry;
    this.tvCredit = tvCredit;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvVisitor = tvVisitor;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only contributes layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_mine under root and returns the binding for the inflated
    // view.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, LayoutRes.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag match the no-parent overload above.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, LayoutRes.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // Valid only for a view inflated from fragment_mine, because the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind receives this layout id, and its result is cast to this type.
    return (FragmentMineBinding)bind(component, view, LayoutRes.fragment_mine);
  }
}
