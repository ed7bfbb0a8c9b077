/*
 * Binds item_read_me_user by collecting its root and eight id-bearing children once, during
 * construction. The public constructor runs mapBindings into a nine-slot array. The private one
 * casts each slot into the parent's fields, keeps the root RelativeLayout privately, stores the
 * binding on the root and calls invalidateAll. Since no values are bound, the dirty flag only
 * marks whether executeBindings has run since the last invalidation.
 */
package com.selmevel.android.databinding;

import app.chat.resources.ViewIds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemReadMeUserBindingImpl extends ItemReadMeUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow this put order rather than field order: iv_avatar is 1 through tv_name at
        // 8, and slot 0 is the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_avatar, 1);
        sViewsWithIds.put(ViewIds.rbll_status_container, 2);
        sViewsWithIds.put(ViewIds.rbll_status, 3);
        sViewsWithIds.put(ViewIds.tv_status, 4);
        sViewsWithIds.put(ViewIds.iv_vip, 5);
        sViewsWithIds.put(ViewIds.iv_safe, 6);
        sViewsWithIds.put(ViewIds.iv_country, 7);
        sViewsWithIds.put(ViewIds.tv_name, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemReadMeUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is the root plus the eight mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemReadMeUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are read out of slot order to match the parent constructor: ivAvatar 1,
        // ivCountry 7, ivSafe 6, ivVip 5, rbllStatus 3, rbllStatusContainer 2, tvName 8, tvStatus
        // 4. A changed index casts the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.lanmelix.util.ui.RoundBorderLinearLayout) bindings[3]
            , (com.lanmelix.util.ui.RoundBorderLinearLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root.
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
