/*
 * Builds the concrete FragmentMineBinding, whose root is a NestedScrollView holding 25 views with
 * ids. mapBindings fills a 26-slot array, and the private constructor casts each slot to its view
 * type and passes all 25 to the base constructor. One dirty flag under the instance lock marks
 * whether a rebind pass is pending. Nothing is bound, so invalidateAll schedules a pass that only
 * clears the flag. The slot numbers in sViewsWithIds, the array size and the indexes read in the
 * constructor must change together when the layout gains or loses a view.
 */
package com.selmevel.android.databinding;

import app.chat.resources.ViewIds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root NestedScrollView; the views with ids follow in layout order.
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are slot indexes. The indexes must stay unique and below
        // the array size passed to mapBindings.
        sViewsWithIds.put(ViewIds.iv_avatar, 1);
        sViewsWithIds.put(ViewIds.tv_name, 2);
        sViewsWithIds.put(ViewIds.iv_vip, 3);
        sViewsWithIds.put(ViewIds.iv_safe, 4);
        sViewsWithIds.put(ViewIds.gv_gender, 5);
        sViewsWithIds.put(ViewIds.iv_country, 6);
        sViewsWithIds.put(ViewIds.tv_country, 7);
        sViewsWithIds.put(ViewIds.cv_edit, 8);
        sViewsWithIds.put(ViewIds.rl_buy_coin, 9);
        sViewsWithIds.put(ViewIds.rbll_recharge, 10);
        sViewsWithIds.put(ViewIds.tv_money, 11);
        sViewsWithIds.put(ViewIds.rl_buy_vip, 12);
        sViewsWithIds.put(ViewIds.rbll_vip, 13);
        sViewsWithIds.put(ViewIds.ll_credit, 14);
        sViewsWithIds.put(ViewIds.rbll_credit, 15);
        sViewsWithIds.put(ViewIds.tv_credit, 16);
        sViewsWithIds.put(ViewIds.ll_read_me, 17);
        sViewsWithIds.put(ViewIds.tv_visitor, 18);
        sViewsWithIds.put(ViewIds.iv_read_me1, 19);
        sViewsWithIds.put(ViewIds.iv_read_me2, 20);
        sViewsWithIds.put(ViewIds.iv_visitor_empty, 21);
        // The four miv_ ids, slots 22 to 25, are cast to ItemView below. The other custom types
        // are GenderView at slot 5 and RoundBorderLinearLayout at slots 8, 10, 13 and 15.
        sViewsWithIds.put(ViewIds.miv_auth, 22);
        sViewsWithIds.put(ViewIds.miv_dft_message, 23);
        sViewsWithIds.put(ViewIds.miv_feedback, 24);
        sViewsWithIds.put(ViewIds.miv_setting, 25);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 26 is the root plus the 25 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. The first is
        // slot 8 (cv_edit), then slot 5 (gv_gender) and slot 1 (iv_avatar), and the last is slot
        // 18 (tv_visitor). Seven ImageView and five TextView arguments share types, so swapping a
        // pair still compiles.
        super(bindingComponent, root, 0
            , (com.lanmelix.util.ui.RoundBorderLinearLayout) bindings[8]
            , (com.lanmelix.util.ui.GenderView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (com.selmevel.android.ui.custom.ItemView) bindings[22]
            , (com.selmevel.android.ui.custom.ItemView) bindings[23]
            , (com.selmevel.android.ui.custom.ItemView) bindings[24]
            , (com.selmevel.android.ui.custom.ItemView) bindings[25]
            , (com.lanmelix.util.ui.RoundBorderLinearLayout) bindings[15]
            , (com.lanmelix.util.ui.RoundBorderLinearLayout) bindings[10]
            , (com.lanmelix.util.ui.RoundBorderLinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            );
        // The layout root must be a NestedScrollView or this cast throws ClassCastException.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Removes the marker tag on the root so its tag slot is free.
        this.mboundView0.setTag(null);
        // Lets a later lookup by the root view return this binding.
        setRootTag(root);
        // Lowers the all-ones start flag to 0x1L and queues the first pass.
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
        // The layout binds no variables, so a pass only clears the dirty flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
