/*
 * Builds the concrete home-screen binding. The constructor walks the inflated tree once with
 * mapBindings, placing the root at slot 0 and each view with an id at the slot given by the static
 * table. It then passes those views to the parent in the parent's parameter order. There are no
 * variables or observed fields, so the only state is a dirty flag: invalidateAll sets it and asks
 * for a rebind, hasPendingBindings reports it, and executeBindings clears it without touching any
 * view.
 */
package com.selmevel.android.databinding;

import app.chat.resources.ViewIds;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 14 go to views with ids; a view added to the layout needs an entry here, a
        // larger array size below and a matching constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.rg_nav, 1);
        sViewsWithIds.put(ViewIds.crb_for_you, 2);
        sViewsWithIds.put(ViewIds.crb_video, 3);
        sViewsWithIds.put(ViewIds.crb_match, 4);
        sViewsWithIds.put(ViewIds.crb_game, 5);
        sViewsWithIds.put(ViewIds.crb_message, 6);
        sViewsWithIds.put(ViewIds.crb_mine, 7);
        sViewsWithIds.put(ViewIds.vp2_content, 8);
        sViewsWithIds.put(ViewIds.rl_video, 9);
        sViewsWithIds.put(ViewIds.rl_free, 10);
        sViewsWithIds.put(ViewIds.rl_game, 11);
        sViewsWithIds.put(ViewIds.rl_message, 12);
        sViewsWithIds.put(ViewIds.v_message, 13);
        sViewsWithIds.put(ViewIds.tv_unread, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root slot plus the 14 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: crbForYou is bindings[2]
        // and crbGame is bindings[5] because crb_for_you and crb_game map to 2 and 5 above.
        super(bindingComponent, root, 0
            , (com.lanmelix.util.ui.CustomRadioButton) bindings[2]
            , (com.lanmelix.util.ui.CustomRadioButton) bindings[5]
            , (com.lanmelix.util.ui.CustomRadioButton) bindings[4]
            , (com.lanmelix.util.ui.CustomRadioButton) bindings[6]
            , (com.lanmelix.util.ui.CustomRadioButton) bindings[7]
            , (com.lanmelix.util.ui.CustomRadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout marker tag that mapBindings used to recognise the root, then
        // setRootTag stores this binding on the root so it can be found from the view.
        this.mboundView0.setTag(null);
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
        // Reads the flag under the same lock that invalidateAll and executeBindings take when they
        // write it.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
