/*
 * Implements the activity_edit_my_info binding as a pure view holder: there are no variables or
 * expressions, only view lookup and dirty-flag state. A static table assigns each view id a slot,
 * mapBindings gathers the views into an array by those slots, and the private constructor casts
 * and forwards them. invalidateAll, executeBindings and hasPendingBindings share mDirtyFlags under
 * the instance lock, which tells whether a binding pass is still pending.
 */
package com.selmevel.android.databinding;

import app.chat.resources.ViewIds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityEditMyInfoBindingImpl extends ActivityEditMyInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so ids take slots 1 to 11; for example ViewIds.rv_album maps to 9
        // and bindings[9] becomes rvAlbum, while rv_my_tags takes 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ctv_title, 1);
        sViewsWithIds.put(ViewIds.iv_photo, 2);
        sViewsWithIds.put(ViewIds.rbll_review, 3);
        sViewsWithIds.put(ViewIds.cv_photo_camera, 4);
        sViewsWithIds.put(ViewIds.ll_name, 5);
        sViewsWithIds.put(ViewIds.tv_name, 6);
        sViewsWithIds.put(ViewIds.ll_real_auth, 7);
        sViewsWithIds.put(ViewIds.tv_real_auth, 8);
        sViewsWithIds.put(ViewIds.rv_album, 9);
        sViewsWithIds.put(ViewIds.ll_add_tag, 10);
        sViewsWithIds.put(ViewIds.rv_my_tags, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityEditMyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: index 0 for the root plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityEditMyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so
        // cvPhotoCamera comes second though it was read from slot 4.
        super(bindingComponent, root, 0
            , (com.lanmelix.util.ui.CommonTitleView) bindings[1]
            , (com.lanmelix.util.ui.RoundBorderLinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.lanmelix.util.ui.RoundBorderLinearLayout) bindings[3]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // The root NestedScrollView stays private; its tag is cleared and setRootTag stores this
        // binding on root so bind can return it for that view.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away so the first frame goes through executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used since no variables exist; non-zero means a pass is due.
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
        // No variable ids exist here; the value is dropped and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass just resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
