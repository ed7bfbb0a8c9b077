/*
 * Concrete binding for the recall item. It finds the RoundBorderLinearLayout root and three
 * id-marked views with a single tree walk and passes them up to the parent fields. A long flag
 * tracks a pending rebind: invalidateAll sets it to 1 and requests a rebind, and executeBindings
 * resets it to 0 without touching any view, since no variables are bound.
 */
package com.lanmelix.util.databinding;

import app.res.ViewIds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmelix.util.ui.RoundBorderLinearLayout;

public class ItemRecallBindingImpl extends ItemRecallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so iv_avatar goes to bindings[1], tv_name to bindings[2] and
        // tv_call_back to bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_avatar, 1);
        sViewsWithIds.put(ViewIds.tv_name, 2);
        sViewsWithIds.put(ViewIds.tv_call_back, 3);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final RoundBorderLinearLayout rbllRoot;

    public ItemRecallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRecallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes ivAvatar, tvCallBack, tvName, so the slots are read as 1, 3, 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The cast requires the layout's root to be a RoundBorderLinearLayout; otherwise
        // construction throws ClassCastException.
        this.rbllRoot = (com.lanmelix.util.ui.RoundBorderLinearLayout) bindings[0];
        this.rbllRoot.setTag(null);
        setRootTag(root);
        // The flags end nonzero here, so a fresh binding reports pending work until
        // executeBindings runs.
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
            // Any nonzero value, including the initial -1 or the 1 set by invalidateAll, counts as
            // pending.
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
            // Clearing the flag under the lock is the whole rebind, since this layout writes no
            // values into its views.
            mDirtyFlags = 0;
        }
    }
}
