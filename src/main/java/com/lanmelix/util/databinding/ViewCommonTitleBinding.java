/*
 * Gives typed access to the views of the common title bar layout, which has a RelativeLayout root.
 * inflate creates the layout and passes its root to bind. bind looks up five required children by
 * id in a fixed order and builds the holder only if all of them are found. The first missing one
 * ends the lookup and is reported by resource name in a NullPointerException.
 */
package com.lanmelix.util.databinding;

import app.res.ViewIds;
import app.res.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewCommonTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView viewCommonTitleIvBack;

  @NonNull
  public final ImageView viewCommonTitleIvMenu;

  @NonNull
  public final RelativeLayout viewCommonTitleRlBack;

  @NonNull
  public final RelativeLayout viewCommonTitleRlMenu;

  @NonNull
  public final TextView viewCommonTitleTvTitle;

  /**
   * Only bind calls this, after checking each view for null.
   */
  private ViewCommonTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView viewCommonTitleIvBack, @NonNull ImageView viewCommonTitleIvMenu,
      @NonNull RelativeLayout viewCommonTitleRlBack, @NonNull RelativeLayout viewCommonTitleRlMenu,
      @NonNull TextView viewCommonTitleTvTitle) {
    this.rootView = rootView;
    this.viewCommonTitleIvBack = viewCommonTitleIvBack;
    this.viewCommonTitleIvMenu = viewCommonTitleIvMenu;
    this.viewCommonTitleRlBack = viewCommonTitleRlBack;
    this.viewCommonTitleRlMenu = viewCommonTitleRlMenu;
    this.viewCommonTitleTvTitle = viewCommonTitleTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the bar without a parent, leaving its placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps inflate returning the bar's root instead of the parent; attaching is
    // done below only on request, and parent must be non-null then.
    View root = inflater.inflate(LayoutIds.view_common_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonTitleBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error path can name it.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing only the first, the back
      // image, is reported.
      id = ViewIds.view_common_title_iv_back;
      ImageView viewCommonTitleIvBack = ViewBindings.findChildViewById(rootView, id);
      if (viewCommonTitleIvBack == null) {
        break missingId;
      }

      id = ViewIds.view_common_title_iv_menu;
      ImageView viewCommonTitleIvMenu = ViewBindings.findChildViewById(rootView, id);
      if (viewCommonTitleIvMenu == null) {
        break missingId;
      }

      id = ViewIds.view_common_title_rl_back;
      RelativeLayout viewCommonTitleRlBack = ViewBindings.findChildViewById(rootView, id);
      if (viewCommonTitleRlBack == null) {
        break missingId;
      }

      id = ViewIds.view_common_title_rl_menu;
      RelativeLayout viewCommonTitleRlMenu = ViewBindings.findChildViewById(rootView, id);
      if (viewCommonTitleRlMenu == null) {
        break missingId;
      }

      id = ViewIds.view_common_title_tv_title;
      TextView viewCommonTitleTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewCommonTitleTvTitle == null) {
        break missingId;
      }

      // The cast needs the given root to be a RelativeLayout, else a ClassCastException is thrown.
      return new ViewCommonTitleBinding((RelativeLayout) rootView, viewCommonTitleIvBack,
          viewCommonTitleIvMenu, viewCommonTitleRlBack, viewCommonTitleRlMenu,
          viewCommonTitleTvTitle);
    }
    // Runs only after a break; id still holds the value of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
