/*
 * Gives typed access to the emoji layout's two RecyclerViews under its LinearLayout root. Both
 * inflate overloads inflate the layout detached, optionally attach it, and hand the root to bind.
 * bind resolves each child in a fixed order and constructs the binding only if every one is found.
 */
package com.lanmelix.util.databinding;

import app.res.ViewIds;
import app.res.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewEmojiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView viewEmojiRvEmoji;

  @NonNull
  public final RecyclerView viewEmojiRvEmojiType;

  private ViewEmojiBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView viewEmojiRvEmoji, @NonNull RecyclerView viewEmojiRvEmojiType) {
    this.rootView = rootView;
    this.viewEmojiRvEmoji = viewEmojiRvEmoji;
    this.viewEmojiRvEmojiType = viewEmojiRvEmojiType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lends layout parameters here; attaching happens separately
    // below.
    View root = inflater.inflate(LayoutIds.view_emoji, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmojiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID that was not
      // found. The first missing view in this order is the one reported.
      id = ViewIds.view_emoji_rv_emoji;
      RecyclerView viewEmojiRvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (viewEmojiRvEmoji == null) {
        break missingId;
      }

      id = ViewIds.view_emoji_rv_emoji_type;
      RecyclerView viewEmojiRvEmojiType = ViewBindings.findChildViewById(rootView, id);
      if (viewEmojiRvEmojiType == null) {
        break missingId;
      }

      return new ViewEmojiBinding((LinearLayout) rootView, viewEmojiRvEmoji, viewEmojiRvEmojiType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
