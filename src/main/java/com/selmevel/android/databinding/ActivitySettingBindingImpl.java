/*
 * Fills the settings-screen binding from an inflated view tree. The public constructor runs
 * mapBindings once to gather the scrolling root and thirteen id-tagged views into a fourteen-slot
 * array. The private constructor hands each slot to the matching superclass field. The layout has
 * no variables or observable fields, so executeBindings does no view work and only clears
 * mDirtyFlags, which invalidateAll sets and hasPendingBindings reads under the same lock.
 */
package com.selmevel.android.databinding;

import app.chat.resources.ViewIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevel.android.ui.custom.ItemView;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots are numbered in registration order, 1 to 13, which differs from the superclass
        // field order; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_setting_fee, 1);
        sViewsWithIds.put(ViewIds.iv_setting_language, 2);
        sViewsWithIds.put(ViewIds.iv_setting_blacklist, 3);
        sViewsWithIds.put(ViewIds.iv_setting_clear_cache, 4);
        sViewsWithIds.put(ViewIds.iv_setting_account, 5);
        sViewsWithIds.put(ViewIds.iv_setting_notify_banner, 6);
        sViewsWithIds.put(ViewIds.cb_setting_notify_banner, 7);
        sViewsWithIds.put(ViewIds.iv_setting_notify_tone, 8);
        sViewsWithIds.put(ViewIds.cb_setting_notify_tone, 9);
        sViewsWithIds.put(ViewIds.ll_setting_video_call, 10);
        sViewsWithIds.put(ViewIds.iv_setting_video_call, 11);
        sViewsWithIds.put(ViewIds.cb_setting_video_call, 12);
        sViewsWithIds.put(ViewIds.tv_logout, 13);
    }
    @NonNull
    private final NestedScrollView rootView;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root plus the thirteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is picked by slot, so the indices jump around: the account item is slot 5
        // yet the fourth argument, and the fee item, slot 1, is the seventh. Adding a view means
        // updating the id map, the array size and this list together.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[7]
            , (CheckBox) bindings[9]
            , (CheckBox) bindings[12]
            , (ItemView) bindings[5]
            , (ItemView) bindings[3]
            , (ItemView) bindings[4]
            , (ItemView) bindings[1]
            , (ItemView) bindings[2]
            , (ItemView) bindings[6]
            , (ItemView) bindings[8]
            , (ItemView) bindings[11]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[13]
            );
        // Slot 0 is the layout root, cast to the scrolling container type this layout uses.
        this.rootView = (NestedScrollView) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout uses; setting it marks one pending pass.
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
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 1 once this
     * initializer has run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
