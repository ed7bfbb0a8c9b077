/*
 * Concrete binding for the information-completion layout. It maps 16 view ids to array slots, lets
 * mapBindings fill a 17-slot array from the view tree, and passes the cast slots to the parent
 * constructor. A one-bit dirty flag, set by invalidateAll and cleared by executeBindings, is the
 * only state; there are no variables or observed fields to bind.
 */
package com.selmevel.android.databinding;

import app.chat.resources.ViewIds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCompleteInformationBindingImpl extends ActivityCompleteInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.ctv_tit, 1);
        sViewsWithIds.put(ViewIds.iv_photo, 2);
        sViewsWithIds.put(ViewIds.rl_male, 3);
        sViewsWithIds.put(ViewIds.rbll_male, 4);
        sViewsWithIds.put(ViewIds.tv_male, 5);
        sViewsWithIds.put(ViewIds.iv_male, 6);
        sViewsWithIds.put(ViewIds.rl_female, 7);
        sViewsWithIds.put(ViewIds.rbll_female, 8);
        sViewsWithIds.put(ViewIds.tv_female, 9);
        sViewsWithIds.put(ViewIds.iv_female, 10);
        sViewsWithIds.put(ViewIds.tv_gender_tip, 11);
        sViewsWithIds.put(ViewIds.et_name, 12);
        sViewsWithIds.put(ViewIds.iv_name, 13);
        sViewsWithIds.put(ViewIds.rbll_birthday, 14);
        sViewsWithIds.put(ViewIds.tv_birthday, 15);
        sViewsWithIds.put(ViewIds.bt_next, 16);
    }
    /**
     * The root here is a NestedScrollView, unlike the call layout's RelativeLayout, and the cast
     * of slot 0 depends on that.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityCompleteInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must be filled before super can receive the views, hence the delegation to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCompleteInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters rather than the slots. bindings[16] (bt_next)
        // comes first because btNext is the first field, and bindings[10] (iv_female) precedes
        // bindings[6] (iv_male) because ivFemale precedes ivMale.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (com.lanmelix.util.ui.CommonTitleView) bindings[1]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (com.lanmelix.util.ui.RoundBorderLinearLayout) bindings[14]
            , (com.lanmelix.util.ui.RoundBorderLinearLayout) bindings[8]
            , (com.lanmelix.util.ui.RoundBorderLinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's plain tag once mapping is done, then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with bit 0 set and a first pass scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use; the lock guards it against concurrent
                // invalidation and execution.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones pattern, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never signals a change, since no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is updated during the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
