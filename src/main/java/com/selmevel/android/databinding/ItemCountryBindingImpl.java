/*
 * Binds the country item layout, whose root is the bordered container itself, so rbllCountry
 * doubles as the root view. The view lookup happens once in the constructor. Afterwards only a
 * dirty-flag word changes, set by invalidateAll and cleared by executeBindings, which touches no
 * view.
 */
package com.selmevel.android.databinding;

import app.chat.resources.ViewIds;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCountryBindingImpl extends ItemCountryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The label gets slot 1 and the flag image slot 2, which is why the constructor passes
        // bindings[2] first to match the base constructor's image-first parameter order.
        sViewsWithIds.put(ViewIds.tv_country, 1);
        sViewsWithIds.put(ViewIds.iv_country, 2);
    }

    private long mDirtyFlags = -1L;

    public ItemCountryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the two tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCountryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.lanmelix.util.ui.RoundBorderLinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.rbllCountry.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any state with a single bit before requestRebind, keeping
                // hasPendingBindings true until the scheduled executeBindings resets it to zero.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
