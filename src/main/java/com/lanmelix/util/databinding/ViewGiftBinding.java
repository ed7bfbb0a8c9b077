/*
 * Gives typed access to the gift panel layout under a RelativeLayout root: a RecyclerView of gifts
 * plus balance and recharge TextViews. inflate inflates detached, attaches to the parent only on
 * request, then delegates to bind. bind resolves the three children in order and either returns
 * the binding or throws, naming the first missing ID.
 */
package com.lanmelix.util.databinding;

import app.res.ViewIds;
import app.res.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView viewGiftRvGifts;

  @NonNull
  public final TextView viewGiftTvBalance;

  @NonNull
  public final TextView viewGiftTvRecharge;

  private ViewGiftBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView viewGiftRvGifts,
      @NonNull TextView viewGiftTvBalance, @NonNull TextView viewGiftTvRecharge) {
    this.rootView = rootView;
    this.viewGiftRvGifts = viewGiftRvGifts;
    this.viewGiftTvBalance = viewGiftTvBalance;
    this.viewGiftTvRecharge = viewGiftTvRecharge;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false; the result is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.view_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the constructor and falls through to the throw, with
    // id left at the view that failed.
    missingId: {
      id = ViewIds.view_gift_rv_gifts;
      RecyclerView viewGiftRvGifts = ViewBindings.findChildViewById(rootView, id);
      if (viewGiftRvGifts == null) {
        break missingId;
      }

      id = ViewIds.view_gift_tv_balance;
      TextView viewGiftTvBalance = ViewBindings.findChildViewById(rootView, id);
      if (viewGiftTvBalance == null) {
        break missingId;
      }

      id = ViewIds.view_gift_tv_recharge;
      TextView viewGiftTvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (viewGiftTvRecharge == null) {
        break missingId;
      }

      return new ViewGiftBinding((RelativeLayout) rootView, viewGiftRvGifts, viewGiftTvBalance,
          viewGiftTvRecharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never receives a binding with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
