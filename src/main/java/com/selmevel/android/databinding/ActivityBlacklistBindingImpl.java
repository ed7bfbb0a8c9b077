/*
 * Concrete binding for the activity_blacklist layout. The constructor locates the root and four
 * views, passes them to the parent, and schedules a first bind. With no variables or observed
 * fields, mDirtyFlags only moves between 1 after invalidateAll and 0 after executeBindings.
 */
package com.selmevel.android.databinding;

import app.chat.resources.ViewIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityBlacklistBindingImpl extends ActivityBlacklistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the view order given here, with slot 0 left for the root, so
        // mapBindings needs 5 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ctv_title, 1);
        sViewsWithIds.put(ViewIds.srl_read_me, 2);
        sViewsWithIds.put(ViewIds.rv_read_me, 3);
        sViewsWithIds.put(ViewIds.ll_empty, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBlacklistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBlacklistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must read the slot its id was mapped to. For example, llEmpty is slot 4 and
        // srlReadMe is slot 2, even though the parent takes them in the opposite order.
        super(bindingComponent, root, 0
            , (com.lanmelix.util.ui.CommonTitleView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is due; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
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
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here, since no expressions are bound;
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
