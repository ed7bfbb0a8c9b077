/*
 * Gives typed access to the match-animation layout under a RelativeLayout root: top and bottom
 * RoundBorderLinearLayouts and top and bottom ImageViews. inflate inflates detached, adds the root
 * to the parent only when attachToParent is true, and passes it to bind. bind looks up four
 * children in the order bottom image, top image, bottom container, top container. It builds the
 * binding only when all four exist.
 */
package com.lanmelix.util.databinding;

import app.res.ViewIds;
import app.res.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelix.util.ui.RoundBorderLinearLayout;

public final class ViewMessageMatchAnimatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView viewMessageMatchAnimatorIvBottom;

  @NonNull
  public final ImageView viewMessageMatchAnimatorIvTop;

  @NonNull
  public final RoundBorderLinearLayout viewMessageMatchAnimatorRbllBottom;

  @NonNull
  public final RoundBorderLinearLayout viewMessageMatchAnimatorRbllTop;

  /**
   * Private so instances come only from bind, which has already checked every reference against
   * null.
   */
  private ViewMessageMatchAnimatorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView viewMessageMatchAnimatorIvBottom,
      @NonNull ImageView viewMessageMatchAnimatorIvTop,
      @NonNull RoundBorderLinearLayout viewMessageMatchAnimatorRbllBottom,
      @NonNull RoundBorderLinearLayout viewMessageMatchAnimatorRbllTop) {
    this.rootView = rootView;
    this.viewMessageMatchAnimatorIvBottom = viewMessageMatchAnimatorIvBottom;
    this.viewMessageMatchAnimatorIvTop = viewMessageMatchAnimatorIvTop;
    this.viewMessageMatchAnimatorRbllBottom = viewMessageMatchAnimatorRbllBottom;
    this.viewMessageMatchAnimatorRbllTop = viewMessageMatchAnimatorRbllTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageMatchAnimatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessageMatchAnimatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching later keeps the layout parameters the parent supplies. It
    // also avoids inflate returning the parent instead of the inflated root.
    View root = inflater.inflate(LayoutIds.view_message_match_animator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageMatchAnimatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order fixes which ID is reported: if both image views are absent, the message names
      // the iv_bottom ID, because the search stops at the first null.
      id = ViewIds.view_message_match_animator_iv_bottom;
      ImageView viewMessageMatchAnimatorIvBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewMessageMatchAnimatorIvBottom == null) {
        break missingId;
      }

      id = ViewIds.view_message_match_animator_iv_top;
      ImageView viewMessageMatchAnimatorIvTop = ViewBindings.findChildViewById(rootView, id);
      if (viewMessageMatchAnimatorIvTop == null) {
        break missingId;
      }

      id = ViewIds.view_message_match_animator_rbll_bottom;
      // findChildViewById is generic, so the result is cast to RoundBorderLinearLayout at
      // assignment. A view with this ID but another class throws ClassCastException instead of
      // breaking out.
      RoundBorderLinearLayout viewMessageMatchAnimatorRbllBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewMessageMatchAnimatorRbllBottom == null) {
        break missingId;
      }

      id = ViewIds.view_message_match_animator_rbll_top;
      RoundBorderLinearLayout viewMessageMatchAnimatorRbllTop = ViewBindings.findChildViewById(rootView, id);
      if (viewMessageMatchAnimatorRbllTop == null) {
        break missingId;
      }

      return new ViewMessageMatchAnimatorBinding((RelativeLayout) rootView,
          viewMessageMatchAnimatorIvBottom, viewMessageMatchAnimatorIvTop,
          viewMessageMatchAnimatorRbllBottom, viewMessageMatchAnimatorRbllTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
