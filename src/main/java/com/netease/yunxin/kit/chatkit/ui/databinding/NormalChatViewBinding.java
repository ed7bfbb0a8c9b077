/*
 * Binds the normal_chat_view layout, whose root is a LinearLayout, to sixteen typed child views:
 * five FrameLayouts, a BackTitleBar, a CommonTitleView, a ChatTopCardView, a MessageBottomLayout,
 * a ChatMessageListView, a NestedScrollView, an ImageView, a LinearLayout and three TextViews.
 * Both inflate overloads build the tree and pass its root to bind, which finds each child by id in
 * a fixed order. A binding is returned only when all sixteen are found. Otherwise the first
 * missing id stops the lookups and raises a NullPointerException carrying that id's resource name.
 * Instances keep nothing but these final references.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelix.util.ui.CommonTitleView;
import com.lanmelix.util.ui.chat.ChatTopCardView;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.normal.view.MessageBottomLayout;
import com.netease.yunxin.kit.chatkit.ui.view.message.ChatMessageListView;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

/**
 * The constructor is private, so every instance is produced by bind with all views present.
 */
public final class NormalChatViewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout chatViewBody;

  @NonNull
  public final FrameLayout chatViewBodyBottom;

  @NonNull
  public final FrameLayout chatViewBodyTop;

  @NonNull
  public final FrameLayout chatViewBottom;

  /**
   * chatViewTitle and ctvTitle are separate title views of different classes. Both are required,
   * and this binding shows or hides neither.
   */
  @NonNull
  public final BackTitleBar chatViewTitle;

  @NonNull
  public final FrameLayout chatViewTitleLayout;

  @NonNull
  public final CommonTitleView ctvTitle;

  @NonNull
  public final ChatTopCardView flTopCard;

  @NonNull
  public final MessageBottomLayout inputView;

  @NonNull
  public final ImageView ivChatMessageTip;

  @NonNull
  public final LinearLayout llChatMessageTip;

  @NonNull
  public final ChatMessageListView messageView;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final TextView tvInputTip;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvUnLock;

  /**
   * Reached only from bind after all sixteen lookups succeed, so every argument is non-null.
   */
  private NormalChatViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout chatViewBody, @NonNull FrameLayout chatViewBodyBottom,
      @NonNull FrameLayout chatViewBodyTop, @NonNull FrameLayout chatViewBottom,
      @NonNull BackTitleBar chatViewTitle, @NonNull FrameLayout chatViewTitleLayout,
      @NonNull CommonTitleView ctvTitle, @NonNull ChatTopCardView flTopCard,
      @NonNull MessageBottomLayout inputView, @NonNull ImageView ivChatMessageTip,
      @NonNull LinearLayout llChatMessageTip, @NonNull ChatMessageListView messageView,
      @NonNull NestedScrollView sv, @NonNull TextView tvInputTip,
      @NonNull TextView tvNotification, @NonNull TextView tvUnLock) {
    this.rootView = rootView;
    this.chatViewBody = chatViewBody;
    this.chatViewBodyBottom = chatViewBodyBottom;
    this.chatViewBodyTop = chatViewBodyTop;
    this.chatViewBottom = chatViewBottom;
    this.chatViewTitle = chatViewTitle;
    this.chatViewTitleLayout = chatViewTitleLayout;
    this.ctvTitle = ctvTitle;
    this.flTopCard = flTopCard;
    this.inputView = inputView;
    this.ivChatMessageTip = ivChatMessageTip;
    this.llChatMessageTip = llChatMessageTip;
    this.messageView = messageView;
    this.sv = sv;
    this.tvInputTip = tvInputTip;
    this.tvNotification = tvNotification;
    this.tvUnLock = tvUnLock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root itself, which bind needs; parent, if present,
    // only provides the layout params for that root.
    View root = inflater.inflate(R.layout.normal_chat_view, parent, false);
    // Adding to parent here means a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalChatViewBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    // Each view is searched among rootView's children and their descendants, never rootView
    // itself. Field names are the camelCase forms of the XML ids (chat_view_body becomes
    // chatViewBody), while the error text uses the XML form.
    missingId: {
      id = R.id.chat_view_body;
      FrameLayout chatViewBody = ViewBindings.findChildViewById(rootView, id);
      if (chatViewBody == null) {
        break missingId;
      }

      id = R.id.chat_view_body_bottom;
      FrameLayout chatViewBodyBottom = ViewBindings.findChildViewById(rootView, id);
      if (chatViewBodyBottom == null) {
        break missingId;
      }

      id = R.id.chat_view_body_top;
      FrameLayout chatViewBodyTop = ViewBindings.findChildViewById(rootView, id);
      if (chatViewBodyTop == null) {
        break missingId;
      }

      id = R.id.chat_view_bottom;
      FrameLayout chatViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (chatViewBottom == null) {
        break missingId;
      }

      id = R.id.chat_view_title;
      BackTitleBar chatViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatViewTitle == null) {
        break missingId;
      }

      id = R.id.chat_view_title_layout;
      FrameLayout chatViewTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatViewTitleLayout == null) {
        break missingId;
      }

      id = R.id.ctv_title;
      CommonTitleView ctvTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctvTitle == null) {
        break missingId;
      }

      id = R.id.fl_top_card;
      ChatTopCardView flTopCard = ViewBindings.findChildViewById(rootView, id);
      if (flTopCard == null) {
        break missingId;
      }

      id = R.id.inputView;
      MessageBottomLayout inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.iv_chat_message_tip;
      ImageView ivChatMessageTip = ViewBindings.findChildViewById(rootView, id);
      if (ivChatMessageTip == null) {
        break missingId;
      }

      id = R.id.ll_chat_message_tip;
      LinearLayout llChatMessageTip = ViewBindings.findChildViewById(rootView, id);
      if (llChatMessageTip == null) {
        break missingId;
      }

      id = R.id.messageView;
      ChatMessageListView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_input_tip;
      TextView tvInputTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTip == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tv_un_lock;
      TextView tvUnLock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnLock == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type makes bind
      // fail here after all lookups succeeded.
      return new NormalChatViewBinding((LinearLayout) rootView, chatViewBody, chatViewBodyBottom,
          chatViewBodyTop, chatViewBottom, chatViewTitle, chatViewTitleLayout, ctvTitle, flTopCard,
          inputView, ivChatMessageTip, llChatMessageTip, messageView, sv, tvInputTip,
          tvNotification, tvUnLock);
    }
    // Example: if only tv_un_lock is absent, the fifteen earlier lookups succeed and id holds
    // R.id.tv_un_lock. The message then ends with a "package:id/tv_un_lock" name rather than the
    // field name tvUnLock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
