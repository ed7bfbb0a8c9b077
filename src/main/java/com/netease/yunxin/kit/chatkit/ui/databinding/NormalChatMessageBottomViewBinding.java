/*
 * Binds the normal_chat_message_bottom_view layout: a LinearLayout root with 24 required children.
 * These include three check boxes, a RecyclerView, a ViewPager2, a ConstraintLayout Group, an
 * EmojiView, a GiftView, an EditText inside several frame layouts, a RecordView, reply widgets,
 * four image views and a plain top view. Both inflate overloads pass the new root to bind, which
 * looks up the children in a fixed order and stops at the first one it cannot find, throwing with
 * that id's name. The constructor is private and only bind calls it, so every public field holds a
 * view from the same inflated tree, and none is null.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lanmelix.util.emoji.EmojiView;
import com.lanmelix.util.ui.chat.gift.GiftView;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.normal.view.RecordView;
import com.netease.yunxin.kit.common.ui.widgets.RoundFrameLayout;

public final class NormalChatMessageBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbEmoji;

  @NonNull
  public final CheckBox cbImage;

  @NonNull
  public final CheckBox cbVoice;

  @NonNull
  public final RecyclerView chatMessageActionContainer;

  @NonNull
  public final ViewPager2 chatMessageActionsPanel;

  /**
   * A ConstraintLayout Group is itself a View, so it is found by id like the others. It only
   * refers to other views, so setting its visibility changes those views rather than anything
   * drawn by the Group.
   */
  @NonNull
  public final Group chatMessageEditInput;

  @NonNull
  public final EmojiView chatMessageEmoji;

  @NonNull
  public final GiftView chatMessageGift;

  @NonNull
  public final LinearLayout chatMessageInputBarLayout;

  @NonNull
  public final FrameLayout chatMessageInputContainer;

  @NonNull
  public final EditText chatMessageInputEt;

  @NonNull
  public final RoundFrameLayout chatMessageInputLayout;

  @NonNull
  public final FrameLayout chatMessageInputLeftContainer;

  @NonNull
  public final FrameLayout chatMessageInputRightContainer;

  @NonNull
  public final ConstraintLayout chatMessageInputRoot;

  @NonNull
  public final RecordView chatMessageRecordView;

  @NonNull
  public final TextView chatMessageVoiceInTip;

  @NonNull
  public final ImageView ivReplyClose;

  @NonNull
  public final ImageView ivSendChat;

  @NonNull
  public final ImageView ivSendGift;

  @NonNull
  public final ImageView ivSendVideo;

  @NonNull
  public final LinearLayout llyReply;

  @NonNull
  public final TextView tvReplyContent;

  /**
   * Typed only as View, so callers need a cast to use any subclass methods on it.
   */
  @NonNull
  public final View vTop;

  /**
   * Takes all 24 children in the order bind finds them. Adding a view to the layout for this
   * binding means adding a parameter, a field, an assignment and a lookup in bind together, or the
   * argument list in bind no longer lines up.
   */
  private NormalChatMessageBottomViewBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbEmoji, @NonNull CheckBox cbImage, @NonNull CheckBox cbVoice,
      @NonNull RecyclerView chatMessageActionContainer,
      @NonNull ViewPager2 chatMessageActionsPanel, @NonNull Group chatMessageEditInput,
      @NonNull EmojiView chatMessageEmoji, @NonNull GiftView chatMessageGift,
      @NonNull LinearLayout chatMessageInputBarLayout,
      @NonNull FrameLayout chatMessageInputContainer, @NonNull EditText chatMessageInputEt,
      @NonNull RoundFrameLayout chatMessageInputLayout,
      @NonNull FrameLayout chatMessageInputLeftContainer,
      @NonNull FrameLayout chatMessageInputRightContainer,
      @NonNull ConstraintLayout chatMessageInputRoot, @NonNull RecordView chatMessageRecordView,
      @NonNull TextView chatMessageVoiceInTip, @NonNull ImageView ivReplyClose,
      @NonNull ImageView ivSendChat, @NonNull ImageView ivSendGift, @NonNull ImageView ivSendVideo,
      @NonNull LinearLayout llyReply, @NonNull TextView tvReplyContent, @NonNull View vTop) {
    this.rootView = rootView;
    this.cbEmoji = cbEmoji;
    this.cbImage = cbImage;
    this.cbVoice = cbVoice;
    this.chatMessageActionContainer = chatMessageActionContainer;
    this.chatMessageActionsPanel = chatMessageActionsPanel;
    this.chatMessageEditInput = chatMessageEditInput;
    this.chatMessageEmoji = chatMessageEmoji;
    this.chatMessageGift = chatMessageGift;
    this.chatMessageInputBarLayout = chatMessageInputBarLayout;
    this.chatMessageInputContainer = chatMessageInputContainer;
    this.chatMessageInputEt = chatMessageInputEt;
    this.chatMessageInputLayout = chatMessageInputLayout;
    this.chatMessageInputLeftContainer = chatMessageInputLeftContainer;
    this.chatMessageInputRightContainer = chatMessageInputRightContainer;
    this.chatMessageInputRoot = chatMessageInputRoot;
    this.chatMessageRecordView = chatMessageRecordView;
    this.chatMessageVoiceInTip = chatMessageVoiceInTip;
    this.ivReplyClose = ivReplyClose;
    this.ivSendChat = ivSendChat;
    this.ivSendGift = ivSendGift;
    this.ivSendVideo = ivSendVideo;
    this.llyReply = llyReply;
    this.tvReplyContent = tvReplyContent;
    this.vTop = vTop;
  }

  /**
   * Returns the LinearLayout that bind received. When inflate was called with attachToParent
   * false, callers must add this view to a parent themselves.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalChatMessageBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalChatMessageBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so it returns the inflated root, which bind needs, rather
    // than parent. Attaching is done by hand afterwards, which requires a non-null parent whenever
    // attachToParent is true; otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.normal_chat_message_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalChatMessageBottomViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in declaration order and the first null ends them. For example, if only
      // iv_send_gift is absent, the first 19 lookups succeed, the 20th sets id to
      // R.id.iv_send_gift and breaks out, and the exception names that id. A later missing id
      // would go unreported until this one is present.
      id = R.id.cb_emoji;
      // findChildViewById is generic, so the type check happens at this assignment. A view that
      // has this id but is of another class throws ClassCastException here rather than being
      // reported as missing.
      CheckBox cbEmoji = ViewBindings.findChildViewById(rootView, id);
      if (cbEmoji == null) {
        break missingId;
      }

      id = R.id.cb_image;
      CheckBox cbImage = ViewBindings.findChildViewById(rootView, id);
      if (cbImage == null) {
        break missingId;
      }

      id = R.id.cb_voice;
      CheckBox cbVoice = ViewBindings.findChildViewById(rootView, id);
      if (cbVoice == null) {
        break missingId;
      }

      id = R.id.chat_message_action_container;
      RecyclerView chatMessageActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageActionContainer == null) {
        break missingId;
      }

      id = R.id.chat_message_actions_panel;
      ViewPager2 chatMessageActionsPanel = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageActionsPanel == null) {
        break missingId;
      }

      id = R.id.chat_message_edit_input;
      Group chatMessageEditInput = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageEditInput == null) {
        break missingId;
      }

      id = R.id.chat_message_emoji;
      // EmojiView and GiftView are view classes from another package; the lookup treats them like
      // any other view and still requires the id to be present.
      EmojiView chatMessageEmoji = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageEmoji == null) {
        break missingId;
      }

      id = R.id.chat_message_gift;
      GiftView chatMessageGift = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageGift == null) {
        break missingId;
      }

      id = R.id.chat_message_input_bar_layout;
      LinearLayout chatMessageInputBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageInputBarLayout == null) {
        break missingId;
      }

      id = R.id.chat_message_input_container;
      FrameLayout chatMessageInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageInputContainer == null) {
        break missingId;
      }

      id = R.id.chat_message_input_et;
      EditText chatMessageInputEt = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageInputEt == null) {
        break missingId;
      }

      id = R.id.chat_message_input_layout;
      RoundFrameLayout chatMessageInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageInputLayout == null) {
        break missingId;
      }

      id = R.id.chat_message_input_left_container;
      FrameLayout chatMessageInputLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageInputLeftContainer == null) {
        break missingId;
      }

      id = R.id.chat_message_input_right_container;
      // The left and right input containers are two separate required FrameLayouts, and each must
      // exist even if a caller leaves it empty.
      FrameLayout chatMessageInputRightContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageInputRightContainer == null) {
        break missingId;
      }

      id = R.id.chat_message_input_root;
      // This ConstraintLayout is a child found under the root, not the root itself, so the root
      // stays a LinearLayout.
      ConstraintLayout chatMessageInputRoot = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageInputRoot == null) {
        break missingId;
      }

      id = R.id.chat_message_record_view;
      RecordView chatMessageRecordView = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageRecordView == null) {
        break missingId;
      }

      id = R.id.chat_message_voice_in_tip;
      TextView chatMessageVoiceInTip = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageVoiceInTip == null) {
        break missingId;
      }

      id = R.id.iv_reply_close;
      ImageView ivReplyClose = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyClose == null) {
        break missingId;
      }

      id = R.id.iv_send_chat;
      ImageView ivSendChat = ViewBindings.findChildViewById(rootView, id);
      if (ivSendChat == null) {
        break missingId;
      }

      id = R.id.iv_send_gift;
      ImageView ivSendGift = ViewBindings.findChildViewById(rootView, id);
      if (ivSendGift == null) {
        break missingId;
      }

      id = R.id.iv_send_video;
      ImageView ivSendVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivSendVideo == null) {
        break missingId;
      }

      id = R.id.llyReply;
      LinearLayout llyReply = ViewBindings.findChildViewById(rootView, id);
      if (llyReply == null) {
        break missingId;
      }

      id = R.id.tvReplyContent;
      TextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.v_top;
      // Declared as plain View, so a view of any class with this id passes the lookup.
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null. The root cast throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new NormalChatMessageBottomViewBinding((LinearLayout) rootView, cbEmoji, cbImage,
          cbVoice, chatMessageActionContainer, chatMessageActionsPanel, chatMessageEditInput,
          chatMessageEmoji, chatMessageGift, chatMessageInputBarLayout, chatMessageInputContainer,
          chatMessageInputEt, chatMessageInputLayout, chatMessageInputLeftContainer,
          chatMessageInputRightContainer, chatMessageInputRoot, chatMessageRecordView,
          chatMessageVoiceInTip, ivReplyClose, ivSendChat, ivSendGift, ivSendVideo, llyReply,
          tvReplyContent, vTop);
    }
    // getResourceName returns the package:type/entry form. It throws Resources.NotFoundException
    // instead if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
