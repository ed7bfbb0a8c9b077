/*
 * Declares typed, non-null references to the home screen's views and static factories that create
 * or attach a binding for LayoutRes.activity_home. The views are six custom radio buttons, a radio
 * group, four relative layouts, a text view, a plain view and a ViewPager2. Each inflate overload
 * ends in ViewDataBinding.inflateInternal and each bind overload ends in ViewDataBinding.bind,
 * with DataBindingUtil's default component supplied when the caller gives none. The fields are
 * final and set once by the constructor, which a subclass calls after it has found the views.
 */
package com.selmevel.android.databinding;

import app.chat.resources.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lanmelix.util.ui.CustomRadioButton;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final CustomRadioButton crbForYou;

  @NonNull
  public final CustomRadioButton crbGame;

  @NonNull
  public final CustomRadioButton crbMatch;

  @NonNull
  public final CustomRadioButton crbMessage;

  @NonNull
  public final CustomRadioButton crbMine;

  @NonNull
  public final CustomRadioButton crbVideo;

  @NonNull
  public final RadioGroup rgNav;

  @NonNull
  public final RelativeLayout rlFree;

  @NonNull
  public final RelativeLayout rlGame;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView tvUnread;

  @NonNull
  public final View vMessage;

  @NonNull
  public final ViewPager2 vp2Content;

  /**
   * Parameters follow field-name order, and a subclass must pass its views in exactly this order;
   * _localFieldCount tells the parent how many observed fields to track.
   */
  public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRadioButton crbForYou, CustomRadioButton crbGame, CustomRadioButton crbMatch,
      CustomRadioButton crbMessage, CustomRadioButton crbMine, CustomRadioButton crbVideo,
      RadioGroup rgNav, RelativeLayout rlFree, RelativeLayout rlGame, RelativeLayout rlMessage,
      RelativeLayout rlVideo, TextView tvUnread, View vMessage, ViewPager2 vp2Content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crbForYou = crbForYou;
    this.crbGame = crbGame;
    this.crbMatch = crbMatch;
    this.crbMessage = crbMessage;
    this.crbMine = crbMine;
    this.crbVideo = crbVideo;
    this.rgNav = rgNav;
    this.rlFree = rlFree;
    this.rlGame = rlGame;
    this.rlMessage = rlMessage;
    this.rlVideo = rlVideo;
    this.tvUnread = tvUnread;
    this.vMessage = vMessage;
    this.vp2Content = vp2Content;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view; with
    // true, the view is added to root.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, LayoutRes.activity_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout parameters and stays
    // detached.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, LayoutRes.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which layout the view came from, and the result is cast to
    // this class.
    return (ActivityHomeBinding)bind(component, view, LayoutRes.activity_home);
  }
}
