/*
 * Creates the native ad binding from an inflated tree whose root is itself the ad container.
 * mapBindings fills an eight-slot array, with the root in slot 0 and the seven ID'd children in
 * slots 1 to 7. The private constructor casts each slot into a superclass field. Because the root
 * becomes nativeAdView, there is no separate root field, and the dirty flag only marks a pending
 * pass that has nothing to bind.
 */
package com.lanmelix.util.databinding;

import app.res.ViewIds;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class FragmentGoogleAdNativeBindingImpl extends FragmentGoogleAdNativeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each ID maps to its slot in the bindings array; these numbers must agree with the casts
        // in the private constructor.
        sViewsWithIds.put(ViewIds.ad_media, 1);
        sViewsWithIds.put(ViewIds.ad_app_icon, 2);
        sViewsWithIds.put(ViewIds.ad_headline, 3);
        sViewsWithIds.put(ViewIds.ad_body, 4);
        sViewsWithIds.put(ViewIds.ll_ad_call_to_action, 5);
        sViewsWithIds.put(ViewIds.ad_call_to_action, 6);
        sViewsWithIds.put(ViewIds.ll_recharge_vip, 7);
    }

    public FragmentGoogleAdNativeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is the seven mapped IDs plus the root's slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentGoogleAdNativeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: adAppIcon takes bindings[2] because
        // ad_app_icon maps to 2, and nativeAdView takes bindings[0], the root.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.gms.ads.nativead.MediaView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.gms.ads.nativead.NativeAdView) bindings[0]
            );
        // Clears the root's plain tag through the nativeAdView field, which is the same view as
        // root, before setRootTag attaches this binding.
        this.nativeAdView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // hasPendingBindings reads the flag under the same lock, so once this reset runs it
        // reports false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
