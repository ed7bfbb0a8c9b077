/*
 * Builds the unlock dialog's binding from an inflated tree. mapBindings walks the views once and
 * fills a seven-slot array, with the root in slot 0 and the six ID'd views in slots 1 to 6 as
 * numbered in the static map. The private constructor then casts each slot into the matching
 * superclass field. A dirty flag guarded by the instance lock records pending work, but with no
 * variables bound executeBindings only resets it.
 */
package com.lanmelix.util.databinding;

import app.res.ViewIds;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class DialogUnlockBindingImpl extends DialogUnlockBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers drive the casts in the private constructor; adding an ID means a new
        // slot here, a matching cast, and a larger array size passed to mapBindings.
        sViewsWithIds.put(ViewIds.iv_unlock_top, 1);
        sViewsWithIds.put(ViewIds.ll_unlock, 2);
        sViewsWithIds.put(ViewIds.tv_unlock_title, 3);
        sViewsWithIds.put(ViewIds.tv_unlock_money, 4);
        sViewsWithIds.put(ViewIds.rbll_pay, 5);
        sViewsWithIds.put(ViewIds.iv_close, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogUnlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is the six mapped IDs plus the root's slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogUnlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slots appear out of sequence:
        // ivClose takes bindings[6] because iv_close maps to 6, and tvUnlockTitle takes
        // bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.lanmelix.util.ui.RoundBorderLinearLayout) bindings[2]
            , (com.lanmelix.util.ui.RoundBorderLinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's plain tag is cleared once mapping is done; setRootTag then attaches this
        // binding to the root so a later bind on the same view can find it.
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
