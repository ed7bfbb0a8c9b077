/*
 * Builds the language-screen binding by mapping the inflated tree once into a six-slot array: the
 * root, the title view and four item views. The private constructor hands each slot to its
 * superclass field by index. The layout has no variables or observable fields, so executeBindings
 * only clears the flag that invalidateAll sets and hasPendingBindings reads.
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

import com.selmevel.android.ui.custom.ItemView;
import com.lanmelix.util.ui.CommonTitleView;

public class ActivitySettingLanguageBindingImpl extends ActivitySettingLanguageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are assigned with vi before id, so iv_vi is slot 4 and iv_id slot 5.
        sViewsWithIds.put(ViewIds.ctv_title, 1);
        sViewsWithIds.put(ViewIds.iv_auto, 2);
        sViewsWithIds.put(ViewIds.iv_en, 3);
        sViewsWithIds.put(ViewIds.iv_vi, 4);
        sViewsWithIds.put(ViewIds.iv_id, 5);
    }
    @NonNull
    private final LinearLayout rootView;

    public ActivitySettingLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySettingLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The last two casts cross over by slot: ivId takes slot 5 (iv_id) and ivVi takes slot 4
        // (iv_vi). Every item is an ItemView, so a wrong index here would compile and attach the
        // wrong row.
        super(bindingComponent, root, 0
            , (CommonTitleView) bindings[1]
            , (ItemView) bindings[2]
            , (ItemView) bindings[3]
            , (ItemView) bindings[5]
            , (ItemView) bindings[4]
            );
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; setting it marks one pending pass.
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
            // Only clears the flag; no view is written because the layout has no expressions.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
