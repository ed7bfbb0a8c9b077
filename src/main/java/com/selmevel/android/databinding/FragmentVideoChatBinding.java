/*
 * Gives typed access to the sixteen id-bearing views of fragment_video_chat: four CheckBoxes, an
 * EditText, an EmojiView, a GiftView, two ImageViews, two LinearLayouts, three RelativeLayouts, a
 * RecyclerView and a plain View. The constructor stores each one once in a final field. The static
 * factories resolve LayoutRes.fragment_video_chat through ViewDataBinding and return a concrete
 * subclass, since this class is abstract.
 */
package com.selmevel.android.databinding;

import app.chat.resources.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.util.emoji.EmojiView;
import com.lanmelix.util.ui.chat.gift.GiftView;

/**
 * Fields are the views of the fragment_video_chat layout that have an id; the root view is kept by
 * the subclass.
 */
public abstract class FragmentVideoChatBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbEmoji;

  @NonNull
  public final CheckBox cbInCallAudio;

  @NonNull
  public final CheckBox cbInCallCamera;

  @NonNull
  public final CheckBox cbInCallVideo;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EmojiView evEmoji;

  @NonNull
  public final GiftView gvGift;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivSendGift;

  @NonNull
  public final LinearLayout llBottomInput;

  @NonNull
  public final LinearLayout llRealInput;

  @NonNull
  public final RelativeLayout rlEmoji;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final RelativeLayout rlSend;

  /**
   * This class sets no adapter on the RecyclerView; the caller must.
   */
  @NonNull
  public final RecyclerView rvVideoChat;

  /**
   * Typed only as View, so any view class under that id binds here and callers get no subclass
   * methods.
   */
  @NonNull
  public final View vMask;

  /**
   * Sixteen parameters in field-name order. The four CheckBoxes, three RelativeLayouts, two
   * ImageViews and two LinearLayouts each share a type, so a subclass that swaps two of a kind
   * still compiles but exposes the wrong views.
   */
  public FragmentVideoChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbEmoji, CheckBox cbInCallAudio, CheckBox cbInCallCamera, CheckBox cbInCallVideo,
      EditText etContent, EmojiView evEmoji, GiftView gvGift, ImageView ivSend, ImageView ivSendGift,
      LinearLayout llBottomInput, LinearLayout llRealInput, RelativeLayout rlEmoji,
      RelativeLayout rlMsg, RelativeLayout rlSend, RecyclerView rvVideoChat, View vMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbEmoji = cbEmoji;
    this.cbInCallAudio = cbInCallAudio;
    this.cbInCallCamera = cbInCallCamera;
    this.cbInCallVideo = cbInCallVideo;
    this.etContent = etContent;
    this.evEmoji = evEmoji;
    this.gvGift = gvGift;
    this.ivSend = ivSend;
    this.ivSendGift = ivSendGift;
    this.llBottomInput = llBottomInput;
    this.llRealInput = llRealInput;
    this.rlEmoji = rlEmoji;
    this.rlMsg = rlMsg;
    this.rlSend = rlSend;
    this.rvVideoChat = rvVideoChat;
    this.vMask = vMask;
  }

  @NonNull
  public static FragmentVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. Root also supplies its layout params.
    return ViewDataBinding.<FragmentVideoChatBinding>inflateInternal(inflater, LayoutRes.fragment_video_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout_ attributes unresolved, so the caller must add the
    // view and set its params.
    return ViewDataBinding.<FragmentVideoChatBinding>inflateInternal(inflater, LayoutRes.fragment_video_chat, null, false, component);
  }

  public static FragmentVideoChatBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_video_chat layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binder found for this layout id is a FragmentVideoChatBinding.
    return (FragmentVideoChatBinding)bind(component, view, LayoutRes.fragment_video_chat);
  }
}
