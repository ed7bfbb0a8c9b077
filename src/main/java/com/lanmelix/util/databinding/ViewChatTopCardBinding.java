/*
 * Gives typed access to the views of the chat top card layout without data binding. The inflate
 * overloads create the layout and hand its root to bind. bind looks up each of twelve required
 * children by id in a fixed order and only then builds the immutable holder. A missing child stops
 * the search at once, and its resource name goes into a NullPointerException, so a layout edit
 * that drops or renames one of these ids fails on the first bind rather than leaving a null field.
 */
package com.lanmelix.util.databinding;

import app.res.ViewIds;
import app.res.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelix.util.ui.GenderView;

public final class ViewChatTopCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GenderView viewChatTopCardGvGender;

  @NonNull
  public final ImageView viewChatTopCardIvAlbum1;

  @NonNull
  public final ImageView viewChatTopCardIvAlbum2;

  @NonNull
  public final ImageView viewChatTopCardIvAvatar;

  @NonNull
  public final ImageView viewChatTopCardIvCountry;

  @NonNull
  public final ImageView viewChatTopCardIvPlay;

  @NonNull
  public final ImageView viewChatTopCardIvSafe;

  @NonNull
  public final ImageView viewChatTopCardIvVideo;

  @NonNull
  public final ImageView viewChatTopCardIvVip;

  @NonNull
  public final RelativeLayout viewChatTopCardRlVideo;

  @NonNull
  public final TextView viewChatTopCardTvCountry;

  @NonNull
  public final TextView viewChatTopCardTvUnlock;

  /**
   * Private so that instances come only from bind, which has checked every argument for null.
   */
  private ViewChatTopCardBinding(@NonNull LinearLayout rootView,
      @NonNull GenderView viewChatTopCardGvGender, @NonNull ImageView viewChatTopCardIvAlbum1,
      @NonNull ImageView viewChatTopCardIvAlbum2, @NonNull ImageView viewChatTopCardIvAvatar,
      @NonNull ImageView viewChatTopCardIvCountry, @NonNull ImageView viewChatTopCardIvPlay,
      @NonNull ImageView viewChatTopCardIvSafe, @NonNull ImageView viewChatTopCardIvVideo,
      @NonNull ImageView viewChatTopCardIvVip, @NonNull RelativeLayout viewChatTopCardRlVideo,
      @NonNull TextView viewChatTopCardTvCountry, @NonNull TextView viewChatTopCardTvUnlock) {
    this.rootView = rootView;
    this.viewChatTopCardGvGender = viewChatTopCardGvGender;
    this.viewChatTopCardIvAlbum1 = viewChatTopCardIvAlbum1;
    this.viewChatTopCardIvAlbum2 = viewChatTopCardIvAlbum2;
    this.viewChatTopCardIvAvatar = viewChatTopCardIvAvatar;
    this.viewChatTopCardIvCountry = viewChatTopCardIvCountry;
    this.viewChatTopCardIvPlay = viewChatTopCardIvPlay;
    this.viewChatTopCardIvSafe = viewChatTopCardIvSafe;
    this.viewChatTopCardIvVideo = viewChatTopCardIvVideo;
    this.viewChatTopCardIvVip = viewChatTopCardIvVip;
    this.viewChatTopCardRlVideo = viewChatTopCardRlVideo;
    this.viewChatTopCardTvCountry = viewChatTopCardTvCountry;
    this.viewChatTopCardTvUnlock = viewChatTopCardTvUnlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatTopCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot to its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatTopCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, so inflate returns the card's own root
    // rather than the parent. A non-null parent still supplies the layout params, and the root is
    // then added by hand.
    View root = inflater.inflate(LayoutIds.view_chat_top_card, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null one throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatTopCardBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Labeled block: every failed lookup breaks out to the error path below, and only when all
    // lookups succeed does the return inside it run.
    missingId: {
      id = ViewIds.view_chat_top_card_gv_gender;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id; the result type is inferred from the local variable.
      GenderView viewChatTopCardGvGender = ViewBindings.findChildViewById(rootView, id);
      if (viewChatTopCardGvGender == null) {
        break missingId;
      }

      id = ViewIds.view_chat_top_card_iv_album1;
      ImageView viewChatTopCardIvAlbum1 = ViewBindings.findChildViewById(rootView, id);
      if (viewChatTopCardIvAlbum1 == null) {
        break missingId;
      }

      id = ViewIds.view_chat_top_card_iv_album2;
      ImageView viewChatTopCardIvAlbum2 = ViewBindings.findChildViewById(rootView, id);
      if (viewChatTopCardIvAlbum2 == null) {
        break missingId;
      }

      id = ViewIds.view_chat_top_card_iv_avatar;
      ImageView viewChatTopCardIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewChatTopCardIvAvatar == null) {
        break missingId;
      }

      id = ViewIds.view_chat_top_card_iv_country;
      ImageView viewChatTopCardIvCountry = ViewBindings.findChildViewById(rootView, id);
      if (viewChatTopCardIvCountry == null) {
        break missingId;
      }

      id = ViewIds.view_chat_top_card_iv_play;
      ImageView viewChatTopCardIvPlay = ViewBindings.findChildViewById(rootView, id);
      if (viewChatTopCardIvPlay == null) {
        break missingId;
      }

      id = ViewIds.view_chat_top_card_iv_safe;
      ImageView viewChatTopCardIvSafe = ViewBindings.findChildViewById(rootView, id);
      if (viewChatTopCardIvSafe == null) {
        break missingId;
      }

      id = ViewIds.view_chat_top_card_iv_video;
      ImageView viewChatTopCardIvVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewChatTopCardIvVideo == null) {
        break missingId;
      }

      id = ViewIds.view_chat_top_card_iv_vip;
      ImageView viewChatTopCardIvVip = ViewBindings.findChildViewById(rootView, id);
      if (viewChatTopCardIvVip == null) {
        break missingId;
      }

      id = ViewIds.view_chat_top_card_rl_video;
      RelativeLayout viewChatTopCardRlVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewChatTopCardRlVideo == null) {
        break missingId;
      }

      id = ViewIds.view_chat_top_card_tv_country;
      TextView viewChatTopCardTvCountry = ViewBindings.findChildViewById(rootView, id);
      if (viewChatTopCardTvCountry == null) {
        break missingId;
      }

      id = ViewIds.view_chat_top_card_tv_unlock;
      TextView viewChatTopCardTvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (viewChatTopCardTvUnlock == null) {
        break missingId;
      }

      // Every local here is non-null, since each one passed its check above.
      return new ViewChatTopCardBinding((LinearLayout) rootView, viewChatTopCardGvGender,
          viewChatTopCardIvAlbum1, viewChatTopCardIvAlbum2, viewChatTopCardIvAvatar,
          viewChatTopCardIvCountry, viewChatTopCardIvPlay, viewChatTopCardIvSafe,
          viewChatTopCardIvVideo, viewChatTopCardIvVip, viewChatTopCardRlVideo,
          viewChatTopCardTvCountry, viewChatTopCardTvUnlock);
    }
    // Reached only through a break, with id still set to the first missing view; getResourceName
    // turns it into a readable package, type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
