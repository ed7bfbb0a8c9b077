/*
 * Connects the VIP item layout's nine views to the fields of ItemVipBinding. mapBindings fills an
 * array with the root in slot 0 and each listed view in the slot given by sViewsWithIds. The
 * private constructor passes those slots to the superclass in its parameter order. The layout
 * binds no variables, so executeBindings only clears the dirty flag.
 */
package com.lanmelix.util.databinding;

import app.res.ViewIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmelix.util.ui.RoundBorderLinearLayout;

public class ItemVipBindingImpl extends ItemVipBinding  {

    // Included layouts
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes read in the private constructor; for example
        // tv_product_name goes to slot 2, which becomes the tvProductName argument.
        sViewsWithIds.put(ViewIds.rbll_vip, 1);
        sViewsWithIds.put(ViewIds.tv_product_name, 2);
        sViewsWithIds.put(ViewIds.tv_reward_coin, 3);
        sViewsWithIds.put(ViewIds.rbll_bottom, 4);
        sViewsWithIds.put(ViewIds.tv_real_money, 5);
        sViewsWithIds.put(ViewIds.iv_select, 6);
        sViewsWithIds.put(ViewIds.rl_discount, 7);
        sViewsWithIds.put(ViewIds.tv_discount, 8);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;


    public ItemVipBindingImpl(@Nullable DataBindingComponent bindingComponent,
                              @NonNull View root) {
        // 9 is one slot for the root plus the eight ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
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

    /**
     * Sets the flag and asks for a rebind, which for this layout only resets the flag again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }



    private ItemVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[6]
                , (RoundBorderLinearLayout) bindings[4]
                , (RoundBorderLinearLayout) bindings[1]
                , (RelativeLayout) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );
        // The root is kept in a private field because the base class exposes only the eight inner
        // views; its tag is cleared after mapping.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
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
