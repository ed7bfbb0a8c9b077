/*
 * Holds typed, non-null references to the info screen's views and offers static factories that
 * inflate LayoutRes.activity_info or attach to a view already inflated from it. The views include
 * progress views, a title view, image and text views, several linear and relative layouts, two
 * RecyclerViews and a ViewPager2. Each inflate overload ends in ViewDataBinding.inflateInternal
 * and each bind overload ends in ViewDataBinding.bind, with DataBindingUtil's default component
 * filled in when the caller gives none. The fields are final and set only by the constructor,
 * which a subclass calls after finding the views.
 */
package com.selmevel.android.databinding;

import app.chat.resources.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.selmevel.android.ui.info.look.InfoGiftView;
import com.lanmelix.util.ui.CircleProgressView;
import com.lanmelix.util.ui.CommonTitleView;
import com.lanmelix.util.ui.GenderView;
import com.lanmelix.util.ui.RoundBorderLinearLayout;

/**
 * Abstract: a concrete subclass supplies the views and the rebind logic, while this class fixes
 * which views exist and what their types are.
 */
public abstract class ActivityInfoBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgressView cpvVideoLoading1;

  @NonNull
  public final CircleProgressView cpvVideoLoading2;

  @NonNull
  public final CommonTitleView ctvTitle;

  @NonNull
  public final FrameLayout flPlay;

  @NonNull
  public final GenderView gvGender;

  @NonNull
  public final InfoGiftView igvGift;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSafe;

  @NonNull
  public final ImageView ivSendMsg;

  @NonNull
  public final ImageView ivSendVideo;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottomBtn;

  /**
   * Typed as RoundBorderLinearLayout, as are llUnsafe and the three rbll fields, so the layout
   * must declare those views with that class or the subclass's cast fails.
   */
  @NonNull
  public final RoundBorderLinearLayout llInfo;

  @NonNull
  public final LinearLayout llReview;

  @NonNull
  public final RoundBorderLinearLayout llUnsafe;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final LinearLayout llVideoTagSelf;

  @NonNull
  public final RoundBorderLinearLayout rbllSendMsg;

  @NonNull
  public final RoundBorderLinearLayout rbllTag;

  @NonNull
  public final RoundBorderLinearLayout rbllUploadVideo;

  @NonNull
  public final RelativeLayout rlFree;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RelativeLayout rlVideoUpload;

  @NonNull
  public final RecyclerView rvAlbums;

  @NonNull
  public final RecyclerView rvMyTags;

  @NonNull
  public final TextView tvBottomBtn;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final TextView tvVideoTagTarget;

  @NonNull
  public final TextView tvVideoUploadTip;

  @NonNull
  public final View vTag;

  @NonNull
  public final ViewPager2 vp2TopPhoto;

  /**
   * Parameters follow field-name order and must line up one to one with the subclass's casts: 39
   * views follow the three base arguments, one for each mapped id.
   */
  public ActivityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgressView cpvVideoLoading1, CircleProgressView cpvVideoLoading2,
      CommonTitleView ctvTitle, FrameLayout flPlay, GenderView gvGender, InfoGiftView igvGift,
      ImageView ivCoin, ImageView ivCountry, ImageView ivPlay, ImageView ivSafe,
      ImageView ivSendMsg, ImageView ivSendVideo, ImageView ivVideo, ImageView ivVip,
      LinearLayout llBottom, LinearLayout llBottomBtn, RoundBorderLinearLayout llInfo,
      LinearLayout llReview, RoundBorderLinearLayout llUnsafe, LinearLayout llVideo,
      LinearLayout llVideoTagSelf, RoundBorderLinearLayout rbllSendMsg,
      RoundBorderLinearLayout rbllTag, RoundBorderLinearLayout rbllUploadVideo, RelativeLayout rlFree,
      RelativeLayout rlVideo, RelativeLayout rlVideoUpload, RecyclerView rvAlbums,
      RecyclerView rvMyTags, TextView tvBottomBtn, TextView tvCountry, TextView tvId,
      TextView tvMinute, TextView tvName, TextView tvUnlock, TextView tvVideoTagTarget,
      TextView tvVideoUploadTip, View vTag, ViewPager2 vp2TopPhoto) {
    // _localFieldCount sets how many observed fields the parent tracks; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cpvVideoLoading1 = cpvVideoLoading1;
    this.cpvVideoLoading2 = cpvVideoLoading2;
    this.ctvTitle = ctvTitle;
    this.flPlay = flPlay;
    this.gvGender = gvGender;
    this.igvGift = igvGift;
    this.ivCoin = ivCoin;
    this.ivCountry = ivCountry;
    this.ivPlay = ivPlay;
    this.ivSafe = ivSafe;
    this.ivSendMsg = ivSendMsg;
    this.ivSendVideo = ivSendVideo;
    this.ivVideo = ivVideo;
    this.ivVip = ivVip;
    this.llBottom = llBottom;
    this.llBottomBtn = llBottomBtn;
    this.llInfo = llInfo;
    this.llReview = llReview;
    this.llUnsafe = llUnsafe;
    this.llVideo = llVideo;
    this.llVideoTagSelf = llVideoTagSelf;
    this.rbllSendMsg = rbllSendMsg;
    this.rbllTag = rbllTag;
    this.rbllUploadVideo = rbllUploadVideo;
    this.rlFree = rlFree;
    this.rlVideo = rlVideo;
    this.rlVideoUpload = rlVideoUpload;
    this.rvAlbums = rvAlbums;
    this.rvMyTags = rvMyTags;
    this.tvBottomBtn = tvBottomBtn;
    this.tvCountry = tvCountry;
    this.tvId = tvId;
    this.tvMinute = tvMinute;
    this.tvName = tvName;
    this.tvUnlock = tvUnlock;
    this.tvVideoTagTarget = tvVideoTagTarget;
    this.tvVideoUploadTip = tvVideoUploadTip;
    this.vTag = vTag;
    this.vp2TopPhoto = vp2TopPhoto;
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so a component set app-wide through
    // DataBindingUtil still applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, by way of the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing LayoutRes.activity_info lets the library pick the binding class for this layout;
    // when attachToRoot is false, root only lends layout parameters.
    return ViewDataBinding.<ActivityInfoBinding>inflateInternal(inflater, LayoutRes.activity_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no parent layout parameters and is returned detached.
    return ViewDataBinding.<ActivityInfoBinding>inflateInternal(inflater, LayoutRes.activity_info, null, false, component);
  }

  public static ActivityInfoBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id guides the binding lookup, and the result is cast to this class.
    return (ActivityInfoBinding)bind(component, view, LayoutRes.activity_info);
  }
}
