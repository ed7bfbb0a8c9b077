/*
 * Binds a recharge item layout by finding its fourteen id-bearing views once, in the constructor,
 * and passing them to the superclass as typed fields. The static table gives each view id a slot
 * in the array that mapBindings fills, and slot 0 holds the root LinearLayout. No variables or
 * observed fields are handled, so the rebind cycle only toggles mDirtyFlags. invalidateAll sets it
 * and requests a rebind, and executeBindings clears it again.
 */
package com.lanmelix.util.databinding;

import app.res.ViewIds;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRechargeModeThreeBindingImpl extends ItemRechargeModeThreeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 14 must match the indices the private constructor casts. The array
        // mapBindings builds has 15 entries, one more than the largest slot, because index 0 is
        // kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.ll_count_down, 1);
        sViewsWithIds.put(ViewIds.tv_recharge_tip, 2);
        sViewsWithIds.put(ViewIds.rbll_content, 3);
        sViewsWithIds.put(ViewIds.tv_product_name, 4);
        sViewsWithIds.put(ViewIds.ll_discount, 5);
        sViewsWithIds.put(ViewIds.tv_discount, 6);
        sViewsWithIds.put(ViewIds.rbll_recharge_tip1, 7);
        sViewsWithIds.put(ViewIds.tv_recharge_tip1, 8);
        sViewsWithIds.put(ViewIds.rbll_recharge_tip2, 9);
        sViewsWithIds.put(ViewIds.tv_recharge_tip2, 10);
        sViewsWithIds.put(ViewIds.tv_off_real_money_symbol, 11);
        sViewsWithIds.put(ViewIds.tv_off_real_money, 12);
        sViewsWithIds.put(ViewIds.tv_off_money, 13);
        sViewsWithIds.put(ViewIds.iv_select, 14);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRechargeModeThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and fills a 15-slot array, guided by
        // sViewsWithIds. No included layouts are resolved because sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemRechargeModeThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the superclass constructor's parameter order, not slot order.
        // For example, the ImageView comes from slot 14 and the RelativeLayout from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.lanmelix.util.ui.RoundBorderLinearLayout) bindings[3]
            , (com.lanmelix.util.ui.RoundBorderLinearLayout) bindings[7]
            , (com.lanmelix.util.ui.RoundBorderLinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing the root's tag removes the layout marker after mapBindings has read it.
        // setRootTag then attaches this binding to root so it can be looked up from the view
        // later.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit is used, and any nonzero value is enough for
                // hasPendingBindings to return true.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it inline.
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
        // Reports success for any variable id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate. Clearing the flags under the lock ends the
            // pending state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
}
