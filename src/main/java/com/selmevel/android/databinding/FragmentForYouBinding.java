/*
 * Gives typed access to sixteen views of the fragment_for_you layout as final fields, among them
 * two RadioButtons, two SwipeRefreshLayouts, two RecyclerViews, a NestedScrollView and a TextView.
 * A subclass looks the views up and passes them to the constructor. Static factories either
 * inflate LayoutRes.fragment_for_you or attach to an existing view. Factories without a component
 * argument use DataBindingUtil.getDefaultComponent() and forward to the overload that takes one.
 */
package com.selmevel.android.databinding;

import app.chat.resources.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanmelix.util.ui.RoundBorderLinearLayout;

public abstract class FragmentForYouBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChooseCountry;

  @NonNull
  public final ImageView ivForYou;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final NestedScrollView nsvUsers;

  @NonNull
  public final RadioButton rbForYou;

  @NonNull
  public final RadioButton rbPremium;

  @NonNull
  public final RoundBorderLinearLayout rbllMoney;

  @NonNull
  public final RelativeLayout rlPremium;

  @NonNull
  public final RelativeLayout rlTipVip;

  @NonNull
  public final RecyclerView rvPremium;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final SwipeRefreshLayout srlPremium;

  @NonNull
  public final SwipeRefreshLayout srlUsers;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final View vLlTopTop;

  /**
   * Parameters arrive in alphabetical order of field name, not slot order, so a subclass must put
   * each cast in the matching position. Swapping two arguments of the same type, such as rvPremium
   * and rvUsers, would compile and silently cross the views.
   */
  public FragmentForYouBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChooseCountry, ImageView ivForYou, ImageView ivPremium, LinearLayout llTop,
      NestedScrollView nsvUsers, RadioButton rbForYou, RadioButton rbPremium,
      RoundBorderLinearLayout rbllMoney, RelativeLayout rlPremium, RelativeLayout rlTipVip,
      RecyclerView rvPremium, RecyclerView rvUsers, SwipeRefreshLayout srlPremium,
      SwipeRefreshLayout srlUsers, TextView tvMoney, View vLlTopTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChooseCountry = ivChooseCountry;
    this.ivForYou = ivForYou;
    this.ivPremium = ivPremium;
    this.llTop = llTop;
    this.nsvUsers = nsvUsers;
    this.rbForYou = rbForYou;
    this.rbPremium = rbPremium;
    this.rbllMoney = rbllMoney;
    this.rlPremium = rlPremium;
    this.rlTipVip = rlTipVip;
    this.rvPremium = rvPremium;
    this.rvUsers = rvUsers;
    this.srlPremium = srlPremium;
    this.srlUsers = srlUsers;
    this.tvMoney = tvMoney;
    this.vLlTopTop = vLlTopTop;
  }

  @NonNull
  public static FragmentForYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached root using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root, attaching only when attachToRoot is true; a non-null parent still
    // supplies layout params either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, and the layout id is fixed, so the result always belongs
    // to fragment_for_you.
    return ViewDataBinding.<FragmentForYouBinding>inflateInternal(inflater, LayoutRes.fragment_for_you, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null parent and no attachment.
    return ViewDataBinding.<FragmentForYouBinding>inflateInternal(inflater, LayoutRes.fragment_for_you, null, false, component);
  }

  public static FragmentForYouBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForYouBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing view of this layout to its binding through ViewDataBinding, using the
    // supplied component.
    return (FragmentForYouBinding)bind(component, view, LayoutRes.fragment_for_you);
  }
}
