/*
 * Exposes typed references to the eight views of a native ad layout, including the ad container
 * itself, plus static factories that inflate that layout or bind to an existing inflated copy. The
 * convenience overloads fill in DataBindingUtil's default component and forward to deprecated
 * overloads. Those pass the fragment_google_ad_native layout ID to ViewDataBinding, whose concrete
 * binding supplies the views through the constructor.
 */
package com.lanmelix.util.databinding;

import app.res.LayoutIds;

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

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class FragmentGoogleAdNativeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView adAppIcon;
    @NonNull
    public final TextView adBody;
    @NonNull
    public final TextView adCallToAction;
    @NonNull
    public final TextView adHeadline;
    /**
     * MediaView comes from the Google Mobile Ads native ad package, so the layout must declare
     * that exact class at this ID for the subclass cast to succeed.
     */
    @NonNull
    public final MediaView adMedia;
    @NonNull
    public final LinearLayout llAdCallToAction;
    @NonNull
    public final LinearLayout llRechargeVip;
    /**
     * Filled from slot 0 of the mapped bindings, so it is the layout's root rather than a child,
     * and the other seven views sit inside it.
     */
    @NonNull
    public final NativeAdView nativeAdView;

    /**
     * Each view is stored once and never reassigned; the subclass passes a local field count of 0
     * because nothing observable is tracked.
     */
    public FragmentGoogleAdNativeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView adAppIcon, TextView adBody, TextView adCallToAction,
        TextView adHeadline, MediaView adMedia, LinearLayout llAdCallToAction,
        LinearLayout llRechargeVip, NativeAdView nativeAdView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adMedia = adMedia;
        this.llAdCallToAction = llAdCallToAction;
        this.llRechargeVip = llRechargeVip;
        this.nativeAdView = nativeAdView;
    }

    @NonNull
    public static FragmentGoogleAdNativeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null if none was ever set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGoogleAdNativeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGoogleAdNativeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGoogleAdNativeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_google_ad_native under root, attaching it only when attachToRoot is
        // true.
        return ViewDataBinding.<FragmentGoogleAdNativeBinding>inflateInternal(inflater, LayoutIds.fragment_google_ad_native, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentGoogleAdNativeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container.
        return ViewDataBinding.<FragmentGoogleAdNativeBinding>inflateInternal(inflater, LayoutIds.fragment_google_ad_native, null, false, component);
    }

    @Deprecated
    public static FragmentGoogleAdNativeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_google_ad_native, whose
        // binding is of this type.
        return (FragmentGoogleAdNativeBinding)bind(component, view, LayoutIds.fragment_google_ad_native);
    }
}
