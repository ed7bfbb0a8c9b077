/*
 * Wraps the item_emoji layout, a FrameLayout root with one TextView, using plain view binding
 * rather than data binding. Both inflate overloads go through bind, which looks up the TextView by
 * ID and throws if it is absent, so every instance holds a non-null view.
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

public final class ItemEmojiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemEmojiTvEmoji;

  private ItemEmojiBinding(@NonNull FrameLayout rootView, @NonNull TextView itemEmojiTvEmoji) {
    this.rootView = rootView;
    this.itemEmojiTvEmoji = itemEmojiTvEmoji;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout parameters. The explicit
    // addView then attaches the root, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmojiBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so the error can name it.
    int id;
    missingId: {
      id = ViewIds.item_emoji_tv_emoji;
      TextView itemEmojiTvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (itemEmojiTvEmoji == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ItemEmojiBinding((FrameLayout) rootView, itemEmojiTvEmoji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
