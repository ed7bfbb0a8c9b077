/*
 * Implements the activity_email_login binding for a layout with no variables or expressions, so it
 * only finds views and tracks whether a pass is pending. The static id table gives each view a
 * slot, mapBindings fills an array by those slots, and the private constructor casts each slot and
 * forwards it to the parent. mDirtyFlags, shared by invalidateAll, executeBindings and
 * hasPendingBindings, is always accessed under the instance lock.
 */
package com.selmevel.android.databinding;

import app.chat.resources.ViewIds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityEmailLoginBindingImpl extends ActivityEmailLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root RelativeLayout, so ids use slots 1 to 8; for example ViewIds.bt_again
        // maps to 7 and bindings[7] becomes btAgain.
        sViewsWithIds.put(ViewIds.ll_email, 1);
        sViewsWithIds.put(ViewIds.et_email, 2);
        sViewsWithIds.put(ViewIds.bt_next, 3);
        sViewsWithIds.put(ViewIds.ll_code, 4);
        sViewsWithIds.put(ViewIds.tv_email, 5);
        sViewsWithIds.put(ViewIds.scet_code, 6);
        sViewsWithIds.put(ViewIds.bt_again, 7);
        sViewsWithIds.put(ViewIds.ctv_title, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityEmailLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at index 0 and the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEmailLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so btAgain from slot 7 comes first and
        // ctvTitle from the last slot, 8, comes third.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.lanmelix.util.ui.CommonTitleView) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.lanmelix.util.ui.SingleCharEditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // The root is held privately; clearing its tag and then calling setRootTag leaves this
        // binding stored on root for later bind calls on the same view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending pass so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because no variables exist; any non-zero value means
                // dirty.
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
        // No variable ids are handled; the value is ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (local field count 0), so changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so the pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
