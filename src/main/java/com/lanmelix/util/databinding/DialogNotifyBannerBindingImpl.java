/*
 * Concrete binding for the notify-banner dialog, whose root is a FrameLayout. mapBindings gathers
 * the root and five id-tagged views into a six-slot array. The private constructor casts each slot
 * to the type the base constructor expects. There are no bound variables, so the dirty flag only
 * marks whether a rebind is pending.
 */
package com.lanmelix.util.databinding;

import app.res.ViewIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogNotifyBannerBindingImpl extends DialogNotifyBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order: content container 1, avatar 2, title 3, content 4 and mask 5.
        // Slot 0 is the root.
        sViewsWithIds.put(ViewIds.rl_content, 1);
        sViewsWithIds.put(ViewIds.iv_avatar, 2);
        sViewsWithIds.put(ViewIds.tv_title, 3);
        sViewsWithIds.put(ViewIds.tv_content, 4);
        sViewsWithIds.put(ViewIds.v_mask, 5);
    }
    @NonNull
    private final FrameLayout rootView;

    public DialogNotifyBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogNotifyBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is avatar, container, content, title, mask, which gives slots 2, 1, 4, 3,
        // 5. Title and content are both TextViews, so swapping slots 3 and 4 would compile and
        // silently exchange them.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[5]
            );
        this.rootView = (FrameLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables. The constructor calls this
                // method, so the initial all-ones value is replaced here during construction.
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
                return true;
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
