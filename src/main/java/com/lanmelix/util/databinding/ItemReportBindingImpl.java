/*
 * Holds the views of a report list item for data binding. The public constructor lets the library
 * collect the item's two views into an array, and the private constructor passes them to the
 * superclass fields and then marks the binding dirty. The layout declares no variables or
 * observable fields, so a bind pass has nothing to write and only clears the dirty state.
 */
package com.lanmelix.util.databinding;

import app.res.ViewIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmelix.util.ui.RoundBorderLinearLayout;

public class ItemReportBindingImpl extends ItemReportBinding  {

    // Included layouts
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the bindings array; slot 0 holds the root, which is why mapBindings is asked
        // for 2 slots.
        sViewsWithIds.put(ViewIds.tv_report, 1);
    }

    /**
     * Starts non-zero, so hasPendingBindings reports true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;


    public ItemReportBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }



    private ItemReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RoundBorderLinearLayout) bindings[0]
                , (TextView) bindings[1]
        );
        this.rbllReport.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
