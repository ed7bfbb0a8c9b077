/*
 * Binds the item_gift layout through view binding: a FrameLayout root holding an image, three
 * TextViews, a plain LinearLayout and two RoundBorderLinearLayouts. Inflation always ends in bind,
 * which searches for the seven views one after another and builds the binding only when every one
 * is found. The single id variable tracks which lookup is running. A failed search therefore
 * leaves it naming the view that broke the chain, and the thrown message reports that ID.
 */
package com.lanmelix.util.databinding;

import app.res.ViewIds;
import app.res.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelix.util.ui.RoundBorderLinearLayout;

public final class ItemGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemGiftIvGift;

  @NonNull
  public final LinearLayout itemGiftLlUnselect;

  @NonNull
  public final RoundBorderLinearLayout itemGiftRbllBottom;

  @NonNull
  public final RoundBorderLinearLayout itemGiftRbllTop;

  @NonNull
  public final TextView itemGiftTvMoney;

  @NonNull
  public final TextView itemGiftTvName;

  @NonNull
  public final TextView itemGiftTvSend;

  /**
   * Private so that instances come only from bind, which has already checked that none of the
   * views passed in is null.
   */
  private ItemGiftBinding(@NonNull FrameLayout rootView, @NonNull ImageView itemGiftIvGift,
      @NonNull LinearLayout itemGiftLlUnselect, @NonNull RoundBorderLinearLayout itemGiftRbllBottom,
      @NonNull RoundBorderLinearLayout itemGiftRbllTop, @NonNull TextView itemGiftTvMoney,
      @NonNull TextView itemGiftTvName, @NonNull TextView itemGiftTvSend) {
    this.rootView = rootView;
    this.itemGiftIvGift = itemGiftIvGift;
    this.itemGiftLlUnselect = itemGiftLlUnselect;
    this.itemGiftRbllBottom = itemGiftRbllBottom;
    this.itemGiftRbllTop = itemGiftRbllTop;
    this.itemGiftTvMoney = itemGiftTvMoney;
    this.itemGiftTvName = itemGiftTvName;
    this.itemGiftTvSend = itemGiftTvSend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // If attachToParent is true and the parent is null, addView throws. If attachToParent is
    // false, the parent only shapes the layout parameters.
    View root = inflater.inflate(LayoutIds.item_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID so the error can name it.
    int id;
    missingId: {
      // Lookups stop at the first absent view. For example, if the image is found but
      // item_gift_ll_unselect is not, id still holds item_gift_ll_unselect at the break. The later
      // views are never searched, and the exception names that ID.
      id = ViewIds.item_gift_iv_gift;
      ImageView itemGiftIvGift = ViewBindings.findChildViewById(rootView, id);
      if (itemGiftIvGift == null) {
        break missingId;
      }

      id = ViewIds.item_gift_ll_unselect;
      LinearLayout itemGiftLlUnselect = ViewBindings.findChildViewById(rootView, id);
      if (itemGiftLlUnselect == null) {
        break missingId;
      }

      id = ViewIds.item_gift_rbll_bottom;
      RoundBorderLinearLayout itemGiftRbllBottom = ViewBindings.findChildViewById(rootView, id);
      if (itemGiftRbllBottom == null) {
        break missingId;
      }

      id = ViewIds.item_gift_rbll_top;
      RoundBorderLinearLayout itemGiftRbllTop = ViewBindings.findChildViewById(rootView, id);
      if (itemGiftRbllTop == null) {
        break missingId;
      }

      id = ViewIds.item_gift_tv_money;
      TextView itemGiftTvMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemGiftTvMoney == null) {
        break missingId;
      }

      id = ViewIds.item_gift_tv_name;
      TextView itemGiftTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemGiftTvName == null) {
        break missingId;
      }

      id = ViewIds.item_gift_tv_send;
      TextView itemGiftTvSend = ViewBindings.findChildViewById(rootView, id);
      if (itemGiftTvSend == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root cast fails with ClassCastException
      // if the layout's top view is not a FrameLayout.
      return new ItemGiftBinding((FrameLayout) rootView, itemGiftIvGift, itemGiftLlUnselect,
          itemGiftRbllBottom, itemGiftRbllTop, itemGiftTvMoney, itemGiftTvName, itemGiftTvSend);
    }
    // getResourceName converts the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
