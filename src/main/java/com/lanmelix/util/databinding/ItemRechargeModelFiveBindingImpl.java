/*
 * Binds a recharge item layout by mapping eight id-bearing views into a 9-slot array and passing
 * them, cast to their widget types, to the superclass. Slot 0 is the root LinearLayout, which this
 * class keeps for itself. No variables or observed fields are handled, so binding only sets and
 * clears a single dirty flag: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it.
 */
package com.lanmelix.util.databinding;

import app.res.ViewIds;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRechargeModelFiveBindingImpl extends ItemRechargeModelFiveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 must match the indices cast in the private constructor. The array size of 9
        // leaves index 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.rbll_content, 1);
        sViewsWithIds.put(ViewIds.tv_product_name, 2);
        sViewsWithIds.put(ViewIds.ll_un_off, 3);
        sViewsWithIds.put(ViewIds.tv_symbol, 4);
        sViewsWithIds.put(ViewIds.tv_un_off_money, 5);
        sViewsWithIds.put(ViewIds.iv_select, 6);
        sViewsWithIds.put(ViewIds.rl_discount, 7);
        sViewsWithIds.put(ViewIds.tv_discount, 8);
    }
    /**
     * Every bit starts set, so a binding is pending from construction until executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRechargeModelFiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is null, so mapBindings resolves no included layouts, only the views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemRechargeModelFiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, ivSelect comes from slot 6
        // and llUnOff from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.lanmelix.util.ui.RoundBorderLinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root's layout tag after mapping, then attaches this binding to root through
        // setRootTag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first binding pass.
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
        // Every variable id is reported as set, yet nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work a binding pass does here.
            mDirtyFlags = 0;
        }
    }
}
