/*
 * Implements the activity_dft_message binding for a layout that has no variables or expressions:
 * it only locates views and keeps the dirty-flag bookkeeping the base class expects. A static
 * table maps each view id to a slot index, mapBindings fills an array of views by that table, and
 * the private constructor casts each slot to the parent's field type. mDirtyFlags is read and
 * written under the instance lock: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.selmevel.android.databinding;

import app.chat.resources.ViewIds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityDftMessageBindingImpl extends ActivityDftMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root view, so ids start at 1; for example ViewIds.et_content maps to 5,
        // and bindings[5] becomes etContent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ctv_title, 1);
        sViewsWithIds.put(ViewIds.iv_auto, 2);
        sViewsWithIds.put(ViewIds.cb_auth_replay, 3);
        sViewsWithIds.put(ViewIds.rbll_content_template, 4);
        sViewsWithIds.put(ViewIds.et_content, 5);
        sViewsWithIds.put(ViewIds.iv_reply_photo, 6);
        sViewsWithIds.put(ViewIds.rbll_mask, 7);
        sViewsWithIds.put(ViewIds.sl_template_content, 8);
        sViewsWithIds.put(ViewIds.rv_template_content, 9);
        sViewsWithIds.put(ViewIds.tv_submit, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityDftMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at index 0 plus the ten ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDftMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, which is why
        // cbAuthReplay comes first though it sits in slot 3.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (com.lanmelix.util.ui.CommonTitleView) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (com.selmevel.android.ui.custom.ItemView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.lanmelix.util.ui.RoundBorderLinearLayout) bindings[4]
            , (com.lanmelix.util.ui.RoundBorderLinearLayout) bindings[7]
            , (RecyclerView) bindings[9]
            , (com.lanmelix.util.ui.shadow.ShadowLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // The root is kept only privately; its tag is cleared, and setRootTag then records this
        // binding on root so a later bind on the same view can find it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used because no variables exist; any non-zero value means a pass
                // is due.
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
        // No variable ids are handled here; the value is not stored and true is returned for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observable field is registered and none can trigger a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, a binding pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
