/*
 * Concrete binding for the first recharge-option item. The constructor maps the LinearLayout root
 * and fourteen id-marked views into a fifteen-slot array in one tree walk. It then passes them to
 * the parent in that class's parameter order and marks all bindings dirty. The flag methods only
 * track whether a rebind is pending, because the layout declares no variables and no observable
 * fields.
 */
package com.lanmelix.util.databinding;

import app.res.ViewIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemRechargeModeOneBindingImpl extends ItemRechargeModeOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids get slots 1 to 14 in the order listed; slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ll_count_down, 1);
        sViewsWithIds.put(ViewIds.tv_recharge_tip, 2);
        sViewsWithIds.put(ViewIds.rbll_content, 3);
        sViewsWithIds.put(ViewIds.tv_product_name, 4);
        sViewsWithIds.put(ViewIds.ll_discount, 5);
        sViewsWithIds.put(ViewIds.tv_discount, 6);
        sViewsWithIds.put(ViewIds.rbll_recharge_tip1, 7);
        sViewsWithIds.put(ViewIds.tv_recharge_tip1, 8);
        sViewsWithIds.put(ViewIds.rbll_recharge_tip2, 9);
        sViewsWithIds.put(ViewIds.tv_recharge_tip2, 10);
        sViewsWithIds.put(ViewIds.tv_off_real_money_symbol, 11);
        sViewsWithIds.put(ViewIds.tv_off_real_money, 12);
        sViewsWithIds.put(ViewIds.tv_off_money, 13);
        sViewsWithIds.put(ViewIds.iv_select, 14);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout llRoot;

    public ItemRechargeModeOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 = the root + 14 ids; a smaller size would leave some views out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemRechargeModeOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array index and parameter position differ: for example ivSelect comes first but reads
        // slot 14, llCountDown reads slot 1, and tvProductName reads slot 4. Any new view needs
        // both a map entry and a matching position here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.lanmelix.util.ui.RoundBorderLinearLayout) bindings[3]
            , (com.lanmelix.util.ui.RoundBorderLinearLayout) bindings[7]
            , (com.lanmelix.util.ui.RoundBorderLinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // The root must be a LinearLayout for this cast; after use, its plain tag is cleared and
        // the binding is stored on the root through setRootTag.
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
            // Any nonzero flag value means a rebind is pending.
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
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
