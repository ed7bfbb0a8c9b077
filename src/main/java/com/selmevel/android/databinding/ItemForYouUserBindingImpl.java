/*
 * Maps a layout of eleven views, a root RelativeLayout and ten children with ids, into typed
 * fields in a single tree walk at construction. The constructor fills the slots through
 * mapBindings and hands slots 1 to 10 to the superclass. It then links this binding to the root
 * and marks it dirty. With no bound variables, the dirty bit is the only state: invalidateAll sets
 * it, executeBindings clears it and hasPendingBindings reports it.
 */
package com.selmevel.android.databinding;

import app.chat.resources.ViewIds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemForYouUserBindingImpl extends ItemForYouUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root RelativeLayout; the views with ids follow in layout order.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are the indexes the private constructor reads. A new view with an id needs
        // slot 11, a count of 12 in the constructor above and a matching argument in the super
        // call.
        sViewsWithIds.put(ViewIds.iv_avatar, 1);
        sViewsWithIds.put(ViewIds.rbll_status_container, 2);
        sViewsWithIds.put(ViewIds.rbll_status, 3);
        sViewsWithIds.put(ViewIds.tv_status, 4);
        sViewsWithIds.put(ViewIds.tv_name, 5);
        sViewsWithIds.put(ViewIds.iv_vip, 6);
        sViewsWithIds.put(ViewIds.iv_safe, 7);
        sViewsWithIds.put(ViewIds.iv_country, 8);
        sViewsWithIds.put(ViewIds.iv_msg, 9);
        sViewsWithIds.put(ViewIds.rl_call, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemForYouUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is the root plus the 10 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemForYouUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the superclass parameter order, not slot order. Slot 1 (iv_avatar) is
        // first, then slots 8, 9, 7 and 6 for the other images. A type change in the layout makes
        // the matching cast fail.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.lanmelix.util.ui.RoundBorderLinearLayout) bindings[3]
            , (com.lanmelix.util.ui.RoundBorderLinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag that mapBindings read from the root. setRootTag then stores this
        // binding on the root, so lookups of that view return this instance.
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
            // The flag is nonzero from construction, because invalidateAll runs there, until
            // executeBindings sets it to 0.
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
