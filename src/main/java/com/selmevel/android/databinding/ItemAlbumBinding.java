/*
 * Holds the one view with an id in the item_album layout and offers static ways to get a binding
 * for it. The inflate overloads create the view tree from LayoutRes.item_album through
 * ViewDataBinding.inflateInternal, and bind wraps a view that already exists. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.selmevel.android.databinding;

import app.chat.resources.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Fields are the views of the item_album layout that have an id; the root view is kept by
 * the subclass.
 */
public abstract class ItemAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAlbum;

  public ItemAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAlbum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlbum = ivAlbum;
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it. With true, the new tree becomes a child of root.
    return ViewDataBinding.<ItemAlbumBinding>inflateInternal(inflater, LayoutRes.item_album, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root has no parent and the caller
    // must attach it.
    return ViewDataBinding.<ItemAlbumBinding>inflateInternal(inflater, LayoutRes.item_album, null, false, component);
  }

  public static ItemAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated item_album layout.
    return (ItemAlbumBinding)bind(component, view, LayoutRes.item_album);
  }
}
