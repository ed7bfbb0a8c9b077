/*
 * View binding for one conversation list row. bind looks up nine child views by id under the root
 * and takes the root itself as the tenth. It keeps all of them as public final fields for the
 * row's view holder to fill. The first lookup that fails ends the search and raises a
 * NullPointerException naming that id, so a half-filled binding never exists.
 */
package com.netease.yunxin.kit.conversationkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelix.util.ui.RoundBorderLinearLayout;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.conversationkit.ui.R;

/**
 * The root is a RoundBorderLinearLayout, exposed both through getRoot and as rbllRoot.
 */
public final class ConversationViewHolderBinding implements ViewBinding {
  @NonNull
  private final RoundBorderLinearLayout rootView;

  @NonNull
  public final TextView aitTv;

  @NonNull
  public final ContactAvatarView avatarView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final ImageView muteIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RoundBorderLinearLayout rbllAvatar;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final RoundBorderLinearLayout rbllRoot;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView unreadTv;

  private ConversationViewHolderBinding(@NonNull RoundBorderLinearLayout rootView,
      @NonNull TextView aitTv, @NonNull ContactAvatarView avatarView,
      @NonNull LinearLayout contentLayout, @NonNull TextView messageTv, @NonNull ImageView muteIv,
      @NonNull TextView nameTv, @NonNull RoundBorderLinearLayout rbllAvatar,
      @NonNull RoundBorderLinearLayout rbllRoot, @NonNull TextView timeTv,
      @NonNull TextView unreadTv) {
    this.rootView = rootView;
    this.aitTv = aitTv;
    this.avatarView = avatarView;
    this.contentLayout = contentLayout;
    this.messageTv = messageTv;
    this.muteIv = muteIv;
    this.nameTv = nameTv;
    this.rbllAvatar = rbllAvatar;
    this.rbllRoot = rbllRoot;
    this.timeTv = timeTv;
    this.unreadTv = unreadTv;
  }

  @Override
  @NonNull
  public RoundBorderLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so that bind receives the row's own root; the view is added to
    // parent below only when requested.
    View root = inflater.inflate(R.layout.conversation_view_holder, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id at the missing id and jumps past the return to the exception.
    // Lookups follow field-name order, so if both muteIv and timeTv were absent the message would
    // name muteIv.
    missingId: {
      id = R.id.aitTv;
      TextView aitTv = ViewBindings.findChildViewById(rootView, id);
      if (aitTv == null) {
        break missingId;
      }

      id = R.id.avatarView;
      ContactAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.messageTv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.muteIv;
      ImageView muteIv = ViewBindings.findChildViewById(rootView, id);
      if (muteIv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.rbll_avatar;
      RoundBorderLinearLayout rbllAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rbllAvatar == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is taken by a cast instead. It
      // needs no missing check, but the layout's top element must be a RoundBorderLinearLayout.
      RoundBorderLinearLayout rbllRoot = (RoundBorderLinearLayout) rootView;

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.unreadTv;
      TextView unreadTv = ViewBindings.findChildViewById(rootView, id);
      if (unreadTv == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as rbllRoot.
      return new ConversationViewHolderBinding((RoundBorderLinearLayout) rootView, aitTv,
          avatarView, contentLayout, messageTv, muteIv, nameTv, rbllAvatar, rbllRoot, timeTv,
          unreadTv);
    }
    // getResourceName turns the failed id into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
