/*
 * Gives typed access to six views of the fragment_game layout: a NestedScrollView, a
 * RoundBorderLinearLayout, a RecyclerView, a SwipeRefreshLayout and two TextViews. A subclass
 * resolves the views and passes them to the constructor. Static factories inflate
 * LayoutRes.fragment_game or attach to an existing view, and use
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.selmevel.android.databinding;

import app.chat.resources.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanmelix.util.ui.RoundBorderLinearLayout;

public abstract class FragmentGameBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView nsvGames;

  @NonNull
  public final RoundBorderLinearLayout rbllGameRemainMoney;

  @NonNull
  public final RecyclerView rvGames;

  @NonNull
  public final SwipeRefreshLayout srlGames;

  @NonNull
  public final TextView tvGameRateNotify;

  @NonNull
  public final TextView tvGameRemainMoney;

  /**
   * Arguments follow field-name order. tvGameRateNotify and tvGameRemainMoney share a type, so
   * swapping them compiles but crosses the two TextViews.
   */
  public FragmentGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView nsvGames, RoundBorderLinearLayout rbllGameRemainMoney,
      RecyclerView rvGames, SwipeRefreshLayout srlGames, TextView tvGameRateNotify,
      TextView tvGameRemainMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nsvGames = nsvGames;
    this.rbllGameRemainMoney = rbllGameRemainMoney;
    this.rvGames = rvGames;
    this.srlGames = srlGames;
    this.tvGameRateNotify = tvGameRateNotify;
    this.tvGameRemainMoney = tvGameRemainMoney;
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_game under root and returns it as this binding type. With
    // attachToRoot false, the view is left for the caller to add.
    return ViewDataBinding.<FragmentGameBinding>inflateInternal(inflater, LayoutRes.fragment_game, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGameBinding>inflateInternal(inflater, LayoutRes.fragment_game, null, false, component);
  }

  public static FragmentGameBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_game instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGameBinding)bind(component, view, LayoutRes.fragment_game);
  }
}
