/*
 * Binds a recharge item layout by mapping seven id-bearing views into an 8-slot array, with slot 0
 * as the root RelativeLayout. The private constructor casts each slot and passes the views to the
 * superclass in its parameter order. No variables or observed fields are handled, so the rebind
 * cycle only sets mDirtyFlags in invalidateAll and clears it in executeBindings.
 */
package com.lanmelix.util.databinding;

import app.res.ViewIds;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRechargeModelFourBindingImpl extends ItemRechargeModelFourBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 match the indices the private constructor reads. The array size of 8 leaves
        // slot 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.rbll_content, 1);
        sViewsWithIds.put(ViewIds.tv_product_name, 2);
        sViewsWithIds.put(ViewIds.tv_symbol, 3);
        sViewsWithIds.put(ViewIds.tv_money, 4);
        sViewsWithIds.put(ViewIds.iv_select, 5);
        sViewsWithIds.put(ViewIds.rl_discount, 6);
        sViewsWithIds.put(ViewIds.tv_discount, 7);
    }
    /**
     * With all bits set, hasPendingBindings is true from construction until the first pass.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemRechargeModelFourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array. It resolves no included layouts because
        // sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRechargeModelFourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. For example, ivSelect is slot 5 and rbllContent
        // is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.lanmelix.util.ui.RoundBorderLinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root is a RelativeLayout here. Its layout tag is cleared and this binding is
        // attached to root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a binding pass.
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
        // Accepts every variable id without keeping the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pending state, since there is nothing else to bind.
            mDirtyFlags = 0;
        }
    }
}
