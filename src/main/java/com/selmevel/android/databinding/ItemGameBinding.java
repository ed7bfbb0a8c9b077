/*
 * Exposes the four views with ids in the item_game layout (a banner image, a LinearLayout and two
 * TextViews) as final fields. Static inflate overloads build the tree from LayoutRes.item_game
 * through ViewDataBinding.inflateInternal, and bind wraps a view that already exists. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() and so behave the same
 * as the deprecated ones given that value.
 */
package com.selmevel.android.databinding;

import app.chat.resources.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Fields are the views of the item_game layout that have an id; the root view is kept by
 * the subclass.
 */
public abstract class ItemGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGameBanner;

  @NonNull
  public final LinearLayout llGamePlay;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGamePopularity;

  public ItemGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGameBanner, LinearLayout llGamePlay, TextView tvGameName,
      TextView tvGamePopularity) {
    // Stores the four views passed by the subclass. The fields are final, so they name the same
    // views for the binding's whole life.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGameBanner = ivGameBanner;
    this.llGamePlay = llGamePlay;
    this.tvGameName = tvGameName;
    this.tvGamePopularity = tvGamePopularity;
  }

  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemGameBinding>inflateInternal(inflater, LayoutRes.item_game, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is unattached and the caller must add
    // it to a container.
    return ViewDataBinding.<ItemGameBinding>inflateInternal(inflater, LayoutRes.item_game, null, false, component);
  }

  public static ItemGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated item_game layout.
    return (ItemGameBinding)bind(component, view, LayoutRes.item_game);
  }
}
