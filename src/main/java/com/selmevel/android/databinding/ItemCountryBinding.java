/*
 * Holds direct references to the three views of the country item layout: a flag image, a bordered
 * container and a label. Static factories either inflate that layout or wrap a view that is
 * already inflated. Every overload ends in ViewDataBinding with the layout resource id, passing
 * DataBindingUtil's default component when the caller gives none.
 */
package com.selmevel.android.databinding;

import app.chat.resources.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmelix.util.ui.RoundBorderLinearLayout;

public abstract class ItemCountryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCountry;
    @NonNull
    public final RoundBorderLinearLayout rbllCountry;
    @NonNull
    public final TextView tvCountry;

    /**
     * The fields are final and set once here, so callers can hold them for the life of the
     * binding.
     */
    public ItemCountryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCountry,
            RoundBorderLinearLayout rbllCountry, TextView tvCountry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCountry = ivCountry;
        this.rbllCountry = rbllCountry;
        this.tvCountry = tvCountry;
    }

    @NonNull
    public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToRoot false, so the caller must add the
        // returned root view to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCountryBinding>inflateInternal(inflater, LayoutRes.item_country, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemCountryBinding>inflateInternal(inflater, LayoutRes.item_country, null, false, component);
    }

    public static ItemCountryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCountryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from the country item layout, since the base bind
        // looks the binding up by that layout id.
        return (ItemCountryBinding)bind(component, view, LayoutRes.item_country);
    }
}
