/*
 * Exposes the two views of the dft message item, a LinearLayout container and the text view inside
 * it, with static helpers that create the binding. The inflating overloads go through
 * ViewDataBinding.inflateInternal with the item_dft_message layout id, while bind wraps a view
 * that already exists. Overloads without a component use DataBindingUtil's default one.
 */
package com.selmevel.android.databinding;

import app.chat.resources.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDftMessageBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final TextView tvContent;

    public ItemDftMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llContent, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.tvContent = tvContent;
    }

    @NonNull
    public static ItemDftMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDftMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDftMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDftMessageBinding>inflateInternal(inflater, LayoutRes.item_dft_message, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemDftMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemDftMessageBinding>inflateInternal(inflater, LayoutRes.item_dft_message, null, false, component);
    }

    public static ItemDftMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDftMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses the views already inflated, so no new views are created; the cast assumes the
        // view's layout is item_dft_message.
        return (ItemDftMessageBinding)bind(component, view, LayoutRes.item_dft_message);
    }
}
