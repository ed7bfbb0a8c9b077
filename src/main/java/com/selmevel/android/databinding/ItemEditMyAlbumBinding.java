/*
 * Holds the two images of the edit-album item, the album picture and a delete icon. Static methods
 * build the binding either by inflating the item_edit_my_album layout or by wrapping an inflated
 * view. The three-argument inflate, the one-argument inflate and bind add DataBindingUtil's
 * default component and delegate to the deprecated overloads, which call into ViewDataBinding.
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

public abstract class ItemEditMyAlbumBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAlbum;
    @NonNull
    public final ImageView ivDel;

    public ItemEditMyAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivAlbum, ImageView ivDel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAlbum = ivAlbum;
        this.ivDel = ivDel;
    }

    @NonNull
    public static ItemEditMyAlbumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEditMyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the new root detached, as if inflated with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEditMyAlbumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemEditMyAlbumBinding>inflateInternal(inflater, LayoutRes.item_edit_my_album, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemEditMyAlbumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemEditMyAlbumBinding>inflateInternal(inflater, LayoutRes.item_edit_my_album, null, false, component);
    }

    public static ItemEditMyAlbumBinding bind(@NonNull View view) {
        // Expects a view inflated from the edit-album layout; ViewDataBinding's bind is given that
        // layout id and its result is cast.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEditMyAlbumBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemEditMyAlbumBinding)bind(component, view, LayoutRes.item_edit_my_album);
    }
}
