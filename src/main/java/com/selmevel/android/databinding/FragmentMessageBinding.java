/*
 * Stores references to 21 views of the fragment_message layout as final fields, among them four
 * MessageMatchAnimatorView instances, two RadioButtons, a RecyclerView, a SwipeRefreshLayout and a
 * ScrollView. Static inflate and bind factories return an instance bound to that layout. Each
 * overload without a component argument forwards to its component-taking twin with
 * DataBindingUtil.getDefaultComponent(), and only the twins reach ViewDataBinding, always passing
 * LayoutRes.fragment_message. A subclass performs the view lookup and supplies the views in
 * constructor order.
 */
package com.selmevel.android.databinding;

import app.chat.resources.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanmelix.util.ui.MessageMatchAnimatorView;
import com.lanmelix.util.ui.RoundBorderLinearLayout;

/**
 * Abstract, so callers only ever hold a concrete subclass obtained through inflate or bind.
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final MessageMatchAnimatorView avAvatar1;

  @NonNull
  public final MessageMatchAnimatorView avAvatar2;

  @NonNull
  public final MessageMatchAnimatorView avAvatar3;

  @NonNull
  public final MessageMatchAnimatorView avAvatar4;

  @NonNull
  public final FrameLayout flConversationContainer;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivMessageMenu;

  @NonNull
  public final ImageView ivNotifyClose;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llMessageTop;

  @NonNull
  public final LinearLayout llNotify;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Declared as a plain ScrollView, so only ScrollView methods are reachable through this field
   * without a cast.
   */
  @NonNull
  public final ScrollView messageConversationNestedScroller;

  @NonNull
  public final RadioButton rbChat;

  @NonNull
  public final RadioButton rbVideo;

  @NonNull
  public final RoundBorderLinearLayout rbllNotify;

  @NonNull
  public final RelativeLayout rlGoMatch;

  @NonNull
  public final RelativeLayout rlGoRecharge;

  @NonNull
  public final RecyclerView rvVideoRecords;

  @NonNull
  public final SwipeRefreshLayout srlVideoRecords;

  /**
   * Declared as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View vLlTopTop;

  /**
   * View parameters follow alphabetical field-name order. With four ImageView, three LinearLayout,
   * two RadioButton and two RelativeLayout parameters, a misplaced argument of the same type
   * compiles but binds the wrong view.
   */
  public FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MessageMatchAnimatorView avAvatar1, MessageMatchAnimatorView avAvatar2,
      MessageMatchAnimatorView avAvatar3, MessageMatchAnimatorView avAvatar4,
      FrameLayout flConversationContainer, ImageView ivChat, ImageView ivMessageMenu,
      ImageView ivNotifyClose, ImageView ivVideo, LinearLayout llMessageTop, LinearLayout llNotify,
      LinearLayout llTop, ScrollView messageConversationNestedScroller, RadioButton rbChat,
      RadioButton rbVideo, RoundBorderLinearLayout rbllNotify, RelativeLayout rlGoMatch,
      RelativeLayout rlGoRecharge, RecyclerView rvVideoRecords, SwipeRefreshLayout srlVideoRecords,
      View vLlTopTop) {
    // The count sizes the base class's table of observed fields; the subclass in this package
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.avAvatar1 = avAvatar1;
    this.avAvatar2 = avAvatar2;
    this.avAvatar3 = avAvatar3;
    this.avAvatar4 = avAvatar4;
    this.flConversationContainer = flConversationContainer;
    this.ivChat = ivChat;
    this.ivMessageMenu = ivMessageMenu;
    this.ivNotifyClose = ivNotifyClose;
    this.ivVideo = ivVideo;
    this.llMessageTop = llMessageTop;
    this.llNotify = llNotify;
    this.llTop = llTop;
    this.messageConversationNestedScroller = messageConversationNestedScroller;
    this.rbChat = rbChat;
    this.rbVideo = rbVideo;
    this.rbllNotify = rbllNotify;
    this.rlGoMatch = rlGoMatch;
    this.rlGoRecharge = rlGoRecharge;
    this.rvVideoRecords = rvVideoRecords;
    this.srlVideoRecords = srlVideoRecords;
    this.vLlTopTop = vLlTopTop;
  }

  /**
   * When attachToRoot is false, root still provides layout params, but the caller must add the
   * view to it.
   */
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to fragment_message; inflateInternal returns the binding created for
    // the inflated view.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, LayoutRes.fragment_message, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, leaving the returned root detached.
   */
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, LayoutRes.fragment_message, null, false, component);
  }

  /**
   * The view must come from fragment_message, because the overload below casts the result to this
   * type.
   */
  public static FragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's static bind with this layout id and casts what it returns.
    return (FragmentMessageBinding)bind(component, view, LayoutRes.fragment_message);
  }
}
