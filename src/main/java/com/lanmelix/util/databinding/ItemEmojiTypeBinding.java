/*
 * Binds the item_emoji_type layout, a FrameLayout root with one TextView, through view binding.
 * Inflation always passes through bind, so a layout that lacks the TextView makes both inflate and
 * bind throw a NullPointerException that names the missing ID.
 */
package com.lanmelix.util.databinding;

import app.res.ViewIds;
import app.res.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEmojiTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemEmojiTypeTvEmoji;

  private ItemEmojiTypeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemEmojiTypeTvEmoji) {
    this.rootView = rootView;
    this.itemEmojiTypeTvEmoji = itemEmojiTypeTvEmoji;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmojiTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false leaves the new root detached, so the caller must add
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmojiTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_emoji_type, parent, false);
    if (attachToParent) {
      // The root is added here instead of letting the inflater attach it, so that bind still
      // receives the item root rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmojiTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so the error can name it.
    int id;
    missingId: {
      id = ViewIds.item_emoji_type_tv_emoji;
      TextView itemEmojiTypeTvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (itemEmojiTypeTvEmoji == null) {
        break missingId;
      }

      return new ItemEmojiTypeBinding((FrameLayout) rootView, itemEmojiTypeTvEmoji);
    }
    // Reached only after the break. getResourceName turns the numeric ID into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
