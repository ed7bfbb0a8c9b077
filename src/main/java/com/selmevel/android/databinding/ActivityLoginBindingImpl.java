/*
 * Binds the activity_login layout. mapBindings walks the root once and fills an array of seven
 * views, the private constructor hands them to the base class fields, and the root is marked as
 * bound. There are no variables, so the dirty flag only tracks whether the pass scheduled by
 * invalidateAll has run, and executeBindings just clears it.
 */
package com.selmevel.android.databinding;

import app.chat.resources.ViewIds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root RelativeLayout; the views with ids follow in layout order.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the layout, where liv_google comes before liv_facebook.
        sViewsWithIds.put(ViewIds.iv_feedback, 1);
        sViewsWithIds.put(ViewIds.liv_email, 2);
        sViewsWithIds.put(ViewIds.liv_google, 3);
        sViewsWithIds.put(ViewIds.liv_facebook, 4);
        sViewsWithIds.put(ViewIds.liv_guest, 5);
        sViewsWithIds.put(ViewIds.tv_login_agreement, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the root plus the 6 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in name order, so slot 4 goes to livFacebook and
        // slot 3 to livGoogle; swapping them would give each field the other's view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.selmevel.android.ui.custom.LoginItemView) bindings[2]
            , (com.selmevel.android.ui.custom.LoginItemView) bindings[4]
            , (com.selmevel.android.ui.custom.LoginItemView) bindings[3]
            , (com.selmevel.android.ui.custom.LoginItemView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag, which selected this class; setRootTag then records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // All bits are set when the object is created; from here only bit 0 stays set, and
                // any nonzero value counts as a pending pass.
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
        // The layout binds no variables, so a pass only clears the dirty flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
