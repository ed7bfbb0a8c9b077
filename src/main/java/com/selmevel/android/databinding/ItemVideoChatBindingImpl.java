/*
 * Binds item_video_chat by collecting the root and four id-bearing children once, during
 * construction. mapBindings fills a five-slot array. The private constructor casts each slot into
 * the parent's fields, holds the root privately, tags it and calls invalidateAll to mark the
 * binding dirty and request a rebind. With nothing bound to the views, executeBindings only resets
 * the flag.
 */
package com.selmevel.android.databinding;

import app.chat.resources.ViewIds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemVideoChatBindingImpl extends ItemVideoChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run text-then-image for each pair: tv_origin 1, iv_origin 2, tv_translate 3,
        // iv_translate 4, with 0 for the root.
        sViewsWithIds.put(ViewIds.tv_origin, 1);
        sViewsWithIds.put(ViewIds.iv_origin, 2);
        sViewsWithIds.put(ViewIds.tv_translate, 3);
        sViewsWithIds.put(ViewIds.iv_translate, 4);
    }
    @NonNull
    private final com.lanmelix.util.ui.RoundBorderLinearLayout mboundView0;

    public ItemVideoChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemVideoChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to fit the parent's image-first signature: slots 2 and 4, then 1
        // and 3. A wrong index throws ClassCastException or wires the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The root is a RoundBorderLinearLayout held privately, since the parent has no field for
        // it.
        this.mboundView0 = (com.lanmelix.util.ui.RoundBorderLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true.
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
