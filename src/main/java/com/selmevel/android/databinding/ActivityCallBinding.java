/*
 * Holds typed references to the identified views of the call-screen layout and provides static
 * factories that either inflate LayoutRes.activity_call or wrap a view tree that already exists.
 * The inflate overloads go through ViewDataBinding.inflateInternal, and the bind overloads go
 * through the base class's bind helper. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart. The concrete binding class
 * fills the final fields through the constructor, and they are never reassigned afterwards.
 */
package com.selmevel.android.databinding;

import app.chat.resources.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.lanmelix.util.ui.GenderView;
import com.lanmelix.util.ui.RoundBorderLinearLayout;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

/**
 * Abstract, so callers depend only on the view fields; instances normally come from the static
 * factories below rather than from calling the constructor directly.
 */
public abstract class ActivityCallBinding extends ViewDataBinding {
  /**
   * Every field is public, final and annotated non-null. That promise holds only when the inflated
   * layout really contains a view with each matching id, because a missing view reaches the
   * constructor as null.
   */
  @NonNull
  public final CheckBox cbAudio;

  @NonNull
  public final CheckBox cbVideo;

  @NonNull
  public final FragmentContainerView fcvVideoChat;

  @NonNull
  public final GenderView gvGender;

  @NonNull
  public final ImageView ivAvatarLineThree;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ImageView ivHangUp;

  @NonNull
  public final ImageView ivInCallAvatar;

  @NonNull
  public final ImageView ivInCallClose;

  @NonNull
  public final ImageView ivInCallCountry;

  @NonNull
  public final ImageView ivInCallGender;

  @NonNull
  public final ImageView ivInCallReport;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivReceiveAccept;

  @NonNull
  public final ImageView ivReceiveReject;

  @NonNull
  public final ImageView ivTargetAvatar;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final RoundBorderLinearLayout llCallGirlTip;

  @NonNull
  public final RoundBorderLinearLayout llReaminTime;

  @NonNull
  public final LinearLayout llReceive;

  /**
   * nvvSelf and nvvTarget share one type and are told apart only by which layout id the concrete
   * binding casts into each constructor slot.
   */
  @NonNull
  public final NERtcVideoView nvvSelf;

  @NonNull
  public final NERtcVideoView nvvTarget;

  /**
   * A camera preview surface from the CameraX view library, separate from the two video views
   * above.
   */
  @NonNull
  public final PreviewView preview;

  @NonNull
  public final RoundBorderLinearLayout rbllAnswer;

  @NonNull
  public final RoundBorderLinearLayout rbllReceiveReject;

  /**
   * Fields prefixed receive parallel several unprefixed ones (gvGender, ivCountry, tvName and
   * others), but they are distinct views with their own ids, so updating one never touches its
   * counterpart.
   */
  @NonNull
  public final GenderView receiveGvGender;

  @NonNull
  public final ImageView receiveIvAvatarLineThree;

  @NonNull
  public final ImageView receiveIvCountry;

  @NonNull
  public final ImageView receiveIvPhoto;

  @NonNull
  public final RelativeLayout receiveRlPhoto;

  @NonNull
  public final TextView receiveTvCountry;

  @NonNull
  public final TextView receiveTvName;

  @NonNull
  public final RelativeLayout rlInCall;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final RelativeLayout rlReadyCall;

  @NonNull
  public final RelativeLayout rlReadyReceive;

  @NonNull
  public final RelativeLayout rlReadySend;

  @NonNull
  public final TextView tvCallPrompt;

  @NonNull
  public final TextView tvCardCountDown;

  @NonNull
  public final TextView tvCardCountDownRecharge;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvInCallAge;

  @NonNull
  public final TextView tvInCallName;

  @NonNull
  public final TextView tvInCallTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReceiveTip;

  @NonNull
  public final View vTargetAvatarMask;

  /**
   * Arguments are positional and stored exactly as passed. Swapping two of the same type, for
   * example the two CheckBoxes or the two video views, would still compile but would bind the
   * wrong views.
   */
  public ActivityCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAudio, CheckBox cbVideo, FragmentContainerView fcvVideoChat, GenderView gvGender,
      ImageView ivAvatarLineThree, ImageView ivCountry, ImageView ivHangUp,
      ImageView ivInCallAvatar, ImageView ivInCallClose, ImageView ivInCallCountry,
      ImageView ivInCallGender, ImageView ivInCallReport, ImageView ivLoading, ImageView ivPhoto,
      ImageView ivReceiveAccept, ImageView ivReceiveReject, ImageView ivTargetAvatar,
      LinearLayout llCall, RoundBorderLinearLayout llCallGirlTip,
      RoundBorderLinearLayout llReaminTime, LinearLayout llReceive, NERtcVideoView nvvSelf,
      NERtcVideoView nvvTarget, PreviewView preview, RoundBorderLinearLayout rbllAnswer,
      RoundBorderLinearLayout rbllReceiveReject, GenderView receiveGvGender,
      ImageView receiveIvAvatarLineThree, ImageView receiveIvCountry, ImageView receiveIvPhoto,
      RelativeLayout receiveRlPhoto, TextView receiveTvCountry, TextView receiveTvName,
      RelativeLayout rlInCall, RelativeLayout rlPhoto, RelativeLayout rlReadyCall,
      RelativeLayout rlReadyReceive, RelativeLayout rlReadySend, TextView tvCallPrompt,
      TextView tvCardCountDown, TextView tvCardCountDownRecharge, TextView tvCountry,
      TextView tvInCallAge, TextView tvInCallName, TextView tvInCallTime, TextView tvName,
      TextView tvReceiveTip, View vTargetAvatarMask) {
    // The base class records the binding component, the root view and the number of observable
    // local fields; the concrete binding passes that count as zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAudio = cbAudio;
    this.cbVideo = cbVideo;
    this.fcvVideoChat = fcvVideoChat;
    this.gvGender = gvGender;
    this.ivAvatarLineThree = ivAvatarLineThree;
    this.ivCountry = ivCountry;
    this.ivHangUp = ivHangUp;
    this.ivInCallAvatar = ivInCallAvatar;
    this.ivInCallClose = ivInCallClose;
    this.ivInCallCountry = ivInCallCountry;
    this.ivInCallGender = ivInCallGender;
    this.ivInCallReport = ivInCallReport;
    this.ivLoading = ivLoading;
    this.ivPhoto = ivPhoto;
    this.ivReceiveAccept = ivReceiveAccept;
    this.ivReceiveReject = ivReceiveReject;
    this.ivTargetAvatar = ivTargetAvatar;
    this.llCall = llCall;
    this.llCallGirlTip = llCallGirlTip;
    this.llReaminTime = llReaminTime;
    this.llReceive = llReceive;
    this.nvvSelf = nvvSelf;
    this.nvvTarget = nvvTarget;
    this.preview = preview;
    this.rbllAnswer = rbllAnswer;
    this.rbllReceiveReject = rbllReceiveReject;
    this.receiveGvGender = receiveGvGender;
    this.receiveIvAvatarLineThree = receiveIvAvatarLineThree;
    this.receiveIvCountry = receiveIvCountry;
    this.receiveIvPhoto = receiveIvPhoto;
    this.receiveRlPhoto = receiveRlPhoto;
    this.receiveTvCountry = receiveTvCountry;
    this.receiveTvName = receiveTvName;
    this.rlInCall = rlInCall;
    this.rlPhoto = rlPhoto;
    this.rlReadyCall = rlReadyCall;
    this.rlReadyReceive = rlReadyReceive;
    this.rlReadySend = rlReadySend;
    this.tvCallPrompt = tvCallPrompt;
    this.tvCardCountDown = tvCardCountDown;
    this.tvCardCountDownRecharge = tvCardCountDownRecharge;
    this.tvCountry = tvCountry;
    this.tvInCallAge = tvInCallAge;
    this.tvInCallName = tvInCallName;
    this.tvInCallTime = tvInCallTime;
    this.tvName = tvName;
    this.tvReceiveTip = tvReceiveTip;
    this.vTargetAvatarMask = vTargetAvatarMask;
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Supplies the default component. With attachToParent true the inflated root is added to
    // parent; otherwise parent only provides layout parameters for the root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // The cast holds because inflateInternal returns the binding the library maps to
    // LayoutRes.activity_call; using another layout id here would make the cast fail at runtime.
    return (ActivityCallBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.activity_call, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached anywhere and gets no parent-derived
    // layout parameters; the caller must add it itself, for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToParent false is what makes the root detached in this overload.
    return (ActivityCallBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.activity_call, null, false, component);
  }

  public static ActivityCallBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated, such as an activity's content view, instead of
    // creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the base helper for the binding mapped to LayoutRes.activity_call for this view and
    // narrows it to this type.
    return (ActivityCallBinding)bind(component, view, LayoutRes.activity_call);
  }
}
